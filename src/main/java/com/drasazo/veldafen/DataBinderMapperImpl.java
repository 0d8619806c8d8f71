/*
 * Turns Android layout resource ids into data-binding objects for this module through a two-step
 * lookup. A SparseIntArray filled in a static block maps each registered R.layout id to a dense
 * code from 1 to 291. getDataBinder computes (code - 1) / 50 to choose one of six private switch
 * methods, and the chosen case compares the root view's tag with the exact "layout/<name>_0"
 * string before constructing the matching BindingImpl, throwing when they differ. getLayoutId goes
 * the other way, from such a tag string to its R.layout id, through a HashMap in a nested class,
 * and convertBrIdToString reads binding variable names from a SparseArray in a second nested
 * class. collectDependencies returns seven other mappers, built fresh on each call. For one
 * layout, its resource id, its code, the case label with that code and the tag string in both the
 * case and the HashMap must all agree, because nothing checks them against each other.
 */
package com.drasazo.veldafen;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.databinding.ActivityActualPerformanceBindingImpl;
import com.drasazo.veldafen.databinding.ActivityAggregationCodeBindingImpl;
import com.drasazo.veldafen.databinding.ActivityAggregationCodeDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityAgreementDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityAgreementRecordBindingImpl;
import com.drasazo.veldafen.databinding.ActivityAliPlayerVideoBindingImpl;
import com.drasazo.veldafen.databinding.ActivityApproveBatchDisposeBindingImpl;
import com.drasazo.veldafen.databinding.ActivityApproveBindingImpl;
import com.drasazo.veldafen.databinding.ActivityBoundPatientListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityCashFlowBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChargeDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChargeMoreDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChargePatientListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChargeRecordBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChargeWayDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChatDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChatListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityCheckCodeBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChooseCommunicationVideoBindingImpl;
import com.drasazo.veldafen.databinding.ActivityChooseTriageStaffBindingImpl;
import com.drasazo.veldafen.databinding.ActivityClassicCaseBindingImpl;
import com.drasazo.veldafen.databinding.ActivityClassicCaseSearchBindingImpl;
import com.drasazo.veldafen.databinding.ActivityClinicClockInDayDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityClinicMonthAttendanceBindingImpl;
import com.drasazo.veldafen.databinding.ActivityClinicSchedulingBindingImpl;
import com.drasazo.veldafen.databinding.ActivityClockInBindingImpl;
import com.drasazo.veldafen.databinding.ActivityClockInRuleBindingImpl;
import com.drasazo.veldafen.databinding.ActivityCommonFollowUpResultBindingImpl;
import com.drasazo.veldafen.databinding.ActivityCommonNewFollowUpContentBindingImpl;
import com.drasazo.veldafen.databinding.ActivityCommonUseAppBindingImpl;
import com.drasazo.veldafen.databinding.ActivityConsultDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityConsultListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityConsultNewBindingImpl;
import com.drasazo.veldafen.databinding.ActivityCouponListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityDeleteAccountBindingImpl;
import com.drasazo.veldafen.databinding.ActivityDiagnosisDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityDiagnosisListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityDigitalOperationBindingImpl;
import com.drasazo.veldafen.databinding.ActivityDigitalOperationH5BindingImpl;
import com.drasazo.veldafen.databinding.ActivityDigitalOperationListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityDoctorPatientCommunicationBindingImpl;
import com.drasazo.veldafen.databinding.ActivityDoctorSearchBindingImpl;
import com.drasazo.veldafen.databinding.ActivityEditPatientImageRemarkBindingImpl;
import com.drasazo.veldafen.databinding.ActivityFeedBackBindingImpl;
import com.drasazo.veldafen.databinding.ActivityFollowUpBindingImpl;
import com.drasazo.veldafen.databinding.ActivityFollowUpDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityFollowUpNewBindingImpl;
import com.drasazo.veldafen.databinding.ActivityFollowUpStartBindingImpl;
import com.drasazo.veldafen.databinding.ActivityFuzzySearchBindingImpl;
import com.drasazo.veldafen.databinding.ActivityGuidePageBindingImpl;
import com.drasazo.veldafen.databinding.ActivityImageFullBindingImpl;
import com.drasazo.veldafen.databinding.ActivityLogInDeviceManagerBindingImpl;
import com.drasazo.veldafen.databinding.ActivityLoginWithPassWordBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMainBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMallBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMedicalDispositionDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMedicalDispositionListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMedicalHistoryBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMedicalHistoryHistoryBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMedicalHistoryNewBindingImpl;
import com.drasazo.veldafen.databinding.ActivityMessageContentBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewAppVersionHintBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewArrearsBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewExpenditureBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewFollowUpPlanBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewOrderBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewPatientBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewPatientImageBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewPatientImageDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityNewScheduleBindingImpl;
import com.drasazo.veldafen.databinding.ActivityOneKeyLogInLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientFollowUpBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientImageBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientImageItemBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientImageUploadBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientMedicalRecordBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientReceiveBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientRecordDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientRecordShareBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientRecordShareDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientReferralBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientSearchBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientSearchByKeyBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPatientTriageBindingImpl;
import com.drasazo.veldafen.databinding.ActivityPrivacyBindingImpl;
import com.drasazo.veldafen.databinding.ActivityQRCodeBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReclockInApplyBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReclockInDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReclockInListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityResetPasswordBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReturnVisitCenterBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReturnVisitDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReturnVisitNewBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReturnVisitNewPlanBindingImpl;
import com.drasazo.veldafen.databinding.ActivityReturnVisitPatientBindingImpl;
import com.drasazo.veldafen.databinding.ActivityRevisitListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityScanWebBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySearchCommunicationVideoBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySearchVideoBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySendSmsToPatientBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySettingBindingImpl;
import com.drasazo.veldafen.databinding.ActivityShareNewPatientImageBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySignatureListBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySmsHistoryBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySmsTemplateBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySmsTemplateCategoryBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySpecificTypeMessageListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityStaffMonthAttendanceBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySymptomListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityTodoListBindingImpl;
import com.drasazo.veldafen.databinding.ActivityToothPositionLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ActivityToothTomographyImageBindingImpl;
import com.drasazo.veldafen.databinding.ActivityToothTomographyImageDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityUploadAndEditAgreementBindingImpl;
import com.drasazo.veldafen.databinding.ActivityUploadPatientFaceImageBindingImpl;
import com.drasazo.veldafen.databinding.ActivityUserInfoAvatarDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityUserInfoBindingImpl;
import com.drasazo.veldafen.databinding.ActivityVacationApplyBindingImpl;
import com.drasazo.veldafen.databinding.ActivityVacationDetailBindingImpl;
import com.drasazo.veldafen.databinding.ActivityVideoFilterBindingImpl;
import com.drasazo.veldafen.databinding.ActivityVideoFilterResultyBindingImpl;
import com.drasazo.veldafen.databinding.ActivityWebBindingImpl;
import com.drasazo.veldafen.databinding.ChatListItemBindingImpl;
import com.drasazo.veldafen.databinding.ClassicCaseImageBindingImpl;
import com.drasazo.veldafen.databinding.ClassicCaseImageItemBindingImpl;
import com.drasazo.veldafen.databinding.ClassicCaseSearchItemBindingImpl;
import com.drasazo.veldafen.databinding.ClassicCaseTreatmentItemBindingImpl;
import com.drasazo.veldafen.databinding.ClassicClassImageItemBindingImpl;
import com.drasazo.veldafen.databinding.CommonImageItemBindingImpl;
import com.drasazo.veldafen.databinding.DialogDiagnosisTypeSelectBindingImpl;
import com.drasazo.veldafen.databinding.DialogSelectMultiLevelBindingImpl;
import com.drasazo.veldafen.databinding.EmojiItemBindingImpl;
import com.drasazo.veldafen.databinding.EmojiItemFooterBindingImpl;
import com.drasazo.veldafen.databinding.FragmentAllPatientBindingImpl;
import com.drasazo.veldafen.databinding.FragmentApprovedLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentApprovingBindingImpl;
import com.drasazo.veldafen.databinding.FragmentBabyToothLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCashFlowDataLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentChatMoreFunctionBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCheckOldPasswordLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentClinicClockInStatisticsBindingImpl;
import com.drasazo.veldafen.databinding.FragmentClockInLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentClockInStatisticsLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationCaseTypeLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationClinicVideoChildLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationClinicVideoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationFavoriteVideoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationPlatformVideoChildLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationVideoTypeLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCouponDetailBindingImpl;
import com.drasazo.veldafen.databinding.FragmentDigitalOperationListBindingImpl;
import com.drasazo.veldafen.databinding.FragmentEmojiBindingImpl;
import com.drasazo.veldafen.databinding.FragmentFollowUpItemBindingImpl;
import com.drasazo.veldafen.databinding.FragmentImageGalleryItemBindingImpl;
import com.drasazo.veldafen.databinding.FragmentInspectImageLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentLoginWithCorpIdBindingImpl;
import com.drasazo.veldafen.databinding.FragmentLoginWithSmsCodeBindingImpl;
import com.drasazo.veldafen.databinding.FragmentMallBindingImpl;
import com.drasazo.veldafen.databinding.FragmentMessageBindingImpl;
import com.drasazo.veldafen.databinding.FragmentNewPatientBasicInfoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentNewPatientCustomInfoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentNewPatientCustomerRelationInfoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentNewPatientFirstVisitInfoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentNewPatientImageLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentNewPatientMoreInfoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentOrderBindingImpl;
import com.drasazo.veldafen.databinding.FragmentOrderDetailInfoBindingImpl;
import com.drasazo.veldafen.databinding.FragmentOrderDetailListBindingImpl;
import com.drasazo.veldafen.databinding.FragmentPatientBindingImpl;
import com.drasazo.veldafen.databinding.FragmentPatientSourceBindingImpl;
import com.drasazo.veldafen.databinding.FragmentPatientTagBindingImpl;
import com.drasazo.veldafen.databinding.FragmentPatientTriageForConsultantBindingImpl;
import com.drasazo.veldafen.databinding.FragmentPatientTriageForOtherStaffBindingImpl;
import com.drasazo.veldafen.databinding.FragmentPermanentToothLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentReplaceToothLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentResetNewPasswordLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentSettingBindingImpl;
import com.drasazo.veldafen.databinding.FragmentShowAmapClockInFragmentBindingImpl;
import com.drasazo.veldafen.databinding.FragmentSignatureDetailBindingImpl;
import com.drasazo.veldafen.databinding.FragmentSignatureDetailItemBindingImpl;
import com.drasazo.veldafen.databinding.FragmentStaffClockInSatisticsBindingImpl;
import com.drasazo.veldafen.databinding.FragmentTodayPatientBindingImpl;
import com.drasazo.veldafen.databinding.FragmentTodoFollowUpBindingImpl;
import com.drasazo.veldafen.databinding.FragmentTodoMedicalRecordBindingImpl;
import com.drasazo.veldafen.databinding.FragmentToothTomographyImageLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentWorkBenchBindingImpl;
import com.drasazo.veldafen.databinding.IncludeTodayIncomeBindingImpl;
import com.drasazo.veldafen.databinding.IncludeTodoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemActualPerformanceLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemAggregationCodeDetailBindingImpl;
import com.drasazo.veldafen.databinding.ItemAggregationCodeLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemAllCommonUseLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemBoundPatientBindingImpl;
import com.drasazo.veldafen.databinding.ItemChargeDetailHeaderLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChargeDetailLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChargeMoreDetailLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChargePatientListDetailLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChargePatientListLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChargeRecordLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChargeWayDetailBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatAudioTypeInBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatCommunicationVideoTypeOutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatImageTypeInBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatImageTypeOutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatLocationTypeInBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatNewPatientTypeInBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatTextTypeInBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatTextTypeOutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatTipBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatUnsupportTypeInBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatUnsupportTypeOutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChatVideoTypeInBindingImpl;
import com.drasazo.veldafen.databinding.ItemChildUploadPatientImageEmptyLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChildUploadPatientImageFaceImageLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChooseAddressBindingImpl;
import com.drasazo.veldafen.databinding.ItemChoosePatientTagLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChooseTriageStaffBindingImpl;
import com.drasazo.veldafen.databinding.ItemClinicClockInDayDetailLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemClinicMonthAttendanceBindingImpl;
import com.drasazo.veldafen.databinding.ItemClinicOperationReportBindingImpl;
import com.drasazo.veldafen.databinding.ItemCommonUseAppLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemCommunicationVideoTypeItemLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemCouponBindingImpl;
import com.drasazo.veldafen.databinding.ItemDiagnosisTypeBindingImpl;
import com.drasazo.veldafen.databinding.ItemDigitalOperationListBindingImpl;
import com.drasazo.veldafen.databinding.ItemFollowUpTodoBindingImpl;
import com.drasazo.veldafen.databinding.ItemFragmentCashFlowChargeWayLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemMedicalRecordTodoBindingImpl;
import com.drasazo.veldafen.databinding.ItemMineMonthClockInUnusualInfoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemMultiLevelDetailBindingImpl;
import com.drasazo.veldafen.databinding.ItemMultiLevelTitleBindingImpl;
import com.drasazo.veldafen.databinding.ItemMultiOptionPickerDialogBindingImpl;
import com.drasazo.veldafen.databinding.ItemNewArrearsDataLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemNewExpenditureLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemNewExpenditureTypeDetailLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemOrderDetailListBindingImpl;
import com.drasazo.veldafen.databinding.ItemPatientListAllLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemPatientListTodayHeaderBindingImpl;
import com.drasazo.veldafen.databinding.ItemPatientListTodayLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemPatientSourceChildLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemPatientSourceDetailLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemPatientSourceLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemReclockInListBindingImpl;
import com.drasazo.veldafen.databinding.ItemReturnVisitTodoBindingImpl;
import com.drasazo.veldafen.databinding.ItemSettingPersonalBindingImpl;
import com.drasazo.veldafen.databinding.ItemSignatureTodoBindingImpl;
import com.drasazo.veldafen.databinding.ItemSimpleChargeDetailFootLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemSimpleChargeDetailLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemSmsTemplateCategoryLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemTriageForConsultantBindingImpl;
import com.drasazo.veldafen.databinding.ItemUploadAgreementDocumentLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemUploadPatientImageLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemVacationHistoryLayoutBindingImpl;
import com.drasazo.veldafen.databinding.LayoutConsultDetailBindingImpl;
import com.drasazo.veldafen.databinding.LayoutConsultItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutDiagnosisItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutMedicalRecordImageItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutMedicalRecordImageItemItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutMedicalRecordImageItemParentBindingImpl;
import com.drasazo.veldafen.databinding.LayoutPatientInfoBindingImpl;
import com.drasazo.veldafen.databinding.LayoutPatientInfoTagDetailBindingImpl;
import com.drasazo.veldafen.databinding.LayoutPatientTagBindingImpl;
import com.drasazo.veldafen.databinding.LayoutPatientTagItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutRecordShareItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutReturnVisitSymptomBindingImpl;
import com.drasazo.veldafen.databinding.LayoutReturnVisitSymptomEditBindingImpl;
import com.drasazo.veldafen.databinding.LayoutRevisitItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutRevisitItemPatientBindingImpl;
import com.drasazo.veldafen.databinding.LayoutSymptomItemBindingImpl;
import com.drasazo.veldafen.databinding.LayoutToolbarBindingImpl;
import com.drasazo.veldafen.databinding.MedicalDispositionDetailItemBindingImpl;
import com.drasazo.veldafen.databinding.MedicalDispositionDetailItemEditBindingImpl;
import com.drasazo.veldafen.databinding.MedicalDispositionItemBindingImpl;
import com.drasazo.veldafen.databinding.MedicalRecordItemBindingImpl;
import com.drasazo.veldafen.databinding.SelectAppointmentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper and answers only for the layouts registered in
 * this class. An unregistered layout id gets null from getDataBinder, and an unknown tag gets 0
 * from getLayoutId. The class has no instance fields, so any number of instances behave the same
 * way and share one set of static tables. Those tables are filled once, when their classes
 * initialize, and no method here writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ codes run from 1 to 291 with no gaps and no repeats, and the name suffix of each
   * always equals its value. Starting at 1 keeps 0 free as the lookup's "absent" result. Every
   * value must stay unique, because two constants sharing a number could not be told apart once
   * stored in or read from the lookup.
   */
  private static final int LAYOUT_1 = 1;

  /**
   * The case labels in the six create methods repeat these numbers as bare literals instead of
   * naming the constants. Giving LAYOUT_2 another value would leave case 2 in createLayoutBinding
   * unreachable and hand activity_aggregation_code to whatever case carries the new number, whose
   * tag test would then throw for every correctly inflated view of that layout.
   */
  private static final int LAYOUT_2 = 2;

  /**
   * No code outside the first static block reads these constants by name. getDataBinder and the
   * create methods see only the plain int that INTERNAL_LAYOUT_ID_LOOKUP returns, so what ties a
   * layout to the case that builds it is the number alone, not the constant's identifier.
   */
  private static final int LAYOUT_3 = 3;

  private static final int LAYOUT_4 = 4;

  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_7 = 7;

  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_9 = 9;

  private static final int LAYOUT_10 = 10;

  private static final int LAYOUT_11 = 11;

  private static final int LAYOUT_12 = 12;

  private static final int LAYOUT_13 = 13;

  private static final int LAYOUT_14 = 14;

  private static final int LAYOUT_15 = 15;

  private static final int LAYOUT_16 = 16;

  private static final int LAYOUT_17 = 17;

  private static final int LAYOUT_18 = 18;

  private static final int LAYOUT_19 = 19;

  private static final int LAYOUT_20 = 20;

  private static final int LAYOUT_21 = 21;

  private static final int LAYOUT_22 = 22;

  private static final int LAYOUT_23 = 23;

  private static final int LAYOUT_24 = 24;

  private static final int LAYOUT_25 = 25;

  private static final int LAYOUT_26 = 26;

  private static final int LAYOUT_27 = 27;

  private static final int LAYOUT_28 = 28;

  private static final int LAYOUT_29 = 29;

  private static final int LAYOUT_30 = 30;

  private static final int LAYOUT_31 = 31;

  private static final int LAYOUT_32 = 32;

  private static final int LAYOUT_33 = 33;

  private static final int LAYOUT_34 = 34;

  private static final int LAYOUT_35 = 35;

  private static final int LAYOUT_36 = 36;

  private static final int LAYOUT_37 = 37;

  private static final int LAYOUT_38 = 38;

  private static final int LAYOUT_39 = 39;

  private static final int LAYOUT_40 = 40;

  private static final int LAYOUT_41 = 41;

  private static final int LAYOUT_42 = 42;

  private static final int LAYOUT_43 = 43;

  private static final int LAYOUT_44 = 44;

  private static final int LAYOUT_45 = 45;

  private static final int LAYOUT_46 = 46;

  private static final int LAYOUT_47 = 47;

  private static final int LAYOUT_48 = 48;

  private static final int LAYOUT_49 = 49;

  /**
   * Code 50 ends the first block. getDataBinder computes (50 - 1) / 50 = 0 and calls
   * createLayoutBinding, whose last case label is 50, so the value and the method agree.
   */
  private static final int LAYOUT_50 = 50;

  /**
   * Code 51 opens the second block, since (51 - 1) / 50 = 1 selects
   * createSecondLayoutGroupBinding. Moving a layout from code 50 to 51 would also mean moving its
   * case from createLayoutBinding into that method, or the lookup would send it to a switch with
   * no label for it.
   */
  private static final int LAYOUT_51 = 51;

  private static final int LAYOUT_52 = 52;

  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_54 = 54;

  private static final int LAYOUT_55 = 55;

  private static final int LAYOUT_56 = 56;

  private static final int LAYOUT_57 = 57;

  private static final int LAYOUT_58 = 58;

  private static final int LAYOUT_59 = 59;

  private static final int LAYOUT_60 = 60;

  private static final int LAYOUT_61 = 61;

  private static final int LAYOUT_62 = 62;

  private static final int LAYOUT_63 = 63;

  private static final int LAYOUT_64 = 64;

  private static final int LAYOUT_65 = 65;

  private static final int LAYOUT_66 = 66;

  private static final int LAYOUT_67 = 67;

  private static final int LAYOUT_68 = 68;

  private static final int LAYOUT_69 = 69;

  private static final int LAYOUT_70 = 70;

  private static final int LAYOUT_71 = 71;

  private static final int LAYOUT_72 = 72;

  private static final int LAYOUT_73 = 73;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_75 = 75;

  private static final int LAYOUT_76 = 76;

  /**
   * In INTERNAL_LAYOUT_ID_LOOKUP the resource ids are the keys and these codes are the values. A
   * second put that reused 77 for another layout would therefore be accepted without complaint.
   * The clash would only show later, when case 77 compared the second layout's tag with
   * "layout/activity_patient_list_0" and threw IllegalArgumentException.
   */
  private static final int LAYOUT_77 = 77;

  private static final int LAYOUT_78 = 78;

  private static final int LAYOUT_79 = 79;

  private static final int LAYOUT_80 = 80;

  private static final int LAYOUT_81 = 81;

  private static final int LAYOUT_82 = 82;

  private static final int LAYOUT_83 = 83;

  private static final int LAYOUT_84 = 84;

  private static final int LAYOUT_85 = 85;

  private static final int LAYOUT_86 = 86;

  private static final int LAYOUT_87 = 87;

  private static final int LAYOUT_88 = 88;

  private static final int LAYOUT_89 = 89;

  private static final int LAYOUT_90 = 90;

  private static final int LAYOUT_91 = 91;

  private static final int LAYOUT_92 = 92;

  private static final int LAYOUT_93 = 93;

  private static final int LAYOUT_94 = 94;

  private static final int LAYOUT_95 = 95;

  private static final int LAYOUT_96 = 96;

  private static final int LAYOUT_97 = 97;

  private static final int LAYOUT_98 = 98;

  private static final int LAYOUT_99 = 99;

  /**
   * Integer division makes (100 - 1) / 50 equal 1, so code 100 stays with
   * createSecondLayoutGroupBinding even though 100 / 50 would be 2. Subtracting one before
   * dividing keeps every multiple of 50 at the end of its own block instead of at the start of the
   * next.
   */
  private static final int LAYOUT_100 = 100;

  /**
   * (101 - 1) / 50 = 2 sends code 101 to createBinding, whose first case label is 101.
   */
  private static final int LAYOUT_101 = 101;

  private static final int LAYOUT_102 = 102;

  private static final int LAYOUT_103 = 103;

  private static final int LAYOUT_104 = 104;

  private static final int LAYOUT_105 = 105;

  private static final int LAYOUT_106 = 106;

  private static final int LAYOUT_107 = 107;

  private static final int LAYOUT_108 = 108;

  private static final int LAYOUT_109 = 109;

  private static final int LAYOUT_110 = 110;

  private static final int LAYOUT_111 = 111;

  private static final int LAYOUT_112 = 112;

  private static final int LAYOUT_113 = 113;

  private static final int LAYOUT_114 = 114;

  private static final int LAYOUT_115 = 115;

  private static final int LAYOUT_116 = 116;

  private static final int LAYOUT_117 = 117;

  private static final int LAYOUT_118 = 118;

  private static final int LAYOUT_119 = 119;

  private static final int LAYOUT_120 = 120;

  private static final int LAYOUT_121 = 121;

  private static final int LAYOUT_122 = 122;

  private static final int LAYOUT_123 = 123;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_125 = 125;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_127 = 127;

  private static final int LAYOUT_128 = 128;

  private static final int LAYOUT_129 = 129;

  private static final int LAYOUT_130 = 130;

  private static final int LAYOUT_131 = 131;

  private static final int LAYOUT_132 = 132;

  private static final int LAYOUT_133 = 133;

  private static final int LAYOUT_134 = 134;

  private static final int LAYOUT_135 = 135;

  private static final int LAYOUT_136 = 136;

  private static final int LAYOUT_137 = 137;

  private static final int LAYOUT_138 = 138;

  private static final int LAYOUT_139 = 139;

  private static final int LAYOUT_140 = 140;

  private static final int LAYOUT_141 = 141;

  private static final int LAYOUT_142 = 142;

  private static final int LAYOUT_143 = 143;

  private static final int LAYOUT_144 = 144;

  private static final int LAYOUT_145 = 145;

  private static final int LAYOUT_146 = 146;

  private static final int LAYOUT_147 = 147;

  private static final int LAYOUT_148 = 148;

  private static final int LAYOUT_149 = 149;

  /**
   * Code 150 is the last of createBinding's range: (150 - 1) / 50 = 2, while 151 gives 3 and moves
   * on to createBinding151To200.
   */
  private static final int LAYOUT_150 = 150;

  /**
   * Code 151 begins the block that createBinding151To200 handles, reached when getDataBinder's
   * division gives 3.
   */
  private static final int LAYOUT_151 = 151;

  private static final int LAYOUT_152 = 152;

  private static final int LAYOUT_153 = 153;

  private static final int LAYOUT_154 = 154;

  private static final int LAYOUT_155 = 155;

  private static final int LAYOUT_156 = 156;

  private static final int LAYOUT_157 = 157;

  private static final int LAYOUT_158 = 158;

  private static final int LAYOUT_159 = 159;

  private static final int LAYOUT_160 = 160;

  private static final int LAYOUT_161 = 161;

  private static final int LAYOUT_162 = 162;

  private static final int LAYOUT_163 = 163;

  private static final int LAYOUT_164 = 164;

  private static final int LAYOUT_165 = 165;

  private static final int LAYOUT_166 = 166;

  private static final int LAYOUT_167 = 167;

  private static final int LAYOUT_168 = 168;

  private static final int LAYOUT_169 = 169;

  private static final int LAYOUT_170 = 170;

  private static final int LAYOUT_171 = 171;

  private static final int LAYOUT_172 = 172;

  private static final int LAYOUT_173 = 173;

  private static final int LAYOUT_174 = 174;

  private static final int LAYOUT_175 = 175;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_177 = 177;

  private static final int LAYOUT_178 = 178;

  private static final int LAYOUT_179 = 179;

  private static final int LAYOUT_180 = 180;

  private static final int LAYOUT_181 = 181;

  private static final int LAYOUT_182 = 182;

  private static final int LAYOUT_183 = 183;

  private static final int LAYOUT_184 = 184;

  private static final int LAYOUT_185 = 185;

  private static final int LAYOUT_186 = 186;

  private static final int LAYOUT_187 = 187;

  private static final int LAYOUT_188 = 188;

  private static final int LAYOUT_189 = 189;

  private static final int LAYOUT_190 = 190;

  private static final int LAYOUT_191 = 191;

  private static final int LAYOUT_192 = 192;

  private static final int LAYOUT_193 = 193;

  private static final int LAYOUT_194 = 194;

  private static final int LAYOUT_195 = 195;

  private static final int LAYOUT_196 = 196;

  private static final int LAYOUT_197 = 197;

  private static final int LAYOUT_198 = 198;

  private static final int LAYOUT_199 = 199;

  /**
   * (200 - 1) / 50 = 3, so code 200 is the final case of createBinding151To200 and not the first
   * of the following method.
   */
  private static final int LAYOUT_200 = 200;

  /**
   * Code 201 gives (201 - 1) / 50 = 4, the value getDataBinder sends to createLayoutBinding2.
   */
  private static final int LAYOUT_201 = 201;

  private static final int LAYOUT_202 = 202;

  private static final int LAYOUT_203 = 203;

  private static final int LAYOUT_204 = 204;

  private static final int LAYOUT_205 = 205;

  private static final int LAYOUT_206 = 206;

  private static final int LAYOUT_207 = 207;

  private static final int LAYOUT_208 = 208;

  private static final int LAYOUT_209 = 209;

  private static final int LAYOUT_210 = 210;

  private static final int LAYOUT_211 = 211;

  private static final int LAYOUT_212 = 212;

  private static final int LAYOUT_213 = 213;

  private static final int LAYOUT_214 = 214;

  private static final int LAYOUT_215 = 215;

  private static final int LAYOUT_216 = 216;

  private static final int LAYOUT_217 = 217;

  private static final int LAYOUT_218 = 218;

  private static final int LAYOUT_219 = 219;

  private static final int LAYOUT_220 = 220;

  private static final int LAYOUT_221 = 221;

  private static final int LAYOUT_222 = 222;

  private static final int LAYOUT_223 = 223;

  private static final int LAYOUT_224 = 224;

  private static final int LAYOUT_225 = 225;

  private static final int LAYOUT_226 = 226;

  private static final int LAYOUT_227 = 227;

  private static final int LAYOUT_228 = 228;

  private static final int LAYOUT_229 = 229;

  private static final int LAYOUT_230 = 230;

  private static final int LAYOUT_231 = 231;

  private static final int LAYOUT_232 = 232;

  private static final int LAYOUT_233 = 233;

  private static final int LAYOUT_234 = 234;

  private static final int LAYOUT_235 = 235;

  private static final int LAYOUT_236 = 236;

  private static final int LAYOUT_237 = 237;

  private static final int LAYOUT_238 = 238;

  private static final int LAYOUT_239 = 239;

  private static final int LAYOUT_240 = 240;

  private static final int LAYOUT_241 = 241;

  private static final int LAYOUT_242 = 242;

  private static final int LAYOUT_243 = 243;

  private static final int LAYOUT_244 = 244;

  private static final int LAYOUT_245 = 245;

  private static final int LAYOUT_246 = 246;

  private static final int LAYOUT_247 = 247;

  private static final int LAYOUT_248 = 248;

  private static final int LAYOUT_249 = 249;

  /**
   * Code 250 closes createLayoutBinding2's block. Codes from 251 upward divide to 5 and go to
   * createLayoutBindingGroup5.
   */
  private static final int LAYOUT_250 = 250;

  /**
   * (251 - 1) / 50 = 5 makes code 251 the first one that createLayoutBindingGroup5 receives.
   */
  private static final int LAYOUT_251 = 251;

  private static final int LAYOUT_252 = 252;

  private static final int LAYOUT_253 = 253;

  private static final int LAYOUT_254 = 254;

  private static final int LAYOUT_255 = 255;

  private static final int LAYOUT_256 = 256;

  private static final int LAYOUT_257 = 257;

  private static final int LAYOUT_258 = 258;

  private static final int LAYOUT_259 = 259;

  private static final int LAYOUT_260 = 260;

  private static final int LAYOUT_261 = 261;

  private static final int LAYOUT_262 = 262;

  private static final int LAYOUT_263 = 263;

  private static final int LAYOUT_264 = 264;

  private static final int LAYOUT_265 = 265;

  private static final int LAYOUT_266 = 266;

  private static final int LAYOUT_267 = 267;

  private static final int LAYOUT_268 = 268;

  private static final int LAYOUT_269 = 269;

  private static final int LAYOUT_270 = 270;

  private static final int LAYOUT_271 = 271;

  private static final int LAYOUT_272 = 272;

  private static final int LAYOUT_273 = 273;

  private static final int LAYOUT_274 = 274;

  private static final int LAYOUT_275 = 275;

  private static final int LAYOUT_276 = 276;

  private static final int LAYOUT_277 = 277;

  private static final int LAYOUT_278 = 278;

  private static final int LAYOUT_279 = 279;

  private static final int LAYOUT_280 = 280;

  private static final int LAYOUT_281 = 281;

  private static final int LAYOUT_282 = 282;

  private static final int LAYOUT_283 = 283;

  private static final int LAYOUT_284 = 284;

  private static final int LAYOUT_285 = 285;

  private static final int LAYOUT_286 = 286;

  /**
   * (287 - 1) / 50 = 5 places this code and the four after it in the same block, so all five of
   * their case labels sit in createLayoutBindingGroup5.
   */
  private static final int LAYOUT_287 = 287;

  /**
   * The codes 288 to 291 were added after the alphabetical run for the four layouts that follow.
   * This is the highest code, and its value equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A code added after it would take 291, and the capacity would become
   * 291 to keep the two equal. Renumbering the existing constants changes the integers that
   * INTERNAL_LAYOUT_ID_LOOKUP stores and returns, so any code comparing against those integers
   * must change with them.
   */
  private static final int LAYOUT_288 = 288;

  /**
   * getDataBinder finds the method for a code by arithmetic alone, with no table of ranges. A code
   * such as 289 therefore needs only its put call and a case label in the method that its block
   * number selects.
   */
  private static final int LAYOUT_289 = 289;

  private static final int LAYOUT_290 = 290;

  /**
   * (291 - 1) / 50 = 5 is the highest block number that getDataBinder's switch has a case for. Any
   * code from 301 upward would compute 6 or more and fall through to getDataBinder's null return
   * without reaching a create method.
   */
  private static final int LAYOUT_291 = 291;

  /**
   * SparseIntArray's get(key) returns 0 when a key has no entry. No LAYOUT_ constant uses 0, so a
   * 0 from this lookup can always be read as "not found" and never as a real code. The argument
   * 291 is only the starting capacity, and it matches the number of LAYOUT_ constants above. The
   * array starts empty and grows past 291 entries if more are put in, so the number sets no upper
   * limit. Keeping it equal to the constant count lets every code be stored without the backing
   * arrays being reallocated.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(291);

  static {
    // Each layout resource id points at the internal code whose case builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_actual_performance, LAYOUT_1);
    // Each put pairs a resource id from R.layout with a code. The case for that code must compare
    // the tag built from the same layout name, here "layout/activity_aggregation_code_0" under
    // case 2. Otherwise a correctly inflated view would be rejected with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_aggregation_code, LAYOUT_2);
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these put
    // calls therefore does not change what get returns; it only affects how many stored entries
    // each insert has to shift.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_aggregation_code_detail, LAYOUT_3);
    // Putting the same resource id twice would make SparseIntArray keep only the later code,
    // silently sending that layout to the second case. Each R.layout field may appear in only one
    // put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_agreement_detail, LAYOUT_4);
    // This block runs once, during initialization of the class, which completes before any
    // instance is created or any static member is used from outside. getDataBinder therefore
    // always reads the table with all 291 entries in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_agreement_record, LAYOUT_5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_ali_player_video, LAYOUT_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_approve, LAYOUT_7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_approve_batch_dispose, LAYOUT_8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_bound_patient_list, LAYOUT_9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_cash_flow, LAYOUT_10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_charge_detail, LAYOUT_11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_charge_more_detail, LAYOUT_12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_charge_patient_list, LAYOUT_13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_charge_record, LAYOUT_14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_charge_way_detail, LAYOUT_15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_chat_detail, LAYOUT_16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_chat_list, LAYOUT_17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_check_code, LAYOUT_18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_choose_communication_video, LAYOUT_19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_choose_triage_staff, LAYOUT_20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_classic_case, LAYOUT_21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_classic_case_search, LAYOUT_22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_clinic_clock_in_day_detail, LAYOUT_23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_clinic_month_attendance, LAYOUT_24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_clinic_scheduling, LAYOUT_25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_clock_in, LAYOUT_26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_clock_in_rule, LAYOUT_27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_common_follow_up_result, LAYOUT_28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_common_new_follow_up_content, LAYOUT_29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_common_use_app, LAYOUT_30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_consult_list, LAYOUT_31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_consult_new, LAYOUT_32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_coupon_list, LAYOUT_33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_delete_account, LAYOUT_34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_diagnosis_detail, LAYOUT_35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_diagnosis_list, LAYOUT_36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_digital_operation, LAYOUT_37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_digital_operation_h5, LAYOUT_38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_digital_operation_list, LAYOUT_39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_doctor_patient_communication, LAYOUT_40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_doctor_search, LAYOUT_41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_edit_patient_image_remark, LAYOUT_42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_feed_back, LAYOUT_43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_follow_up, LAYOUT_44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_follow_up_detail, LAYOUT_45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_follow_up_new, LAYOUT_46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_follow_up_start, LAYOUT_47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_fuzzy_search, LAYOUT_48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_guide_page, LAYOUT_49);
    // activity_image_full receives code 50, the highest that createLayoutBinding handles. The next
    // put starts the range of createSecondLayoutGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_image_full, LAYOUT_50);
    // A lookup of R.layout.activity_log_in_device_manager yields 51, and (51 - 1) / 50 = 1 routes
    // it to the first case of createSecondLayoutGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_log_in_device_manager, LAYOUT_51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_login_with_pass_word, LAYOUT_52);
    // Worked route: R.layout.activity_main looks up to 53, and (53 - 1) / 50 = 1 selects
    // createSecondLayoutGroupBinding. Its case 53 builds ActivityMainBindingImpl only if the root
    // view's tag is exactly "layout/activity_main_0"; any other non-null tag throws
    // IllegalArgumentException there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_main, LAYOUT_53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_mall, LAYOUT_54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_medical_disposition_detail, LAYOUT_55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_medical_disposition_list, LAYOUT_56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_medical_history, LAYOUT_57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_medical_history_history, LAYOUT_58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_medical_history_new, LAYOUT_59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_message_content, LAYOUT_60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_app_version_hint, LAYOUT_61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_arrears, LAYOUT_62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_expenditure, LAYOUT_63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_follow_up_plan, LAYOUT_64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_order, LAYOUT_65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_patient, LAYOUT_66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_patient_image, LAYOUT_67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_patient_image_detail, LAYOUT_68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_new_schedule, LAYOUT_69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_one_key_log_in_layout, LAYOUT_70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient, LAYOUT_71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_detail, LAYOUT_72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_follow_up, LAYOUT_73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_image, LAYOUT_74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_image_item, LAYOUT_75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_image_upload, LAYOUT_76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_list, LAYOUT_77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_medical_record, LAYOUT_78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_receive, LAYOUT_79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_record_share, LAYOUT_80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_record_share_detail, LAYOUT_81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_referral, LAYOUT_82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_search, LAYOUT_83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_search_by_key, LAYOUT_84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_triage, LAYOUT_85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_privacy, LAYOUT_86);
    // The tag in case 87 and the HashMap key both use this exact spelling, activity_q_r_code,
    // although the class built is ActivityQRCodeBindingImpl. The tag string follows the layout
    // name, not the binding class name, so the underscores must stay in both places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_q_r_code, LAYOUT_87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_reclock_in_apply, LAYOUT_88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_reclock_in_detail, LAYOUT_89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_reclock_in_list, LAYOUT_90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_reset_password, LAYOUT_91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_return_visit_center, LAYOUT_92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_return_visit_detail, LAYOUT_93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_return_visit_new, LAYOUT_94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_return_visit_new_plan, LAYOUT_95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_return_visit_patient, LAYOUT_96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_revisit_list, LAYOUT_97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_scan_web, LAYOUT_98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_search_communication_video, LAYOUT_99);
    // activity_search_video takes code 100, the last one the second block covers, because (100 -
    // 1) / 50 is still 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_search_video, LAYOUT_100);
    // Code 101 for activity_send_sms_to_patient starts createBinding's range, since (101 - 1) / 50
    // = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_send_sms_to_patient, LAYOUT_101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_setting, LAYOUT_102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_share_new_patient_image, LAYOUT_103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_signature_list, LAYOUT_104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_sms_history, LAYOUT_105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_sms_service_agreement, LAYOUT_106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_sms_template, LAYOUT_107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_sms_template_category, LAYOUT_108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_specific_type_message_list, LAYOUT_109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_staff_month_attendance, LAYOUT_110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_symptom_list, LAYOUT_111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_todo_list, LAYOUT_112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_tooth_position_layout, LAYOUT_113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_tooth_tomography_image, LAYOUT_114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_tooth_tomography_image_detail, LAYOUT_115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_upload_and_edit_agreement, LAYOUT_116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_upload_patient_face_image, LAYOUT_117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_user_info, LAYOUT_118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_user_info_avatar_detail, LAYOUT_119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_vacation_apply, LAYOUT_120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_vacation_detail, LAYOUT_121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_vacation_history, LAYOUT_122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_video_filter, LAYOUT_123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_video_filter_resulty, LAYOUT_124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_web, LAYOUT_125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_wx_entry, LAYOUT_126);
    // chat_list_item gets 127, and (127 - 1) / 50 = 2 puts it in createBinding next to activity
    // layouts. Which method builds a binding follows from the code alone, not from whether the
    // layout is an activity, a fragment or an item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.chat_list_item, LAYOUT_127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.classic_case_image, LAYOUT_128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.classic_case_image_item, LAYOUT_129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.classic_case_search_item, LAYOUT_130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.classic_case_treatment_item, LAYOUT_131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.classic_class_image_item, LAYOUT_132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.common_image_item, LAYOUT_133);
    // dialog_diagnosis_type_select gets 134, which (134 - 1) / 50 = 2 sends to createBinding. Its
    // tag there has the same "layout/<name>_0" form as every other layout, so dialog layouts need
    // no separate handling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.dialog_diagnosis_type_select, LAYOUT_134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.dialog_select_multi_level, LAYOUT_135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.emoji_item, LAYOUT_136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.emoji_item_footer, LAYOUT_137);
    // The first fragment layout takes 138, inside the third block. Fragment codes run from 138 to
    // 195, so fragment bindings are built in createBinding for 138 to 150 and in
    // createBinding151To200 for 151 to 195.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_all_patient, LAYOUT_138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_approved_layout, LAYOUT_139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_approving, LAYOUT_140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_baby_tooth_layout, LAYOUT_141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_cash_flow_data_layout, LAYOUT_142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_chat_more_function, LAYOUT_143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_check_old_password_layout, LAYOUT_144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_clinic_clock_in_statistics, LAYOUT_145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_clock_in_layout, LAYOUT_146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_clock_in_statistics_layout, LAYOUT_147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_case_type_layout, LAYOUT_148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_child_layout, LAYOUT_149);
    // Code 150, the end of createBinding's range; the next put takes 151 and belongs to
    // createBinding151To200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_layout, LAYOUT_150);
    // Code 151 begins createBinding151To200's range, because (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_favorite_video_layout, LAYOUT_151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_platform_video_child_layout, LAYOUT_152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_platform_video_layout, LAYOUT_153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_video_layout, LAYOUT_154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_communication_video_type_layout, LAYOUT_155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_coupon_detail, LAYOUT_156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_digital_operation_list, LAYOUT_157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_emoji, LAYOUT_158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_follow_up_item, LAYOUT_159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_image_gallery_item, LAYOUT_160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_inspect_image_layout, LAYOUT_161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_login_with_corp_id, LAYOUT_162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_login_with_sms_code, LAYOUT_163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_mall, LAYOUT_164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_message, LAYOUT_165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_new_patient_basic_info_layout, LAYOUT_166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_new_patient_custom_info_layout, LAYOUT_167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_new_patient_customer_relation_info_layout, LAYOUT_168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_new_patient_first_visit_info_layout, LAYOUT_169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_new_patient_image_layout, LAYOUT_170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_new_patient_more_info_layout, LAYOUT_171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_order, LAYOUT_172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_order_detail_info, LAYOUT_173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_order_detail_list, LAYOUT_174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_patient, LAYOUT_175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_patient_source, LAYOUT_176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_patient_tag, LAYOUT_177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_patient_triage_for_consultant, LAYOUT_178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_patient_triage_for_other_staff, LAYOUT_179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_permanent_tooth_layout, LAYOUT_180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_replace_tooth_layout, LAYOUT_181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_reset_new_password_layout, LAYOUT_182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_setting, LAYOUT_183);
    // fragment_show_amap_clock_in_fragment gets 184, so (184 - 1) / 50 = 3 sends it to
    // createBinding151To200, whose case 184 checks the tag with the word fragment appearing twice,
    // exactly as in the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_show_amap_clock_in_fragment, LAYOUT_184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_signature_detail, LAYOUT_185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_signature_detail_item, LAYOUT_186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_staff_clock_in_satistics, LAYOUT_187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_to_do_return_visit, LAYOUT_188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_to_do_signature, LAYOUT_189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_today_patient, LAYOUT_190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_todo_default, LAYOUT_191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_todo_follow_up, LAYOUT_192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_todo_medical_record, LAYOUT_193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_tooth_tomography_image_layout, LAYOUT_194);
    // R.layout.fragment_work_bench maps to 195, and (195 - 1) / 50 = 3 gives
    // createBinding151To200. There, case 195 checks "layout/fragment_work_bench_0" before building
    // FragmentWorkBenchBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.fragment_work_bench, LAYOUT_195);
    // include_today_income gets 196. Its case in createBinding151To200 treats it like any other
    // layout: the tag is compared in full and a new IncludeTodayIncomeBindingImpl is built on a
    // match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.include_today_income, LAYOUT_196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.include_todo_layout, LAYOUT_197);
    // Layouts whose names begin with item_ start here at 198 and run to 266, with one more at 291.
    // Their cases are spread over createBinding151To200, createLayoutBinding2 and
    // createLayoutBindingGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_actual_performance_layout, LAYOUT_198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_aggregation_code_detail, LAYOUT_199);
    // Code 200 closes the fourth block; (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_aggregation_code_layout, LAYOUT_200);
    // Code 201 opens the block that createLayoutBinding2 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_all_common_use_layout, LAYOUT_201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_bound_patient, LAYOUT_202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_charge_detail_layout, LAYOUT_203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_charge_more_detail_layout, LAYOUT_204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_charge_patient_list_detail_layout, LAYOUT_205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_charge_patient_list_layout, LAYOUT_206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_charge_record_layout, LAYOUT_207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_charge_way_detail, LAYOUT_208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_audio_type_in, LAYOUT_209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_communication_video_type_out, LAYOUT_210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_image_type_in, LAYOUT_211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_image_type_out, LAYOUT_212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_location_type_in, LAYOUT_213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_new_patient_type_in, LAYOUT_214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_text_type_in, LAYOUT_215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_text_type_out, LAYOUT_216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_tip, LAYOUT_217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_unsupport_type_in, LAYOUT_218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_unsupport_type_out, LAYOUT_219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_chat_video_type_in, LAYOUT_220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_child_upload_patient_image_empty_layout, LAYOUT_221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_child_upload_patient_image_face_image_layout, LAYOUT_222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_child_upload_patient_image_upload_layout, LAYOUT_223);
    // item_choose_address gets 224; (224 - 1) / 50 = 4, so its case sits in createLayoutBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_choose_address, LAYOUT_224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_choose_communication_video, LAYOUT_225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_choose_patient_tag_layout, LAYOUT_226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_choose_triage_staff, LAYOUT_227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_clinic_clock_in_day_detail_layout, LAYOUT_228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_clinic_month_attendance, LAYOUT_229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_clinic_operation_report, LAYOUT_230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_common_use_app_layout, LAYOUT_231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_communication_video_type_item_layout, LAYOUT_232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_coupon, LAYOUT_233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_diagnosis_type, LAYOUT_234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_digital_operation_list, LAYOUT_235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_follow_up_todo, LAYOUT_236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_fragment_cash_flow_charge_way_layout, LAYOUT_237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_fragment_cash_flow_income_layout, LAYOUT_238);
    // Code 239 leads to case 239 in createLayoutBinding2, the one case that names
    // ItemFuzzySearchBindingImpl by its full package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_fuzzy_search, LAYOUT_239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_head_new_arrears_data_layout, LAYOUT_240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_medical_record_todo, LAYOUT_241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_mine_month_clock_in_unusual_info_layout, LAYOUT_242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_multi_level_detail, LAYOUT_243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_multi_level_title, LAYOUT_244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_multi_option_picker_dialog, LAYOUT_245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_new_arrears_data_layout, LAYOUT_246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_new_expenditure_layout, LAYOUT_247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_new_expenditure_type_detail_layout, LAYOUT_248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_order_detail_list, LAYOUT_249);
    // Code 250 ends createLayoutBinding2's block, because (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_patient_list_all_layout, LAYOUT_250);
    // Code 251 is the first one that createLayoutBindingGroup5 receives; (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_patient_list_today_header, LAYOUT_251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_patient_list_today_layout, LAYOUT_252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_patient_source_child_layout, LAYOUT_253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_patient_source_detail_layout, LAYOUT_254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_patient_source_layout, LAYOUT_255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_reclock_in_list, LAYOUT_256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_return_visit_todo, LAYOUT_257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_setting_personal, LAYOUT_258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_signature_todo, LAYOUT_259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_simple_charge_detail_foot_layout, LAYOUT_260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_simple_charge_detail_layout, LAYOUT_261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_sms_template_category_layout, LAYOUT_262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_triage_for_consultant, LAYOUT_263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_upload_agreement_document_layout, LAYOUT_264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_upload_patient_image_layout, LAYOUT_265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_vacation_history_layout, LAYOUT_266);
    // Every layout_ name takes a code in block 5: this run from 267 to 282, and
    // layout_consult_detail at 290. All of their cases are therefore in createLayoutBindingGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_consult_item, LAYOUT_267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_diagnosis_item, LAYOUT_268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_medical_record_image_item, LAYOUT_269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_medical_record_image_item_item, LAYOUT_270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_medical_record_image_item_parent, LAYOUT_271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_patient_info, LAYOUT_272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_patient_info_tag_detail, LAYOUT_273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_patient_tag, LAYOUT_274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_patient_tag_item, LAYOUT_275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_record_share_item, LAYOUT_276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_return_visit_symptom, LAYOUT_277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_return_visit_symptom_edit, LAYOUT_278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_revisit_item, LAYOUT_279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_revisit_item_patient, LAYOUT_280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_symptom_item, LAYOUT_281);
    // layout_toolbar gets 282, and (282 - 1) / 50 = 5 sends it to createLayoutBindingGroup5, the
    // only method that constructs LayoutToolbarBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_toolbar, LAYOUT_282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.medical_disposition_detail_item, LAYOUT_283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.medical_disposition_detail_item_edit, LAYOUT_284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.medical_disposition_item, LAYOUT_285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.medical_record_item, LAYOUT_286);
    // select_appointment_item's code 287 is the last in the alphabetical run of names above. The
    // four puts after it break that order without any effect, because the lookup cares only about
    // each key-to-code pairing, not about where the put stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.select_appointment_item, LAYOUT_287);
    // activity_consult_detail gets 288, although by name it sorts among the activity layouts near
    // the top. Its case is therefore in createLayoutBindingGroup5, not createLayoutBinding,
    // because the method follows the code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_consult_detail, LAYOUT_288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.activity_patient_record_detail, LAYOUT_289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.layout_consult_detail, LAYOUT_290);
    // This is the last put, code 291. A layout added after it would take the next unused code and
    // need a case label in the method that (code - 1) / 50 selects, which for 292 to 300 is still
    // createLayoutBindingGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasazo.veldafen.R.layout.item_charge_detail_header_layout, LAYOUT_291);
  }

  // Builds the binding for an internal layout id, after checking that the root view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId is the code from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id. getDataBinder
    // calls this method only when (internalId - 1) / 50 is 0, so the values arriving here are 1 to
    // 50, and each of them has a label below.
    switch(internalId) {
        // Every case block either returns a binding or throws, so control never falls from one
        // label into the next. The braces only limit the scope of each block.
        case  1: {
          // tag is typed Object, so this equals is true only for a String holding exactly these
          // characters. An Integer, a StringBuilder with the same text, or a string differing only
          // in letter case all compare false and lead to the throw.
          if ("layout/activity_actual_performance_0".equals(tag)) {
            // A new binding object is constructed on each call and this method keeps no reference
            // to it. Asking getDataBinder again for the same view therefore returns a second,
            // separate instance.
            return new ActivityActualPerformanceBindingImpl(bindingComponent, view);
          }
          // String concatenation calls the tag's toString to build the message. Nothing in this
          // class catches IllegalArgumentException, so it propagates out of getDataBinder to
          // whoever asked for the binding.
          throw new IllegalArgumentException("The tag for activity_actual_performance is invalid. Received: " + tag);
        }
        case  2: {
          // The tags for codes 2 and 3 share the prefix "layout/activity_aggregation_code", but
          // equals compares whole strings. The tag of activity_aggregation_code_detail can never
          // satisfy this case, and case 3 likewise rejects this layout's tag.
          if ("layout/activity_aggregation_code_0".equals(tag)) {
            // bindingComponent is handed to the constructor exactly as getDataBinder received it.
            // The same object goes to whichever case runs, so this method chooses no component per
            // layout.
            return new ActivityAggregationCodeBindingImpl(bindingComponent, view);
          }
          // After this throw no binding exists from this call. The view and its tag are left as
          // they were, because this method only reads them.
          throw new IllegalArgumentException("The tag for activity_aggregation_code is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_aggregation_code_detail_0".equals(tag)) {
            return new ActivityAggregationCodeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aggregation_code_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_agreement_detail_0".equals(tag)) {
            return new ActivityAgreementDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_agreement_record_0".equals(tag)) {
            return new ActivityAgreementRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_record is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_ali_player_video_0".equals(tag)) {
            return new ActivityAliPlayerVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ali_player_video is invalid. Received: " + tag);
        }
        case  7: {
          // Worked check: a view inflated from activity_approve_batch_dispose and presented under
          // code 7 carries "layout/activity_approve_batch_dispose_0". That string is not equal to
          // the one here, so case 7 throws instead of building ActivityApproveBindingImpl for the
          // wrong layout.
          if ("layout/activity_approve_0".equals(tag)) {
            return new ActivityApproveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_approve_batch_dispose_0".equals(tag)) {
            return new ActivityApproveBatchDisposeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_batch_dispose is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_bound_patient_list_0".equals(tag)) {
            return new ActivityBoundPatientListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bound_patient_list is invalid. Received: " + tag);
        }
        // Code 10 for activity_cash_flow gives (10 - 1) / 50 = 0, and this case is the only place
        // in the class that constructs ActivityCashFlowBindingImpl.
        case  10: {
          if ("layout/activity_cash_flow_0".equals(tag)) {
            return new ActivityCashFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_flow is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_charge_detail_0".equals(tag)) {
            return new ActivityChargeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_detail is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_charge_more_detail_0".equals(tag)) {
            return new ActivityChargeMoreDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_more_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_charge_patient_list_0".equals(tag)) {
            return new ActivityChargePatientListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_patient_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_charge_record_0".equals(tag)) {
            return new ActivityChargeRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_record is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_charge_way_detail_0".equals(tag)) {
            return new ActivityChargeWayDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_way_detail is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_chat_detail_0".equals(tag)) {
            return new ActivityChatDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_chat_list_0".equals(tag)) {
            return new ActivityChatListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_check_code_0".equals(tag)) {
            return new ActivityCheckCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_code is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_choose_communication_video_0".equals(tag)) {
            return new ActivityChooseCommunicationVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_communication_video is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_choose_triage_staff_0".equals(tag)) {
            return new ActivityChooseTriageStaffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_triage_staff is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_classic_case_0".equals(tag)) {
            return new ActivityClassicCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_classic_case is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_classic_case_search_0".equals(tag)) {
            return new ActivityClassicCaseSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_classic_case_search is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_clinic_clock_in_day_detail_0".equals(tag)) {
            return new ActivityClinicClockInDayDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinic_clock_in_day_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_clinic_month_attendance_0".equals(tag)) {
            return new ActivityClinicMonthAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinic_month_attendance is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_clinic_scheduling_0".equals(tag)) {
            return new ActivityClinicSchedulingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinic_scheduling is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_clock_in_0".equals(tag)) {
            return new ActivityClockInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_clock_in_rule_0".equals(tag)) {
            return new ActivityClockInRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in_rule is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_common_follow_up_result_0".equals(tag)) {
            return new ActivityCommonFollowUpResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_follow_up_result is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_common_new_follow_up_content_0".equals(tag)) {
            return new ActivityCommonNewFollowUpContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_new_follow_up_content is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_common_use_app_0".equals(tag)) {
            return new ActivityCommonUseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_use_app is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_consult_list_0".equals(tag)) {
            return new ActivityConsultListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_list is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_consult_new_0".equals(tag)) {
            return new ActivityConsultNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_new is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_diagnosis_detail_0".equals(tag)) {
            return new ActivityDiagnosisDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnosis_detail is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_diagnosis_list_0".equals(tag)) {
            return new ActivityDiagnosisListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnosis_list is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_digital_operation_0".equals(tag)) {
            return new ActivityDigitalOperationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_operation is invalid. Received: " + tag);
        }
        case  38: {
          // The tag keeps the digit from the layout name, activity_digital_operation_h5, and still
          // ends with the "_0" suffix. The suffix is part of the comparison, so the bare
          // "layout/activity_digital_operation_h5" would fail.
          if ("layout/activity_digital_operation_h5_0".equals(tag)) {
            return new ActivityDigitalOperationH5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_operation_h5 is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_digital_operation_list_0".equals(tag)) {
            return new ActivityDigitalOperationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_operation_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_doctor_patient_communication_0".equals(tag)) {
            return new ActivityDoctorPatientCommunicationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_patient_communication is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_doctor_search_0".equals(tag)) {
            return new ActivityDoctorSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_search is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_edit_patient_image_remark_0".equals(tag)) {
            return new ActivityEditPatientImageRemarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_patient_image_remark is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  44: {
          // Codes 44 to 47 are activity_follow_up and three longer names that start with it. Each
          // case needs its full tag, so a view of activity_follow_up_detail presented under code
          // 44 throws rather than being bound as activity_follow_up.
          if ("layout/activity_follow_up_0".equals(tag)) {
            return new ActivityFollowUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_up is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_follow_up_detail_0".equals(tag)) {
            return new ActivityFollowUpDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_up_detail is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_follow_up_new_0".equals(tag)) {
            return new ActivityFollowUpNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_up_new is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_follow_up_start_0".equals(tag)) {
            return new ActivityFollowUpStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_up_start is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_fuzzy_search_0".equals(tag)) {
            return new ActivityFuzzySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuzzy_search is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_guide_page_0".equals(tag)) {
            return new ActivityGuidePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
        }
        // Code 50 is the last label. getDataBinder never passes 51 here, because (51 - 1) / 50 is
        // already 1.
        case  50: {
          if ("layout/activity_image_full_0".equals(tag)) {
            return new ActivityImageFullBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_full is invalid. Received: " + tag);
        }
    }
    // Reached only by a code with no label in this switch. When called from getDataBinder the code
    // is always 1 to 50, and each of those has a case that returns or throws, so on that path this
    // line is not reached.
    return null;
  }

  // Creates the binding for layout indexes 51 to 100, checking the view tag first.
  private final ViewDataBinding createSecondLayoutGroupBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // layoutIndex carries getDataBinder's internalId, the code rather than the resource id, and on
    // that path it lies from 51 to 100.
    switch(layoutIndex) {
      // Code 51 is the lowest label here; with (51 - 1) / 50 = 1 it is the first code that
      // getDataBinder sends to this method.
      case  51: {
        // The tag must equal the literal in full, including the "layout/" prefix and the "_0"
        // suffix. It is the same string that LayoutIdHolder uses as the key for
        // R.layout.activity_log_in_device_manager.
        if ("layout/activity_log_in_device_manager_0".equals(tag)) {
          // component is forwarded as received. This class never checks it for null, so how a null
          // component is handled is decided by the binding constructor.
          return new ActivityLogInDeviceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_in_device_manager is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_login_with_pass_word_0".equals(tag)) {
          return new ActivityLoginWithPassWordBindingImpl(component, view);
        }
        // Each throw names a fixed layout, so a message mentioning activity_login_with_pass_word
        // shows the code was 52 even though the number itself does not appear in the text.
        throw new IllegalArgumentException("The tag for activity_login_with_pass_word is invalid. Received: " + tag);
      }
      case  53: {
        // For activity_main the full chain is R.layout.activity_main to code 53 to this case. The
        // tag compared here is the same string that LayoutIdHolder maps back to
        // R.layout.activity_main.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // When a view under code 53 carries any other non-null tag, the message names
        // activity_main and prints the received tag. It thus shows both the layout the caller
        // asked for and the tag the view actually holds.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_medical_disposition_detail_0".equals(tag)) {
          return new ActivityMedicalDispositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_disposition_detail is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_medical_disposition_list_0".equals(tag)) {
          return new ActivityMedicalDispositionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_disposition_list is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_medical_history_0".equals(tag)) {
          return new ActivityMedicalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_history is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_medical_history_history_0".equals(tag)) {
          // The tag for activity_medical_history_history repeats a word, and the whole string is
          // checked, so the tag of activity_medical_history, code 57, cannot pass here.
          return new ActivityMedicalHistoryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_history_history is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_medical_history_new_0".equals(tag)) {
          return new ActivityMedicalHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_history_new is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_message_content_0".equals(tag)) {
          return new ActivityMessageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_content is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_new_app_version_hint_0".equals(tag)) {
          return new ActivityNewAppVersionHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_app_version_hint is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_new_arrears_0".equals(tag)) {
          return new ActivityNewArrearsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_arrears is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_new_expenditure_0".equals(tag)) {
          return new ActivityNewExpenditureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_expenditure is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_new_follow_up_plan_0".equals(tag)) {
          return new ActivityNewFollowUpPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_follow_up_plan is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_new_order_0".equals(tag)) {
          return new ActivityNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_order is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_new_patient_0".equals(tag)) {
          return new ActivityNewPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_patient is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_new_patient_image_0".equals(tag)) {
          return new ActivityNewPatientImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_patient_image is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_new_patient_image_detail_0".equals(tag)) {
          return new ActivityNewPatientImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_patient_image_detail is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_new_schedule_0".equals(tag)) {
          return new ActivityNewScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_schedule is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_one_key_log_in_layout_0".equals(tag)) {
          return new ActivityOneKeyLogInLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_log_in_layout is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_patient_0".equals(tag)) {
          return new ActivityPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_patient_detail_0".equals(tag)) {
          return new ActivityPatientDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_detail is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_patient_follow_up_0".equals(tag)) {
          return new ActivityPatientFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_follow_up is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_patient_image_0".equals(tag)) {
          return new ActivityPatientImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_image is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_patient_image_item_0".equals(tag)) {
          return new ActivityPatientImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_image_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_patient_image_upload_0".equals(tag)) {
          return new ActivityPatientImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_image_upload is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_patient_list_0".equals(tag)) {
          return new ActivityPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_list is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_patient_medical_record_0".equals(tag)) {
          return new ActivityPatientMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_medical_record is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_patient_receive_0".equals(tag)) {
          return new ActivityPatientReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_receive is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_patient_record_share_0".equals(tag)) {
          return new ActivityPatientRecordShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_record_share is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_patient_record_share_detail_0".equals(tag)) {
          return new ActivityPatientRecordShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_record_share_detail is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_patient_referral_0".equals(tag)) {
          return new ActivityPatientReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_referral is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_patient_search_0".equals(tag)) {
          return new ActivityPatientSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_search is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_patient_search_by_key_0".equals(tag)) {
          return new ActivityPatientSearchByKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_search_by_key is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_patient_triage_0".equals(tag)) {
          return new ActivityPatientTriageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_triage is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_q_r_code_0".equals(tag)) {
          return new ActivityQRCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_code is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_reclock_in_apply_0".equals(tag)) {
          return new ActivityReclockInApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reclock_in_apply is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_reclock_in_detail_0".equals(tag)) {
          return new ActivityReclockInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reclock_in_detail is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_reclock_in_list_0".equals(tag)) {
          return new ActivityReclockInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reclock_in_list is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_return_visit_center_0".equals(tag)) {
          return new ActivityReturnVisitCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_visit_center is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_return_visit_detail_0".equals(tag)) {
          return new ActivityReturnVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_visit_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_return_visit_new_0".equals(tag)) {
          return new ActivityReturnVisitNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_visit_new is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_return_visit_new_plan_0".equals(tag)) {
          return new ActivityReturnVisitNewPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_visit_new_plan is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_return_visit_patient_0".equals(tag)) {
          return new ActivityReturnVisitPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_visit_patient is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_revisit_list_0".equals(tag)) {
          return new ActivityRevisitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revisit_list is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_scan_web_0".equals(tag)) {
          return new ActivityScanWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_web is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_search_communication_video_0".equals(tag)) {
          return new ActivitySearchCommunicationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_communication_video is invalid. Received: " + tag);
      }
      // Code 100 is the top of this block. 101 yields (101 - 1) / 50 = 2 and goes to createBinding
      // instead.
      case  100: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
    }
    // Returned for a code without a label. Every code from 51 to 100 has one, so calls routed here
    // by getDataBinder end in a return or a throw above.
    return null;
  }

  // Creates the binding for layout ids 101 to 150 once the root view's tag matches the layout.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Despite its name, layoutId receives getDataBinder's internalId, so it holds a code from 101
    // to 150 and not an R.layout value.
    switch(layoutId) {
      // Code 101 opens this method's range: (101 - 1) / 50 = 2.
      case  101: {
        // The same exact-string rule as the other create methods applies: the tag must equal
        // "layout/activity_send_sms_to_patient_0" in full, letter case included.
        if("layout/activity_send_sms_to_patient_0".equals(tag)) {
          return new ActivitySendSmsToPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_sms_to_patient is invalid. Received: " + tag);
      }
      case  102: {
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  103: {
        if("layout/activity_share_new_patient_image_0".equals(tag)) {
          return new ActivityShareNewPatientImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_new_patient_image is invalid. Received: " + tag);
      }
      case  104: {
        if("layout/activity_signature_list_0".equals(tag)) {
          return new ActivitySignatureListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature_list is invalid. Received: " + tag);
      }
      case  105: {
        if("layout/activity_sms_history_0".equals(tag)) {
          return new ActivitySmsHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_history is invalid. Received: " + tag);
      }
      case  107: {
        if("layout/activity_sms_template_0".equals(tag)) {
          return new ActivitySmsTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_template is invalid. Received: " + tag);
      }
      case  108: {
        if("layout/activity_sms_template_category_0".equals(tag)) {
          return new ActivitySmsTemplateCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_template_category is invalid. Received: " + tag);
      }
      case  109: {
        if("layout/activity_specific_type_message_list_0".equals(tag)) {
          return new ActivitySpecificTypeMessageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_specific_type_message_list is invalid. Received: " + tag);
      }
      case  110: {
        if("layout/activity_staff_month_attendance_0".equals(tag)) {
          return new ActivityStaffMonthAttendanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_month_attendance is invalid. Received: " + tag);
      }
      case  111: {
        if("layout/activity_symptom_list_0".equals(tag)) {
          return new ActivitySymptomListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_list is invalid. Received: " + tag);
      }
      case  112: {
        if("layout/activity_todo_list_0".equals(tag)) {
          return new ActivityTodoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo_list is invalid. Received: " + tag);
      }
      case  113: {
        if("layout/activity_tooth_position_layout_0".equals(tag)) {
          return new ActivityToothPositionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tooth_position_layout is invalid. Received: " + tag);
      }
      case  114: {
        if("layout/activity_tooth_tomography_image_0".equals(tag)) {
          return new ActivityToothTomographyImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tooth_tomography_image is invalid. Received: " + tag);
      }
      case  115: {
        if("layout/activity_tooth_tomography_image_detail_0".equals(tag)) {
          return new ActivityToothTomographyImageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tooth_tomography_image_detail is invalid. Received: " + tag);
      }
      case  116: {
        if("layout/activity_upload_and_edit_agreement_0".equals(tag)) {
          return new ActivityUploadAndEditAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_and_edit_agreement is invalid. Received: " + tag);
      }
      case  117: {
        if("layout/activity_upload_patient_face_image_0".equals(tag)) {
          return new ActivityUploadPatientFaceImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_patient_face_image is invalid. Received: " + tag);
      }
      case  118: {
        if("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  119: {
        if("layout/activity_user_info_avatar_detail_0".equals(tag)) {
          return new ActivityUserInfoAvatarDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_avatar_detail is invalid. Received: " + tag);
      }
      case  120: {
        if("layout/activity_vacation_apply_0".equals(tag)) {
          return new ActivityVacationApplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vacation_apply is invalid. Received: " + tag);
      }
      case  121: {
        if("layout/activity_vacation_detail_0".equals(tag)) {
          return new ActivityVacationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vacation_detail is invalid. Received: " + tag);
      }
      case  123: {
        if("layout/activity_video_filter_0".equals(tag)) {
          return new ActivityVideoFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
      }
      case  124: {
        if("layout/activity_video_filter_resulty_0".equals(tag)) {
          return new ActivityVideoFilterResultyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_filter_resulty is invalid. Received: " + tag);
      }
      case  125: {
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  127: {
        // chat_list_item is an item layout, but its tag follows the same "layout/<name>_0" form as
        // the activity tags around it and is checked by the same equals comparison.
        if("layout/chat_list_item_0".equals(tag)) {
          return new ChatListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item is invalid. Received: " + tag);
      }
      case  128: {
        if("layout/classic_case_image_0".equals(tag)) {
          return new ClassicCaseImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classic_case_image is invalid. Received: " + tag);
      }
      case  129: {
        if("layout/classic_case_image_item_0".equals(tag)) {
          return new ClassicCaseImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classic_case_image_item is invalid. Received: " + tag);
      }
      case  130: {
        if("layout/classic_case_search_item_0".equals(tag)) {
          return new ClassicCaseSearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classic_case_search_item is invalid. Received: " + tag);
      }
      case  131: {
        if("layout/classic_case_treatment_item_0".equals(tag)) {
          return new ClassicCaseTreatmentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classic_case_treatment_item is invalid. Received: " + tag);
      }
      case  132: {
        if("layout/classic_class_image_item_0".equals(tag)) {
          return new ClassicClassImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classic_class_image_item is invalid. Received: " + tag);
      }
      case  133: {
        if("layout/common_image_item_0".equals(tag)) {
          return new CommonImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_image_item is invalid. Received: " + tag);
      }
      case  134: {
        if("layout/dialog_diagnosis_type_select_0".equals(tag)) {
          return new DialogDiagnosisTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diagnosis_type_select is invalid. Received: " + tag);
      }
      case  135: {
        if("layout/dialog_select_multi_level_0".equals(tag)) {
          return new DialogSelectMultiLevelBindingImpl(bindingComponent, view);
        }
        // The message text is built only when the tag fails to match, so the concatenation costs
        // nothing when a binding is returned.
        throw new IllegalArgumentException("The tag for dialog_select_multi_level is invalid. Received: " + tag);
      }
      case  136: {
        // The tags for codes 136 and 137 differ only by "_footer" before the suffix. The full
        // comparison keeps each binding on its own layout.
        if("layout/emoji_item_0".equals(tag)) {
          return new EmojiItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item is invalid. Received: " + tag);
      }
      case  137: {
        if("layout/emoji_item_footer_0".equals(tag)) {
          return new EmojiItemFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item_footer is invalid. Received: " + tag);
      }
      case  138: {
        if("layout/fragment_all_patient_0".equals(tag)) {
          return new FragmentAllPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_patient is invalid. Received: " + tag);
      }
      case  139: {
        if("layout/fragment_approved_layout_0".equals(tag)) {
          return new FragmentApprovedLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approved_layout is invalid. Received: " + tag);
      }
      case  140: {
        if("layout/fragment_approving_0".equals(tag)) {
          return new FragmentApprovingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approving is invalid. Received: " + tag);
      }
      case  141: {
        if("layout/fragment_baby_tooth_layout_0".equals(tag)) {
          return new FragmentBabyToothLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baby_tooth_layout is invalid. Received: " + tag);
      }
      case  142: {
        if("layout/fragment_cash_flow_data_layout_0".equals(tag)) {
          return new FragmentCashFlowDataLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_flow_data_layout is invalid. Received: " + tag);
      }
      case  143: {
        if("layout/fragment_chat_more_function_0".equals(tag)) {
          return new FragmentChatMoreFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_more_function is invalid. Received: " + tag);
      }
      case  144: {
        if("layout/fragment_check_old_password_layout_0".equals(tag)) {
          return new FragmentCheckOldPasswordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_old_password_layout is invalid. Received: " + tag);
      }
      case  145: {
        if("layout/fragment_clinic_clock_in_statistics_0".equals(tag)) {
          return new FragmentClinicClockInStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinic_clock_in_statistics is invalid. Received: " + tag);
      }
      case  146: {
        if("layout/fragment_clock_in_layout_0".equals(tag)) {
          return new FragmentClockInLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_in_layout is invalid. Received: " + tag);
      }
      case  147: {
        if("layout/fragment_clock_in_statistics_layout_0".equals(tag)) {
          return new FragmentClockInStatisticsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_in_statistics_layout is invalid. Received: " + tag);
      }
      case  148: {
        if("layout/fragment_communication_case_type_layout_0".equals(tag)) {
          return new FragmentCommunicationCaseTypeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_case_type_layout is invalid. Received: " + tag);
      }
      case  149: {
        if("layout/fragment_communication_clinic_video_child_layout_0".equals(tag)) {
          return new FragmentCommunicationClinicVideoChildLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_clinic_video_child_layout is invalid. Received: " + tag);
      }
      // Code 150 closes this method's range; getDataBinder sends 151 to createBinding151To200.
      case  150: {
        if("layout/fragment_communication_clinic_video_layout_0".equals(tag)) {
          return new FragmentCommunicationClinicVideoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_clinic_video_layout is invalid. Received: " + tag);
      }
    }
    // A code from 101 to 150 with no label above leaves the switch and gets null here.
    // getDataBinder passes that null back to its caller without another check.
    return null;
  }

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding createBinding151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId is the internal code from getDataBinder, 151 to 200 on that path. The switch
    // compares it only against the literal labels below.
    switch (layoutId) {
        // (151 - 1) / 50 = 3 makes 151 the first code this method can receive.
        case 151: {
          if ("layout/fragment_communication_favorite_video_layout_0".equals(tag)) {
            return new FragmentCommunicationFavoriteVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_favorite_video_layout is invalid. Received: " + tag);
        }
        case 152: {
          // The tag for the platform video child layout and the tag for the clinic video child
          // layout at code 149 differ by one word. Each is checked in full, so neither view is
          // accepted under the other's code.
          if ("layout/fragment_communication_platform_video_child_layout_0".equals(tag)) {
            return new FragmentCommunicationPlatformVideoChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_platform_video_child_layout is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_communication_video_type_layout_0".equals(tag)) {
            return new FragmentCommunicationVideoTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_video_type_layout is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_digital_operation_list_0".equals(tag)) {
            return new FragmentDigitalOperationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_operation_list is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_emoji_0".equals(tag)) {
            return new FragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_follow_up_item_0".equals(tag)) {
            return new FragmentFollowUpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_up_item is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_image_gallery_item_0".equals(tag)) {
            return new FragmentImageGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_gallery_item is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_inspect_image_layout_0".equals(tag)) {
            return new FragmentInspectImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspect_image_layout is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_login_with_corp_id_0".equals(tag)) {
            return new FragmentLoginWithCorpIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_corp_id is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/fragment_login_with_sms_code_0".equals(tag)) {
            return new FragmentLoginWithSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_sms_code is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/fragment_new_patient_basic_info_layout_0".equals(tag)) {
            return new FragmentNewPatientBasicInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_patient_basic_info_layout is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/fragment_new_patient_custom_info_layout_0".equals(tag)) {
            return new FragmentNewPatientCustomInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_patient_custom_info_layout is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fragment_new_patient_customer_relation_info_layout_0".equals(tag)) {
            return new FragmentNewPatientCustomerRelationInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_patient_customer_relation_info_layout is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/fragment_new_patient_first_visit_info_layout_0".equals(tag)) {
            return new FragmentNewPatientFirstVisitInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_patient_first_visit_info_layout is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/fragment_new_patient_image_layout_0".equals(tag)) {
            return new FragmentNewPatientImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_patient_image_layout is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/fragment_new_patient_more_info_layout_0".equals(tag)) {
            return new FragmentNewPatientMoreInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_patient_more_info_layout is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/fragment_order_detail_info_0".equals(tag)) {
            return new FragmentOrderDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_info is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/fragment_order_detail_list_0".equals(tag)) {
            return new FragmentOrderDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_list is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/fragment_patient_0".equals(tag)) {
            return new FragmentPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/fragment_patient_source_0".equals(tag)) {
            return new FragmentPatientSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_source is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fragment_patient_tag_0".equals(tag)) {
            return new FragmentPatientTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_tag is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/fragment_patient_triage_for_consultant_0".equals(tag)) {
            return new FragmentPatientTriageForConsultantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_triage_for_consultant is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/fragment_patient_triage_for_other_staff_0".equals(tag)) {
            return new FragmentPatientTriageForOtherStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_triage_for_other_staff is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/fragment_permanent_tooth_layout_0".equals(tag)) {
            return new FragmentPermanentToothLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permanent_tooth_layout is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/fragment_replace_tooth_layout_0".equals(tag)) {
            return new FragmentReplaceToothLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_tooth_layout is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/fragment_reset_new_password_layout_0".equals(tag)) {
            return new FragmentResetNewPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_new_password_layout is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case 184: {
          // The tag is the layout name as written, with the prefix and suffix added and nothing
          // removed, so "fragment" appears twice in the string being compared.
          if ("layout/fragment_show_amap_clock_in_fragment_0".equals(tag)) {
            return new FragmentShowAmapClockInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_amap_clock_in_fragment is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/fragment_signature_detail_0".equals(tag)) {
            return new FragmentSignatureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature_detail is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/fragment_signature_detail_item_0".equals(tag)) {
            return new FragmentSignatureDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature_detail_item is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/fragment_staff_clock_in_satistics_0".equals(tag)) {
            return new FragmentStaffClockInSatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_clock_in_satistics is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/fragment_today_patient_0".equals(tag)) {
            return new FragmentTodayPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_patient is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/fragment_todo_follow_up_0".equals(tag)) {
            return new FragmentTodoFollowUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_follow_up is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/fragment_todo_medical_record_0".equals(tag)) {
            return new FragmentTodoMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_medical_record is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/fragment_tooth_tomography_image_layout_0".equals(tag)) {
            return new FragmentToothTomographyImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tooth_tomography_image_layout is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/fragment_work_bench_0".equals(tag)) {
            return new FragmentWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_bench is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/include_today_income_0".equals(tag)) {
            return new IncludeTodayIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_today_income is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/include_todo_layout_0".equals(tag)) {
            return new IncludeTodoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_todo_layout is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/item_actual_performance_layout_0".equals(tag)) {
            return new ItemActualPerformanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_actual_performance_layout is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/item_aggregation_code_detail_0".equals(tag)) {
            return new ItemAggregationCodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aggregation_code_detail is invalid. Received: " + tag);
        }
        // Code 200 is the top of this block; 201 moves on to createLayoutBinding2.
        case 200: {
          if ("layout/item_aggregation_code_layout_0".equals(tag)) {
            return new ItemAggregationCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aggregation_code_layout is invalid. Received: " + tag);
        }
    }
    // A code from 151 to 200 without a label here falls out of the switch to this null, which
    // getDataBinder returns unchanged.
    return null;
  }

  /**
   * Handles the block that getDataBinder selects when (internalId - 1) / 50 is 4, that is, codes
   * 201 to 250. The parameter named layoutId holds that internal code, and each case compares the
   * tag before constructing its binding, as in the other create methods.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each label here is a literal from 201 to 250. Changing a LAYOUT_ constant in that range
    // without changing its label here would leave its layout with no matching case.
    switch (layoutId) {
      // Code 201 is the first in the block, since (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/item_all_common_use_layout_0".equals(tag)) {
          return new ItemAllCommonUseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_all_common_use_layout is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_bound_patient_0".equals(tag)) {
          return new ItemBoundPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bound_patient is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_charge_detail_layout_0".equals(tag)) {
          return new ItemChargeDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_detail_layout is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_charge_more_detail_layout_0".equals(tag)) {
          return new ItemChargeMoreDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_more_detail_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_charge_patient_list_detail_layout_0".equals(tag)) {
          return new ItemChargePatientListDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_patient_list_detail_layout is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_charge_patient_list_layout_0".equals(tag)) {
          return new ItemChargePatientListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_patient_list_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_charge_record_layout_0".equals(tag)) {
          return new ItemChargeRecordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_record_layout is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_charge_way_detail_0".equals(tag)) {
          return new ItemChargeWayDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_way_detail is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_chat_audio_type_in_0".equals(tag)) {
          return new ItemChatAudioTypeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_type_in is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_chat_communication_video_type_out_0".equals(tag)) {
          return new ItemChatCommunicationVideoTypeOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_communication_video_type_out is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_chat_image_type_in_0".equals(tag)) {
          return new ItemChatImageTypeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_type_in is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_chat_image_type_out_0".equals(tag)) {
          return new ItemChatImageTypeOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_type_out is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_chat_location_type_in_0".equals(tag)) {
          return new ItemChatLocationTypeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location_type_in is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_chat_new_patient_type_in_0".equals(tag)) {
          return new ItemChatNewPatientTypeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_new_patient_type_in is invalid. Received: " + tag);
      }
      case 215: {
        // The chat item layouts from 209 to 220 each have their own tag with an _in or _out part.
        // Only the exact string passes, so a view tagged as incoming text cannot build the
        // outgoing text binding at code 216.
        if ("layout/item_chat_text_type_in_0".equals(tag)) {
          return new ItemChatTextTypeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_type_in is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_chat_text_type_out_0".equals(tag)) {
          return new ItemChatTextTypeOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_type_out is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_chat_tip_0".equals(tag)) {
          return new ItemChatTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_tip is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_chat_unsupport_type_in_0".equals(tag)) {
          return new ItemChatUnsupportTypeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_unsupport_type_in is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_chat_unsupport_type_out_0".equals(tag)) {
          return new ItemChatUnsupportTypeOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_unsupport_type_out is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_chat_video_type_in_0".equals(tag)) {
          return new ItemChatVideoTypeInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_type_in is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_child_upload_patient_image_empty_layout_0".equals(tag)) {
          return new ItemChildUploadPatientImageEmptyLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_upload_patient_image_empty_layout is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_child_upload_patient_image_face_image_layout_0".equals(tag)) {
          return new ItemChildUploadPatientImageFaceImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_upload_patient_image_face_image_layout is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_choose_address_0".equals(tag)) {
          return new ItemChooseAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_choose_patient_tag_layout_0".equals(tag)) {
          return new ItemChoosePatientTagLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_patient_tag_layout is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_choose_triage_staff_0".equals(tag)) {
          return new ItemChooseTriageStaffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_triage_staff is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_clinic_clock_in_day_detail_layout_0".equals(tag)) {
          return new ItemClinicClockInDayDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_clock_in_day_detail_layout is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_clinic_month_attendance_0".equals(tag)) {
          return new ItemClinicMonthAttendanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_month_attendance is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_clinic_operation_report_0".equals(tag)) {
          return new ItemClinicOperationReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_operation_report is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_common_use_app_layout_0".equals(tag)) {
          return new ItemCommonUseAppLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_use_app_layout is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_communication_video_type_item_layout_0".equals(tag)) {
          return new ItemCommunicationVideoTypeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communication_video_type_item_layout is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_diagnosis_type_0".equals(tag)) {
          return new ItemDiagnosisTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_diagnosis_type is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_digital_operation_list_0".equals(tag)) {
          return new ItemDigitalOperationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_operation_list is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_follow_up_todo_0".equals(tag)) {
          return new ItemFollowUpTodoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_todo is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_fragment_cash_flow_charge_way_layout_0".equals(tag)) {
          return new ItemFragmentCashFlowChargeWayLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_cash_flow_charge_way_layout is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_fuzzy_search_0".equals(tag)) {
          // ItemFuzzySearchBindingImpl is not in the import list at the top, so it is named here
          // with its full package. Removing the package prefix without adding an import would not
          // compile.
          return new com.drasazo.veldafen.databinding.ItemFuzzySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fuzzy_search is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_medical_record_todo_0".equals(tag)) {
          return new ItemMedicalRecordTodoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_record_todo is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_mine_month_clock_in_unusual_info_layout_0".equals(tag)) {
          return new ItemMineMonthClockInUnusualInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_month_clock_in_unusual_info_layout is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_multi_level_detail_0".equals(tag)) {
          return new ItemMultiLevelDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_level_detail is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_multi_level_title_0".equals(tag)) {
          return new ItemMultiLevelTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_level_title is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_multi_option_picker_dialog_0".equals(tag)) {
          return new ItemMultiOptionPickerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_option_picker_dialog is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_new_arrears_data_layout_0".equals(tag)) {
          return new ItemNewArrearsDataLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_arrears_data_layout is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_new_expenditure_layout_0".equals(tag)) {
          return new ItemNewExpenditureLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_expenditure_layout is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_new_expenditure_type_detail_layout_0".equals(tag)) {
          return new ItemNewExpenditureTypeDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_expenditure_type_detail_layout is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_order_detail_list_0".equals(tag)) {
          return new ItemOrderDetailListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_list is invalid. Received: " + tag);
      }
      // Code 250 is the last label in this block.
      case 250: {
        if ("layout/item_patient_list_all_layout_0".equals(tag)) {
          return new ItemPatientListAllLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_list_all_layout is invalid. Received: " + tag);
      }
    }
    // A code from 201 to 250 with no label reaches this null, and getDataBinder returns it as is.
    return null;
  }

  /**
   * Handles internal ids 251 to 300 (group 5); only 251 to 291 are assigned. Each case accepts the
   * view only if its tag is exactly "layout/<name>_0". A case id with any other tag throws rather
   * than falling through to null. A null tag would also throw here, but getDataBinder rejects null
   * tags before this is reached.
   */
  private final ViewDataBinding createLayoutBindingGroup5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the code from getDataBinder, 251 to 291 on that path, because the lookup
    // stores no value above 291.
    switch(internalId) {
    // Code 251: (251 - 1) / 50 = 5.
    case 251: {
      // The tag must be "layout/item_patient_list_today_header_0" exactly. The layout at code 252
      // shares the prefix up to "today_" and is told apart only by the rest of the string.
      if ("layout/item_patient_list_today_header_0".equals(tag)) {
        return new ItemPatientListTodayHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_patient_list_today_header is invalid. Received: " + tag);
    }
    case 252: {
      if ("layout/item_patient_list_today_layout_0".equals(tag)) {
        return new ItemPatientListTodayLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_patient_list_today_layout is invalid. Received: " + tag);
    }
    case 253: {
      if ("layout/item_patient_source_child_layout_0".equals(tag)) {
        return new ItemPatientSourceChildLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_patient_source_child_layout is invalid. Received: " + tag);
    }
    case 254: {
      if ("layout/item_patient_source_detail_layout_0".equals(tag)) {
        return new ItemPatientSourceDetailLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_patient_source_detail_layout is invalid. Received: " + tag);
    }
    case 255: {
      if ("layout/item_patient_source_layout_0".equals(tag)) {
        return new ItemPatientSourceLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_patient_source_layout is invalid. Received: " + tag);
    }
    case 256: {
      if ("layout/item_reclock_in_list_0".equals(tag)) {
        return new ItemReclockInListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_reclock_in_list is invalid. Received: " + tag);
    }
    case 257: {
      if ("layout/item_return_visit_todo_0".equals(tag)) {
        return new ItemReturnVisitTodoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_return_visit_todo is invalid. Received: " + tag);
    }
    case 258: {
      if ("layout/item_setting_personal_0".equals(tag)) {
        return new ItemSettingPersonalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_setting_personal is invalid. Received: " + tag);
    }
    case 259: {
      if ("layout/item_signature_todo_0".equals(tag)) {
        return new ItemSignatureTodoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_signature_todo is invalid. Received: " + tag);
    }
    case 260: {
      if ("layout/item_simple_charge_detail_foot_layout_0".equals(tag)) {
        return new ItemSimpleChargeDetailFootLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_simple_charge_detail_foot_layout is invalid. Received: " + tag);
    }
    case 261: {
      if ("layout/item_simple_charge_detail_layout_0".equals(tag)) {
        return new ItemSimpleChargeDetailLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_simple_charge_detail_layout is invalid. Received: " + tag);
    }
    case 262: {
      if ("layout/item_sms_template_category_layout_0".equals(tag)) {
        return new ItemSmsTemplateCategoryLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sms_template_category_layout is invalid. Received: " + tag);
    }
    case 263: {
      if ("layout/item_triage_for_consultant_0".equals(tag)) {
        return new ItemTriageForConsultantBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_triage_for_consultant is invalid. Received: " + tag);
    }
    case 264: {
      if ("layout/item_upload_agreement_document_layout_0".equals(tag)) {
        return new ItemUploadAgreementDocumentLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_upload_agreement_document_layout is invalid. Received: " + tag);
    }
    case 265: {
      if ("layout/item_upload_patient_image_layout_0".equals(tag)) {
        return new ItemUploadPatientImageLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_upload_patient_image_layout is invalid. Received: " + tag);
    }
    case 266: {
      if ("layout/item_vacation_history_layout_0".equals(tag)) {
        return new ItemVacationHistoryLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_vacation_history_layout is invalid. Received: " + tag);
    }
    case 267: {
      // layout_consult_item here and layout_consult_detail at code 290 both start with
      // "layout/layout_consult_". The exact comparison keeps them apart even though their codes
      // are 23 apart in the same method.
      if ("layout/layout_consult_item_0".equals(tag)) {
        return new LayoutConsultItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_consult_item is invalid. Received: " + tag);
    }
    case 268: {
      if ("layout/layout_diagnosis_item_0".equals(tag)) {
        return new LayoutDiagnosisItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_diagnosis_item is invalid. Received: " + tag);
    }
    case 269: {
      if ("layout/layout_medical_record_image_item_0".equals(tag)) {
        return new LayoutMedicalRecordImageItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_medical_record_image_item is invalid. Received: " + tag);
    }
    case 270: {
      // Codes 269, 270 and 271 use tags that all begin with the medical record image item name.
      // Only the full string, with "_item", "_parent" or nothing before "_0", decides which
      // binding is built.
      if ("layout/layout_medical_record_image_item_item_0".equals(tag)) {
        return new LayoutMedicalRecordImageItemItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_medical_record_image_item_item is invalid. Received: " + tag);
    }
    case 271: {
      if ("layout/layout_medical_record_image_item_parent_0".equals(tag)) {
        return new LayoutMedicalRecordImageItemParentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_medical_record_image_item_parent is invalid. Received: " + tag);
    }
    case 272: {
      if ("layout/layout_patient_info_0".equals(tag)) {
        return new LayoutPatientInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_patient_info is invalid. Received: " + tag);
    }
    case 273: {
      if ("layout/layout_patient_info_tag_detail_0".equals(tag)) {
        return new LayoutPatientInfoTagDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_patient_info_tag_detail is invalid. Received: " + tag);
    }
    case 274: {
      if ("layout/layout_patient_tag_0".equals(tag)) {
        return new LayoutPatientTagBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_patient_tag is invalid. Received: " + tag);
    }
    case 275: {
      if ("layout/layout_patient_tag_item_0".equals(tag)) {
        return new LayoutPatientTagItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_patient_tag_item is invalid. Received: " + tag);
    }
    case 276: {
      if ("layout/layout_record_share_item_0".equals(tag)) {
        return new LayoutRecordShareItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_record_share_item is invalid. Received: " + tag);
    }
    case 277: {
      if ("layout/layout_return_visit_symptom_0".equals(tag)) {
        return new LayoutReturnVisitSymptomBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_return_visit_symptom is invalid. Received: " + tag);
    }
    case 278: {
      if ("layout/layout_return_visit_symptom_edit_0".equals(tag)) {
        return new LayoutReturnVisitSymptomEditBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_return_visit_symptom_edit is invalid. Received: " + tag);
    }
    case 279: {
      if ("layout/layout_revisit_item_0".equals(tag)) {
        return new LayoutRevisitItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_revisit_item is invalid. Received: " + tag);
    }
    case 280: {
      if ("layout/layout_revisit_item_patient_0".equals(tag)) {
        return new LayoutRevisitItemPatientBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_revisit_item_patient is invalid. Received: " + tag);
    }
    case 281: {
      if ("layout/layout_symptom_item_0".equals(tag)) {
        return new LayoutSymptomItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_symptom_item is invalid. Received: " + tag);
    }
    case 282: {
      if ("layout/layout_toolbar_0".equals(tag)) {
        return new LayoutToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
    }
    case 283: {
      if ("layout/medical_disposition_detail_item_0".equals(tag)) {
        return new MedicalDispositionDetailItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for medical_disposition_detail_item is invalid. Received: " + tag);
    }
    case 284: {
      if ("layout/medical_disposition_detail_item_edit_0".equals(tag)) {
        return new MedicalDispositionDetailItemEditBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for medical_disposition_detail_item_edit is invalid. Received: " + tag);
    }
    case 285: {
      if ("layout/medical_disposition_item_0".equals(tag)) {
        return new MedicalDispositionItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for medical_disposition_item is invalid. Received: " + tag);
    }
    case 286: {
      if ("layout/medical_record_item_0".equals(tag)) {
        return new MedicalRecordItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for medical_record_item is invalid. Received: " + tag);
    }
    case 287: {
      if ("layout/select_appointment_item_0".equals(tag)) {
        return new SelectAppointmentItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for select_appointment_item is invalid. Received: " + tag);
    }
    // Code 288 belongs to activity_consult_detail. The activity prefix has no bearing on where the
    // case lives; (288 - 1) / 50 = 5 decides the method.
    case 288: {
      if ("layout/activity_consult_detail_0".equals(tag)) {
        return new ActivityConsultDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_consult_detail is invalid. Received: " + tag);
    }
    case 289: {
      if ("layout/activity_patient_record_detail_0".equals(tag)) {
        return new ActivityPatientRecordDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_patient_record_detail is invalid. Received: " + tag);
    }
    case 290: {
      if ("layout/layout_consult_detail_0".equals(tag)) {
        return new LayoutConsultDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_consult_detail is invalid. Received: " + tag);
    }
    // Code 291 is the highest label here and the highest value stored in
    // INTERNAL_LAYOUT_ID_LOOKUP, so no larger code can arrive through getDataBinder.
    case 291: {
      if ("layout/item_charge_detail_header_layout_0".equals(tag)) {
        return new ItemChargeDetailHeaderLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_charge_detail_header_layout is invalid. Received: " + tag);
    }
  }
  // Reached by a code from 292 to 300, or any other number without a label. Through getDataBinder
  // no such code is produced, because the lookup holds values only up to 291 and each of 251 to
  // 291 has a case above.
  return null;
}

  /**
   * Each call builds a new ArrayList holding seven newly constructed mapper objects from other
   * packages. Nothing is shared between calls, so a caller may keep or modify the list without
   * affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 7 equals the number of add calls, so the list's backing array is not regrown
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list order is the add order below. No other method in this class reads these mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.veldafen.imcore.DataBinderMapperImpl());
    result.add(new com.veldafen.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * The first call reads VariableNames.idToName, which triggers initialization of the nested
   * VariableNames class. Its table is therefore filled at that point rather than when
   * DataBinderMapperImpl itself is loaded.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so ids outside 0 to 163 come back
    // as null. For example, 164 or -1 gives null, while 162 gives "viewModel".
    String tmpVal = VariableNames.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Resolves one root view in three steps: the resource id picks a code, the code picks a create
   * method, and that method checks the view's tag and builds the binding. The outcome is a new
   * binding, null for an unregistered layout, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered in INTERNAL_LAYOUT_ID_LOOKUP yields 0 and skips straight to the null return.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored codes run from 1 to 291 and none is negative, so this test amounts to checking for
    // nonzero, and any pass means the layout is registered here.
    if(internalId > 0) {
      // View.getTag returns the object set with setTag, or null if none was set. The tag is read
      // once, and that same object is passed to the create method for comparison and for the error
      // message.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException here, whereas a present but wrong tag raises
        // IllegalArgumentException in the create method. Callers can tell the two failures apart
        // by type.
        throw new RuntimeException("view must have a tag");
      }
      // each creation method covers 50 internal ids, starting at 1
      int group = (internalId - 1) / 50;
      // Worked routing: code 1 gives 0, 50 gives 0, 51 gives 1, 137 gives (137 - 1) / 50 = 2, 200
      // gives 3, 250 gives 4 and 291 gives 5. Another block of 50 codes would need a case 6 here
      // and a seventh create method.
      switch(group) {
        // Block 0, codes 1 to 50.
        case 0: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        // Block 1, codes 51 to 100.
        case 1: {
          return createSecondLayoutGroupBinding(component, view, internalId, tag);
        }
        // Block 2, codes 101 to 150.
        case 2: {
          return createBinding(component, view, internalId, tag);
        }
        // Block 3, codes 151 to 200.
        case 3: {
          return createBinding151To200(component, view, internalId, tag);
        }
        // Block 4, codes 201 to 250.
        case 4: {
          return createLayoutBinding2(component, view, internalId, tag);
        }
        // Block 5: (291 - 1) / 50 = 5 makes this the method for the highest code in use.
        case 5: {
          return createLayoutBindingGroup5(component, view, internalId, tag);
        }
      }
    }
    // A create method that returns null makes this overload return null through that case's
    // return. This line itself covers an unregistered layout id or a block number with no case
    // above.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, giving 0 for null or an unknown tag. The id
   * returned is the one that getDataBinder maps to the code whose case accepts the same tag
   * string.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply miss, so this early return yields the same 0. A
    // null tag also never touches LayoutIdHolder, which stays uninitialized until a real tag is
    // looked up.
    if (tag == null) {
      return 0;
    }
    // The first non-null tag reads LayoutIdHolder.layoutIds and so runs that holder's static
    // block. get returns null when the tag is not one of the 291 keys.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // tmpVal is an Integer, and unboxing null directly into the int return would throw
    // NullPointerException, so a miss is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding that spans several root views. It checks only that the array is present
   * and non-empty and, for a registered layout, that the first view has a tag; on every path that
   * does not throw it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning here for a null or empty array means views[0] below is never read from an empty
    // array, so no ArrayIndexOutOfBoundsException can arise from it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unregistered layout id yields 0 and the tag
    // check below is skipped.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // Only the first view's tag is checked, and only for layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
        // Unregistered layouts return null without touching the views.
        if(views[0].getTag() == null) {
          // Same exception type and message as the single-view overload, so a missing tag fails
          // the same way whichever overload is called.
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  // Maps layout tags to their layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The capacity 291 equals the number of put calls in the block below. HashMap rounds it up to
     * a 512-slot table with a resize threshold of 384 at the default 0.75 load factor. All 291
     * entries go in without a rehash, and up to 93 more could be added before one occurs. This is
     * a plain HashMap, so concurrent reads stay consistent only as long as nothing writes to it
     * after the static block.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(291);
    
    static {
      // Keys are the exact strings that the create methods compare against. For any layout X, the
      // key "layout/X_0" here and the literal in X's case must stay identical; otherwise
      // getLayoutId would return an id whose case then rejects that very tag.
      layoutIds.put("layout/activity_actual_performance_0", com.drasazo.veldafen.R.layout.activity_actual_performance);
      // HashMap.put replaces the value for a key already present, so listing one tag twice would
      // silently keep only the later resource id.
      layoutIds.put("layout/activity_aggregation_code_0", com.drasazo.veldafen.R.layout.activity_aggregation_code);
      // Values are int resource ids, autoboxed to Integer when stored; getLayoutId unboxes them
      // again after its null check.
      layoutIds.put("layout/activity_aggregation_code_detail_0", com.drasazo.veldafen.R.layout.activity_aggregation_code_detail);
      layoutIds.put("layout/activity_agreement_detail_0", com.drasazo.veldafen.R.layout.activity_agreement_detail);
      layoutIds.put("layout/activity_agreement_record_0", com.drasazo.veldafen.R.layout.activity_agreement_record);
      layoutIds.put("layout/activity_ali_player_video_0", com.drasazo.veldafen.R.layout.activity_ali_player_video);
      layoutIds.put("layout/activity_approve_0", com.drasazo.veldafen.R.layout.activity_approve);
      layoutIds.put("layout/activity_approve_batch_dispose_0", com.drasazo.veldafen.R.layout.activity_approve_batch_dispose);
      layoutIds.put("layout/activity_bound_patient_list_0", com.drasazo.veldafen.R.layout.activity_bound_patient_list);
      layoutIds.put("layout/activity_cash_flow_0", com.drasazo.veldafen.R.layout.activity_cash_flow);
      layoutIds.put("layout/activity_charge_detail_0", com.drasazo.veldafen.R.layout.activity_charge_detail);
      layoutIds.put("layout/activity_charge_more_detail_0", com.drasazo.veldafen.R.layout.activity_charge_more_detail);
      layoutIds.put("layout/activity_charge_patient_list_0", com.drasazo.veldafen.R.layout.activity_charge_patient_list);
      layoutIds.put("layout/activity_charge_record_0", com.drasazo.veldafen.R.layout.activity_charge_record);
      layoutIds.put("layout/activity_charge_way_detail_0", com.drasazo.veldafen.R.layout.activity_charge_way_detail);
      layoutIds.put("layout/activity_chat_detail_0", com.drasazo.veldafen.R.layout.activity_chat_detail);
      layoutIds.put("layout/activity_chat_list_0", com.drasazo.veldafen.R.layout.activity_chat_list);
      layoutIds.put("layout/activity_check_code_0", com.drasazo.veldafen.R.layout.activity_check_code);
      layoutIds.put("layout/activity_choose_communication_video_0", com.drasazo.veldafen.R.layout.activity_choose_communication_video);
      layoutIds.put("layout/activity_choose_triage_staff_0", com.drasazo.veldafen.R.layout.activity_choose_triage_staff);
      layoutIds.put("layout/activity_classic_case_0", com.drasazo.veldafen.R.layout.activity_classic_case);
      layoutIds.put("layout/activity_classic_case_search_0", com.drasazo.veldafen.R.layout.activity_classic_case_search);
      layoutIds.put("layout/activity_clinic_clock_in_day_detail_0", com.drasazo.veldafen.R.layout.activity_clinic_clock_in_day_detail);
      layoutIds.put("layout/activity_clinic_month_attendance_0", com.drasazo.veldafen.R.layout.activity_clinic_month_attendance);
      layoutIds.put("layout/activity_clinic_scheduling_0", com.drasazo.veldafen.R.layout.activity_clinic_scheduling);
      layoutIds.put("layout/activity_clock_in_0", com.drasazo.veldafen.R.layout.activity_clock_in);
      layoutIds.put("layout/activity_clock_in_rule_0", com.drasazo.veldafen.R.layout.activity_clock_in_rule);
      layoutIds.put("layout/activity_common_follow_up_result_0", com.drasazo.veldafen.R.layout.activity_common_follow_up_result);
      layoutIds.put("layout/activity_common_new_follow_up_content_0", com.drasazo.veldafen.R.layout.activity_common_new_follow_up_content);
      layoutIds.put("layout/activity_common_use_app_0", com.drasazo.veldafen.R.layout.activity_common_use_app);
      layoutIds.put("layout/activity_consult_list_0", com.drasazo.veldafen.R.layout.activity_consult_list);
      layoutIds.put("layout/activity_consult_new_0", com.drasazo.veldafen.R.layout.activity_consult_new);
      layoutIds.put("layout/activity_coupon_list_0", com.drasazo.veldafen.R.layout.activity_coupon_list);
      layoutIds.put("layout/activity_delete_account_0", com.drasazo.veldafen.R.layout.activity_delete_account);
      layoutIds.put("layout/activity_diagnosis_detail_0", com.drasazo.veldafen.R.layout.activity_diagnosis_detail);
      layoutIds.put("layout/activity_diagnosis_list_0", com.drasazo.veldafen.R.layout.activity_diagnosis_list);
      layoutIds.put("layout/activity_digital_operation_0", com.drasazo.veldafen.R.layout.activity_digital_operation);
      layoutIds.put("layout/activity_digital_operation_h5_0", com.drasazo.veldafen.R.layout.activity_digital_operation_h5);
      layoutIds.put("layout/activity_digital_operation_list_0", com.drasazo.veldafen.R.layout.activity_digital_operation_list);
      layoutIds.put("layout/activity_doctor_patient_communication_0", com.drasazo.veldafen.R.layout.activity_doctor_patient_communication);
      layoutIds.put("layout/activity_doctor_search_0", com.drasazo.veldafen.R.layout.activity_doctor_search);
      layoutIds.put("layout/activity_edit_patient_image_remark_0", com.drasazo.veldafen.R.layout.activity_edit_patient_image_remark);
      layoutIds.put("layout/activity_feed_back_0", com.drasazo.veldafen.R.layout.activity_feed_back);
      layoutIds.put("layout/activity_follow_up_0", com.drasazo.veldafen.R.layout.activity_follow_up);
      layoutIds.put("layout/activity_follow_up_detail_0", com.drasazo.veldafen.R.layout.activity_follow_up_detail);
      layoutIds.put("layout/activity_follow_up_new_0", com.drasazo.veldafen.R.layout.activity_follow_up_new);
      layoutIds.put("layout/activity_follow_up_start_0", com.drasazo.veldafen.R.layout.activity_follow_up_start);
      layoutIds.put("layout/activity_fuzzy_search_0", com.drasazo.veldafen.R.layout.activity_fuzzy_search);
      layoutIds.put("layout/activity_guide_page_0", com.drasazo.veldafen.R.layout.activity_guide_page);
      layoutIds.put("layout/activity_image_full_0", com.drasazo.veldafen.R.layout.activity_image_full);
      // The map holds no internal codes. A tag becomes a code only by passing getLayoutId's result
      // through INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIds.put("layout/activity_log_in_device_manager_0", com.drasazo.veldafen.R.layout.activity_log_in_device_manager);
      layoutIds.put("layout/activity_login_with_pass_word_0", com.drasazo.veldafen.R.layout.activity_login_with_pass_word);
      // Worked round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 53, and case 53 in createSecondLayoutGroupBinding
      // accepts this same tag.
      layoutIds.put("layout/activity_main_0", com.drasazo.veldafen.R.layout.activity_main);
      layoutIds.put("layout/activity_mall_0", com.drasazo.veldafen.R.layout.activity_mall);
      layoutIds.put("layout/activity_medical_disposition_detail_0", com.drasazo.veldafen.R.layout.activity_medical_disposition_detail);
      layoutIds.put("layout/activity_medical_disposition_list_0", com.drasazo.veldafen.R.layout.activity_medical_disposition_list);
      layoutIds.put("layout/activity_medical_history_0", com.drasazo.veldafen.R.layout.activity_medical_history);
      layoutIds.put("layout/activity_medical_history_history_0", com.drasazo.veldafen.R.layout.activity_medical_history_history);
      layoutIds.put("layout/activity_medical_history_new_0", com.drasazo.veldafen.R.layout.activity_medical_history_new);
      layoutIds.put("layout/activity_message_content_0", com.drasazo.veldafen.R.layout.activity_message_content);
      layoutIds.put("layout/activity_new_app_version_hint_0", com.drasazo.veldafen.R.layout.activity_new_app_version_hint);
      layoutIds.put("layout/activity_new_arrears_0", com.drasazo.veldafen.R.layout.activity_new_arrears);
      layoutIds.put("layout/activity_new_expenditure_0", com.drasazo.veldafen.R.layout.activity_new_expenditure);
      layoutIds.put("layout/activity_new_follow_up_plan_0", com.drasazo.veldafen.R.layout.activity_new_follow_up_plan);
      layoutIds.put("layout/activity_new_order_0", com.drasazo.veldafen.R.layout.activity_new_order);
      layoutIds.put("layout/activity_new_patient_0", com.drasazo.veldafen.R.layout.activity_new_patient);
      layoutIds.put("layout/activity_new_patient_image_0", com.drasazo.veldafen.R.layout.activity_new_patient_image);
      layoutIds.put("layout/activity_new_patient_image_detail_0", com.drasazo.veldafen.R.layout.activity_new_patient_image_detail);
      layoutIds.put("layout/activity_new_schedule_0", com.drasazo.veldafen.R.layout.activity_new_schedule);
      layoutIds.put("layout/activity_one_key_log_in_layout_0", com.drasazo.veldafen.R.layout.activity_one_key_log_in_layout);
      layoutIds.put("layout/activity_patient_0", com.drasazo.veldafen.R.layout.activity_patient);
      layoutIds.put("layout/activity_patient_detail_0", com.drasazo.veldafen.R.layout.activity_patient_detail);
      layoutIds.put("layout/activity_patient_follow_up_0", com.drasazo.veldafen.R.layout.activity_patient_follow_up);
      layoutIds.put("layout/activity_patient_image_0", com.drasazo.veldafen.R.layout.activity_patient_image);
      layoutIds.put("layout/activity_patient_image_item_0", com.drasazo.veldafen.R.layout.activity_patient_image_item);
      layoutIds.put("layout/activity_patient_image_upload_0", com.drasazo.veldafen.R.layout.activity_patient_image_upload);
      layoutIds.put("layout/activity_patient_list_0", com.drasazo.veldafen.R.layout.activity_patient_list);
      layoutIds.put("layout/activity_patient_medical_record_0", com.drasazo.veldafen.R.layout.activity_patient_medical_record);
      layoutIds.put("layout/activity_patient_receive_0", com.drasazo.veldafen.R.layout.activity_patient_receive);
      layoutIds.put("layout/activity_patient_record_share_0", com.drasazo.veldafen.R.layout.activity_patient_record_share);
      layoutIds.put("layout/activity_patient_record_share_detail_0", com.drasazo.veldafen.R.layout.activity_patient_record_share_detail);
      layoutIds.put("layout/activity_patient_referral_0", com.drasazo.veldafen.R.layout.activity_patient_referral);
      layoutIds.put("layout/activity_patient_search_0", com.drasazo.veldafen.R.layout.activity_patient_search);
      layoutIds.put("layout/activity_patient_search_by_key_0", com.drasazo.veldafen.R.layout.activity_patient_search_by_key);
      layoutIds.put("layout/activity_patient_triage_0", com.drasazo.veldafen.R.layout.activity_patient_triage);
      layoutIds.put("layout/activity_privacy_0", com.drasazo.veldafen.R.layout.activity_privacy);
      layoutIds.put("layout/activity_q_r_code_0", com.drasazo.veldafen.R.layout.activity_q_r_code);
      layoutIds.put("layout/activity_reclock_in_apply_0", com.drasazo.veldafen.R.layout.activity_reclock_in_apply);
      layoutIds.put("layout/activity_reclock_in_detail_0", com.drasazo.veldafen.R.layout.activity_reclock_in_detail);
      layoutIds.put("layout/activity_reclock_in_list_0", com.drasazo.veldafen.R.layout.activity_reclock_in_list);
      layoutIds.put("layout/activity_reset_password_0", com.drasazo.veldafen.R.layout.activity_reset_password);
      layoutIds.put("layout/activity_return_visit_center_0", com.drasazo.veldafen.R.layout.activity_return_visit_center);
      layoutIds.put("layout/activity_return_visit_detail_0", com.drasazo.veldafen.R.layout.activity_return_visit_detail);
      layoutIds.put("layout/activity_return_visit_new_0", com.drasazo.veldafen.R.layout.activity_return_visit_new);
      layoutIds.put("layout/activity_return_visit_new_plan_0", com.drasazo.veldafen.R.layout.activity_return_visit_new_plan);
      layoutIds.put("layout/activity_return_visit_patient_0", com.drasazo.veldafen.R.layout.activity_return_visit_patient);
      layoutIds.put("layout/activity_revisit_list_0", com.drasazo.veldafen.R.layout.activity_revisit_list);
      layoutIds.put("layout/activity_scan_web_0", com.drasazo.veldafen.R.layout.activity_scan_web);
      layoutIds.put("layout/activity_search_communication_video_0", com.drasazo.veldafen.R.layout.activity_search_communication_video);
      layoutIds.put("layout/activity_search_video_0", com.drasazo.veldafen.R.layout.activity_search_video);
      layoutIds.put("layout/activity_send_sms_to_patient_0", com.drasazo.veldafen.R.layout.activity_send_sms_to_patient);
      layoutIds.put("layout/activity_setting_0", com.drasazo.veldafen.R.layout.activity_setting);
      layoutIds.put("layout/activity_share_new_patient_image_0", com.drasazo.veldafen.R.layout.activity_share_new_patient_image);
      layoutIds.put("layout/activity_signature_list_0", com.drasazo.veldafen.R.layout.activity_signature_list);
      layoutIds.put("layout/activity_sms_history_0", com.drasazo.veldafen.R.layout.activity_sms_history);
      layoutIds.put("layout/activity_sms_service_agreement_0", com.drasazo.veldafen.R.layout.activity_sms_service_agreement);
      layoutIds.put("layout/activity_sms_template_0", com.drasazo.veldafen.R.layout.activity_sms_template);
      layoutIds.put("layout/activity_sms_template_category_0", com.drasazo.veldafen.R.layout.activity_sms_template_category);
      layoutIds.put("layout/activity_specific_type_message_list_0", com.drasazo.veldafen.R.layout.activity_specific_type_message_list);
      layoutIds.put("layout/activity_staff_month_attendance_0", com.drasazo.veldafen.R.layout.activity_staff_month_attendance);
      layoutIds.put("layout/activity_symptom_list_0", com.drasazo.veldafen.R.layout.activity_symptom_list);
      layoutIds.put("layout/activity_todo_list_0", com.drasazo.veldafen.R.layout.activity_todo_list);
      layoutIds.put("layout/activity_tooth_position_layout_0", com.drasazo.veldafen.R.layout.activity_tooth_position_layout);
      layoutIds.put("layout/activity_tooth_tomography_image_0", com.drasazo.veldafen.R.layout.activity_tooth_tomography_image);
      layoutIds.put("layout/activity_tooth_tomography_image_detail_0", com.drasazo.veldafen.R.layout.activity_tooth_tomography_image_detail);
      layoutIds.put("layout/activity_upload_and_edit_agreement_0", com.drasazo.veldafen.R.layout.activity_upload_and_edit_agreement);
      layoutIds.put("layout/activity_upload_patient_face_image_0", com.drasazo.veldafen.R.layout.activity_upload_patient_face_image);
      layoutIds.put("layout/activity_user_info_0", com.drasazo.veldafen.R.layout.activity_user_info);
      layoutIds.put("layout/activity_user_info_avatar_detail_0", com.drasazo.veldafen.R.layout.activity_user_info_avatar_detail);
      layoutIds.put("layout/activity_vacation_apply_0", com.drasazo.veldafen.R.layout.activity_vacation_apply);
      layoutIds.put("layout/activity_vacation_detail_0", com.drasazo.veldafen.R.layout.activity_vacation_detail);
      layoutIds.put("layout/activity_vacation_history_0", com.drasazo.veldafen.R.layout.activity_vacation_history);
      layoutIds.put("layout/activity_video_filter_0", com.drasazo.veldafen.R.layout.activity_video_filter);
      layoutIds.put("layout/activity_video_filter_resulty_0", com.drasazo.veldafen.R.layout.activity_video_filter_resulty);
      layoutIds.put("layout/activity_web_0", com.drasazo.veldafen.R.layout.activity_web);
      layoutIds.put("layout/activity_wx_entry_0", com.drasazo.veldafen.R.layout.activity_wx_entry);
      // Item layouts use the same "layout/<name>_0" key form as activity and fragment layouts, and
      // getLayoutId treats them all alike.
      layoutIds.put("layout/chat_list_item_0", com.drasazo.veldafen.R.layout.chat_list_item);
      layoutIds.put("layout/classic_case_image_0", com.drasazo.veldafen.R.layout.classic_case_image);
      layoutIds.put("layout/classic_case_image_item_0", com.drasazo.veldafen.R.layout.classic_case_image_item);
      layoutIds.put("layout/classic_case_search_item_0", com.drasazo.veldafen.R.layout.classic_case_search_item);
      layoutIds.put("layout/classic_case_treatment_item_0", com.drasazo.veldafen.R.layout.classic_case_treatment_item);
      layoutIds.put("layout/classic_class_image_item_0", com.drasazo.veldafen.R.layout.classic_class_image_item);
      layoutIds.put("layout/common_image_item_0", com.drasazo.veldafen.R.layout.common_image_item);
      layoutIds.put("layout/dialog_diagnosis_type_select_0", com.drasazo.veldafen.R.layout.dialog_diagnosis_type_select);
      layoutIds.put("layout/dialog_select_multi_level_0", com.drasazo.veldafen.R.layout.dialog_select_multi_level);
      layoutIds.put("layout/emoji_item_0", com.drasazo.veldafen.R.layout.emoji_item);
      layoutIds.put("layout/emoji_item_footer_0", com.drasazo.veldafen.R.layout.emoji_item_footer);
      layoutIds.put("layout/fragment_all_patient_0", com.drasazo.veldafen.R.layout.fragment_all_patient);
      layoutIds.put("layout/fragment_approved_layout_0", com.drasazo.veldafen.R.layout.fragment_approved_layout);
      layoutIds.put("layout/fragment_approving_0", com.drasazo.veldafen.R.layout.fragment_approving);
      layoutIds.put("layout/fragment_baby_tooth_layout_0", com.drasazo.veldafen.R.layout.fragment_baby_tooth_layout);
      layoutIds.put("layout/fragment_cash_flow_data_layout_0", com.drasazo.veldafen.R.layout.fragment_cash_flow_data_layout);
      layoutIds.put("layout/fragment_chat_more_function_0", com.drasazo.veldafen.R.layout.fragment_chat_more_function);
      layoutIds.put("layout/fragment_check_old_password_layout_0", com.drasazo.veldafen.R.layout.fragment_check_old_password_layout);
      layoutIds.put("layout/fragment_clinic_clock_in_statistics_0", com.drasazo.veldafen.R.layout.fragment_clinic_clock_in_statistics);
      layoutIds.put("layout/fragment_clock_in_layout_0", com.drasazo.veldafen.R.layout.fragment_clock_in_layout);
      layoutIds.put("layout/fragment_clock_in_statistics_layout_0", com.drasazo.veldafen.R.layout.fragment_clock_in_statistics_layout);
      layoutIds.put("layout/fragment_communication_case_type_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_case_type_layout);
      layoutIds.put("layout/fragment_communication_clinic_video_child_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_child_layout);
      layoutIds.put("layout/fragment_communication_clinic_video_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_layout);
      layoutIds.put("layout/fragment_communication_favorite_video_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_favorite_video_layout);
      layoutIds.put("layout/fragment_communication_platform_video_child_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_platform_video_child_layout);
      layoutIds.put("layout/fragment_communication_platform_video_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_platform_video_layout);
      layoutIds.put("layout/fragment_communication_video_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_video_layout);
      layoutIds.put("layout/fragment_communication_video_type_layout_0", com.drasazo.veldafen.R.layout.fragment_communication_video_type_layout);
      layoutIds.put("layout/fragment_coupon_detail_0", com.drasazo.veldafen.R.layout.fragment_coupon_detail);
      layoutIds.put("layout/fragment_digital_operation_list_0", com.drasazo.veldafen.R.layout.fragment_digital_operation_list);
      layoutIds.put("layout/fragment_emoji_0", com.drasazo.veldafen.R.layout.fragment_emoji);
      layoutIds.put("layout/fragment_follow_up_item_0", com.drasazo.veldafen.R.layout.fragment_follow_up_item);
      layoutIds.put("layout/fragment_image_gallery_item_0", com.drasazo.veldafen.R.layout.fragment_image_gallery_item);
      layoutIds.put("layout/fragment_inspect_image_layout_0", com.drasazo.veldafen.R.layout.fragment_inspect_image_layout);
      layoutIds.put("layout/fragment_login_with_corp_id_0", com.drasazo.veldafen.R.layout.fragment_login_with_corp_id);
      layoutIds.put("layout/fragment_login_with_sms_code_0", com.drasazo.veldafen.R.layout.fragment_login_with_sms_code);
      layoutIds.put("layout/fragment_mall_0", com.drasazo.veldafen.R.layout.fragment_mall);
      layoutIds.put("layout/fragment_message_0", com.drasazo.veldafen.R.layout.fragment_message);
      layoutIds.put("layout/fragment_new_patient_basic_info_layout_0", com.drasazo.veldafen.R.layout.fragment_new_patient_basic_info_layout);
      layoutIds.put("layout/fragment_new_patient_custom_info_layout_0", com.drasazo.veldafen.R.layout.fragment_new_patient_custom_info_layout);
      layoutIds.put("layout/fragment_new_patient_customer_relation_info_layout_0", com.drasazo.veldafen.R.layout.fragment_new_patient_customer_relation_info_layout);
      layoutIds.put("layout/fragment_new_patient_first_visit_info_layout_0", com.drasazo.veldafen.R.layout.fragment_new_patient_first_visit_info_layout);
      layoutIds.put("layout/fragment_new_patient_image_layout_0", com.drasazo.veldafen.R.layout.fragment_new_patient_image_layout);
      layoutIds.put("layout/fragment_new_patient_more_info_layout_0", com.drasazo.veldafen.R.layout.fragment_new_patient_more_info_layout);
      layoutIds.put("layout/fragment_order_0", com.drasazo.veldafen.R.layout.fragment_order);
      layoutIds.put("layout/fragment_order_detail_info_0", com.drasazo.veldafen.R.layout.fragment_order_detail_info);
      layoutIds.put("layout/fragment_order_detail_list_0", com.drasazo.veldafen.R.layout.fragment_order_detail_list);
      layoutIds.put("layout/fragment_patient_0", com.drasazo.veldafen.R.layout.fragment_patient);
      layoutIds.put("layout/fragment_patient_source_0", com.drasazo.veldafen.R.layout.fragment_patient_source);
      layoutIds.put("layout/fragment_patient_tag_0", com.drasazo.veldafen.R.layout.fragment_patient_tag);
      layoutIds.put("layout/fragment_patient_triage_for_consultant_0", com.drasazo.veldafen.R.layout.fragment_patient_triage_for_consultant);
      layoutIds.put("layout/fragment_patient_triage_for_other_staff_0", com.drasazo.veldafen.R.layout.fragment_patient_triage_for_other_staff);
      layoutIds.put("layout/fragment_permanent_tooth_layout_0", com.drasazo.veldafen.R.layout.fragment_permanent_tooth_layout);
      layoutIds.put("layout/fragment_replace_tooth_layout_0", com.drasazo.veldafen.R.layout.fragment_replace_tooth_layout);
      layoutIds.put("layout/fragment_reset_new_password_layout_0", com.drasazo.veldafen.R.layout.fragment_reset_new_password_layout);
      layoutIds.put("layout/fragment_setting_0", com.drasazo.veldafen.R.layout.fragment_setting);
      layoutIds.put("layout/fragment_show_amap_clock_in_fragment_0", com.drasazo.veldafen.R.layout.fragment_show_amap_clock_in_fragment);
      layoutIds.put("layout/fragment_signature_detail_0", com.drasazo.veldafen.R.layout.fragment_signature_detail);
      layoutIds.put("layout/fragment_signature_detail_item_0", com.drasazo.veldafen.R.layout.fragment_signature_detail_item);
      layoutIds.put("layout/fragment_staff_clock_in_satistics_0", com.drasazo.veldafen.R.layout.fragment_staff_clock_in_satistics);
      layoutIds.put("layout/fragment_to_do_return_visit_0", com.drasazo.veldafen.R.layout.fragment_to_do_return_visit);
      layoutIds.put("layout/fragment_to_do_signature_0", com.drasazo.veldafen.R.layout.fragment_to_do_signature);
      layoutIds.put("layout/fragment_today_patient_0", com.drasazo.veldafen.R.layout.fragment_today_patient);
      layoutIds.put("layout/fragment_todo_default_0", com.drasazo.veldafen.R.layout.fragment_todo_default);
      layoutIds.put("layout/fragment_todo_follow_up_0", com.drasazo.veldafen.R.layout.fragment_todo_follow_up);
      layoutIds.put("layout/fragment_todo_medical_record_0", com.drasazo.veldafen.R.layout.fragment_todo_medical_record);
      layoutIds.put("layout/fragment_tooth_tomography_image_layout_0", com.drasazo.veldafen.R.layout.fragment_tooth_tomography_image_layout);
      layoutIds.put("layout/fragment_work_bench_0", com.drasazo.veldafen.R.layout.fragment_work_bench);
      layoutIds.put("layout/include_today_income_0", com.drasazo.veldafen.R.layout.include_today_income);
      layoutIds.put("layout/include_todo_layout_0", com.drasazo.veldafen.R.layout.include_todo_layout);
      layoutIds.put("layout/item_actual_performance_layout_0", com.drasazo.veldafen.R.layout.item_actual_performance_layout);
      layoutIds.put("layout/item_aggregation_code_detail_0", com.drasazo.veldafen.R.layout.item_aggregation_code_detail);
      layoutIds.put("layout/item_aggregation_code_layout_0", com.drasazo.veldafen.R.layout.item_aggregation_code_layout);
      layoutIds.put("layout/item_all_common_use_layout_0", com.drasazo.veldafen.R.layout.item_all_common_use_layout);
      layoutIds.put("layout/item_bound_patient_0", com.drasazo.veldafen.R.layout.item_bound_patient);
      layoutIds.put("layout/item_charge_detail_layout_0", com.drasazo.veldafen.R.layout.item_charge_detail_layout);
      layoutIds.put("layout/item_charge_more_detail_layout_0", com.drasazo.veldafen.R.layout.item_charge_more_detail_layout);
      layoutIds.put("layout/item_charge_patient_list_detail_layout_0", com.drasazo.veldafen.R.layout.item_charge_patient_list_detail_layout);
      layoutIds.put("layout/item_charge_patient_list_layout_0", com.drasazo.veldafen.R.layout.item_charge_patient_list_layout);
      layoutIds.put("layout/item_charge_record_layout_0", com.drasazo.veldafen.R.layout.item_charge_record_layout);
      layoutIds.put("layout/item_charge_way_detail_0", com.drasazo.veldafen.R.layout.item_charge_way_detail);
      layoutIds.put("layout/item_chat_audio_type_in_0", com.drasazo.veldafen.R.layout.item_chat_audio_type_in);
      layoutIds.put("layout/item_chat_communication_video_type_out_0", com.drasazo.veldafen.R.layout.item_chat_communication_video_type_out);
      layoutIds.put("layout/item_chat_image_type_in_0", com.drasazo.veldafen.R.layout.item_chat_image_type_in);
      layoutIds.put("layout/item_chat_image_type_out_0", com.drasazo.veldafen.R.layout.item_chat_image_type_out);
      layoutIds.put("layout/item_chat_location_type_in_0", com.drasazo.veldafen.R.layout.item_chat_location_type_in);
      layoutIds.put("layout/item_chat_new_patient_type_in_0", com.drasazo.veldafen.R.layout.item_chat_new_patient_type_in);
      layoutIds.put("layout/item_chat_text_type_in_0", com.drasazo.veldafen.R.layout.item_chat_text_type_in);
      layoutIds.put("layout/item_chat_text_type_out_0", com.drasazo.veldafen.R.layout.item_chat_text_type_out);
      layoutIds.put("layout/item_chat_tip_0", com.drasazo.veldafen.R.layout.item_chat_tip);
      layoutIds.put("layout/item_chat_unsupport_type_in_0", com.drasazo.veldafen.R.layout.item_chat_unsupport_type_in);
      layoutIds.put("layout/item_chat_unsupport_type_out_0", com.drasazo.veldafen.R.layout.item_chat_unsupport_type_out);
      layoutIds.put("layout/item_chat_video_type_in_0", com.drasazo.veldafen.R.layout.item_chat_video_type_in);
      layoutIds.put("layout/item_child_upload_patient_image_empty_layout_0", com.drasazo.veldafen.R.layout.item_child_upload_patient_image_empty_layout);
      layoutIds.put("layout/item_child_upload_patient_image_face_image_layout_0", com.drasazo.veldafen.R.layout.item_child_upload_patient_image_face_image_layout);
      layoutIds.put("layout/item_child_upload_patient_image_upload_layout_0", com.drasazo.veldafen.R.layout.item_child_upload_patient_image_upload_layout);
      layoutIds.put("layout/item_choose_address_0", com.drasazo.veldafen.R.layout.item_choose_address);
      layoutIds.put("layout/item_choose_communication_video_0", com.drasazo.veldafen.R.layout.item_choose_communication_video);
      layoutIds.put("layout/item_choose_patient_tag_layout_0", com.drasazo.veldafen.R.layout.item_choose_patient_tag_layout);
      layoutIds.put("layout/item_choose_triage_staff_0", com.drasazo.veldafen.R.layout.item_choose_triage_staff);
      layoutIds.put("layout/item_clinic_clock_in_day_detail_layout_0", com.drasazo.veldafen.R.layout.item_clinic_clock_in_day_detail_layout);
      layoutIds.put("layout/item_clinic_month_attendance_0", com.drasazo.veldafen.R.layout.item_clinic_month_attendance);
      layoutIds.put("layout/item_clinic_operation_report_0", com.drasazo.veldafen.R.layout.item_clinic_operation_report);
      layoutIds.put("layout/item_common_use_app_layout_0", com.drasazo.veldafen.R.layout.item_common_use_app_layout);
      layoutIds.put("layout/item_communication_video_type_item_layout_0", com.drasazo.veldafen.R.layout.item_communication_video_type_item_layout);
      layoutIds.put("layout/item_coupon_0", com.drasazo.veldafen.R.layout.item_coupon);
      layoutIds.put("layout/item_diagnosis_type_0", com.drasazo.veldafen.R.layout.item_diagnosis_type);
      layoutIds.put("layout/item_digital_operation_list_0", com.drasazo.veldafen.R.layout.item_digital_operation_list);
      layoutIds.put("layout/item_follow_up_todo_0", com.drasazo.veldafen.R.layout.item_follow_up_todo);
      layoutIds.put("layout/item_fragment_cash_flow_charge_way_layout_0", com.drasazo.veldafen.R.layout.item_fragment_cash_flow_charge_way_layout);
      layoutIds.put("layout/item_fragment_cash_flow_income_layout_0", com.drasazo.veldafen.R.layout.item_fragment_cash_flow_income_layout);
      layoutIds.put("layout/item_fuzzy_search_0", com.drasazo.veldafen.R.layout.item_fuzzy_search);
      layoutIds.put("layout/item_head_new_arrears_data_layout_0", com.drasazo.veldafen.R.layout.item_head_new_arrears_data_layout);
      layoutIds.put("layout/item_medical_record_todo_0", com.drasazo.veldafen.R.layout.item_medical_record_todo);
      layoutIds.put("layout/item_mine_month_clock_in_unusual_info_layout_0", com.drasazo.veldafen.R.layout.item_mine_month_clock_in_unusual_info_layout);
      layoutIds.put("layout/item_multi_level_detail_0", com.drasazo.veldafen.R.layout.item_multi_level_detail);
      layoutIds.put("layout/item_multi_level_title_0", com.drasazo.veldafen.R.layout.item_multi_level_title);
      layoutIds.put("layout/item_multi_option_picker_dialog_0", com.drasazo.veldafen.R.layout.item_multi_option_picker_dialog);
      layoutIds.put("layout/item_new_arrears_data_layout_0", com.drasazo.veldafen.R.layout.item_new_arrears_data_layout);
      layoutIds.put("layout/item_new_expenditure_layout_0", com.drasazo.veldafen.R.layout.item_new_expenditure_layout);
      layoutIds.put("layout/item_new_expenditure_type_detail_layout_0", com.drasazo.veldafen.R.layout.item_new_expenditure_type_detail_layout);
      layoutIds.put("layout/item_order_detail_list_0", com.drasazo.veldafen.R.layout.item_order_detail_list);
      layoutIds.put("layout/item_patient_list_all_layout_0", com.drasazo.veldafen.R.layout.item_patient_list_all_layout);
      // Lookup goes by the string's hash and equals, so keys sharing a long prefix, like this one
      // and the next, are told apart like any others.
      layoutIds.put("layout/item_patient_list_today_header_0", com.drasazo.veldafen.R.layout.item_patient_list_today_header);
      layoutIds.put("layout/item_patient_list_today_layout_0", com.drasazo.veldafen.R.layout.item_patient_list_today_layout);
      layoutIds.put("layout/item_patient_source_child_layout_0", com.drasazo.veldafen.R.layout.item_patient_source_child_layout);
      layoutIds.put("layout/item_patient_source_detail_layout_0", com.drasazo.veldafen.R.layout.item_patient_source_detail_layout);
      layoutIds.put("layout/item_patient_source_layout_0", com.drasazo.veldafen.R.layout.item_patient_source_layout);
      layoutIds.put("layout/item_reclock_in_list_0", com.drasazo.veldafen.R.layout.item_reclock_in_list);
      layoutIds.put("layout/item_return_visit_todo_0", com.drasazo.veldafen.R.layout.item_return_visit_todo);
      layoutIds.put("layout/item_setting_personal_0", com.drasazo.veldafen.R.layout.item_setting_personal);
      layoutIds.put("layout/item_signature_todo_0", com.drasazo.veldafen.R.layout.item_signature_todo);
      layoutIds.put("layout/item_simple_charge_detail_foot_layout_0", com.drasazo.veldafen.R.layout.item_simple_charge_detail_foot_layout);
      layoutIds.put("layout/item_simple_charge_detail_layout_0", com.drasazo.veldafen.R.layout.item_simple_charge_detail_layout);
      layoutIds.put("layout/item_sms_template_category_layout_0", com.drasazo.veldafen.R.layout.item_sms_template_category_layout);
      layoutIds.put("layout/item_triage_for_consultant_0", com.drasazo.veldafen.R.layout.item_triage_for_consultant);
      layoutIds.put("layout/item_upload_agreement_document_layout_0", com.drasazo.veldafen.R.layout.item_upload_agreement_document_layout);
      layoutIds.put("layout/item_upload_patient_image_layout_0", com.drasazo.veldafen.R.layout.item_upload_patient_image_layout);
      layoutIds.put("layout/item_vacation_history_layout_0", com.drasazo.veldafen.R.layout.item_vacation_history_layout);
      layoutIds.put("layout/layout_consult_item_0", com.drasazo.veldafen.R.layout.layout_consult_item);
      layoutIds.put("layout/layout_diagnosis_item_0", com.drasazo.veldafen.R.layout.layout_diagnosis_item);
      layoutIds.put("layout/layout_medical_record_image_item_0", com.drasazo.veldafen.R.layout.layout_medical_record_image_item);
      layoutIds.put("layout/layout_medical_record_image_item_item_0", com.drasazo.veldafen.R.layout.layout_medical_record_image_item_item);
      layoutIds.put("layout/layout_medical_record_image_item_parent_0", com.drasazo.veldafen.R.layout.layout_medical_record_image_item_parent);
      layoutIds.put("layout/layout_patient_info_0", com.drasazo.veldafen.R.layout.layout_patient_info);
      layoutIds.put("layout/layout_patient_info_tag_detail_0", com.drasazo.veldafen.R.layout.layout_patient_info_tag_detail);
      layoutIds.put("layout/layout_patient_tag_0", com.drasazo.veldafen.R.layout.layout_patient_tag);
      layoutIds.put("layout/layout_patient_tag_item_0", com.drasazo.veldafen.R.layout.layout_patient_tag_item);
      layoutIds.put("layout/layout_record_share_item_0", com.drasazo.veldafen.R.layout.layout_record_share_item);
      layoutIds.put("layout/layout_return_visit_symptom_0", com.drasazo.veldafen.R.layout.layout_return_visit_symptom);
      layoutIds.put("layout/layout_return_visit_symptom_edit_0", com.drasazo.veldafen.R.layout.layout_return_visit_symptom_edit);
      layoutIds.put("layout/layout_revisit_item_0", com.drasazo.veldafen.R.layout.layout_revisit_item);
      layoutIds.put("layout/layout_revisit_item_patient_0", com.drasazo.veldafen.R.layout.layout_revisit_item_patient);
      layoutIds.put("layout/layout_symptom_item_0", com.drasazo.veldafen.R.layout.layout_symptom_item);
      layoutIds.put("layout/layout_toolbar_0", com.drasazo.veldafen.R.layout.layout_toolbar);
      layoutIds.put("layout/medical_disposition_detail_item_0", com.drasazo.veldafen.R.layout.medical_disposition_detail_item);
      layoutIds.put("layout/medical_disposition_detail_item_edit_0", com.drasazo.veldafen.R.layout.medical_disposition_detail_item_edit);
      layoutIds.put("layout/medical_disposition_item_0", com.drasazo.veldafen.R.layout.medical_disposition_item);
      layoutIds.put("layout/medical_record_item_0", com.drasazo.veldafen.R.layout.medical_record_item);
      layoutIds.put("layout/select_appointment_item_0", com.drasazo.veldafen.R.layout.select_appointment_item);
      // Where a put stands in this block has no effect on HashMap lookups, so these last four
      // entries behave like all the rest.
      layoutIds.put("layout/activity_consult_detail_0", com.drasazo.veldafen.R.layout.activity_consult_detail);
      layoutIds.put("layout/activity_patient_record_detail_0", com.drasazo.veldafen.R.layout.activity_patient_record_detail);
      layoutIds.put("layout/layout_consult_detail_0", com.drasazo.veldafen.R.layout.layout_consult_detail);
      // This is the 291st and last entry, which matches the capacity argument. Going beyond 384
      // entries would cause one resize unless that argument grows as well.
      layoutIds.put("layout/item_charge_detail_header_layout_0", com.drasazo.veldafen.R.layout.item_charge_detail_header_layout);
    }
  }

  // Maps numeric binding variable IDs to their variable names.
  private static class VariableNames {
    /**
     * The capacity 164 equals the number of put calls below, which use every key from 0 to 163
     * once.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(164);

    static {
      // Key 1 is put before key 0. SparseArray keeps keys sorted and inserts by binary search, so
      // this order changes nothing for get, and key 0 ends up first in the array.
      idToName.put(1, "ApproveViewModel");
      // Key 0 holds "_all"; convertBrIdToString(0) returns it like any other entry.
      idToName.put(0, "_all");
      idToName.put(2, "activity");
      idToName.put(3, "actualPerformanceChargePatientRespBean");
      idToName.put(4, "actualPerformanceViewModel");
      idToName.put(5, "adapter");
      idToName.put(6, "aggregationCodeDetailViewModel");
      idToName.put(7, "aggregationCodeViewModel");
      idToName.put(8, "agreementDocumentDetailViewModel");
      idToName.put(9, "agreementRecordViewModel");
      idToName.put(10, "allCommonUseBean");
      idToName.put(11, "appointment");
      idToName.put(12, "approveBatchDisposeViewModel");
      // The table is keyed by number, so names that differ only in letter case, such as
      // "ApproveViewModel" at 1 and "approvedViewModel" here at 13, are simply different values
      // with no conflict.
      idToName.put(13, "approvedViewModel");
      idToName.put(14, "approvingViewModel");
      idToName.put(15, "assistantName");
      idToName.put(16, "audioClick");
      idToName.put(17, "baseViewModel");
      idToName.put(18, "boundPatientListViewModel");
      idToName.put(19, "cashFlowDataViewModel");
      idToName.put(20, "cashFlowViewModel");
      idToName.put(21, "chargeDetailViewModel");
      idToName.put(22, "chargePatientListDetailRespBean");
      idToName.put(23, "chargePatientListViewModel");
      idToName.put(24, "chargeRecordRespBean");
      idToName.put(25, "chargeRecordeViewModel");
      idToName.put(26, "chargeWay");
      idToName.put(27, "chargeWayDetailViewModel");
      idToName.put(28, "chargeWayTradeDetail");
      idToName.put(29, "children");
      idToName.put(30, "chooseCommunicationVideoViewModel");
      idToName.put(31, "choosePatientTagViewModel");
      idToName.put(32, "chooseTriageStaffViewModel");
      idToName.put(33, "clinicClockInDayDetailViewModel");
      idToName.put(34, "clinicMonthAttendanceViewModel");
      idToName.put(35, "clinicOperationReportRespBean");
      idToName.put(36, "commonImageItem");
      idToName.put(37, "commonUseAppViewModel");
      idToName.put(38, "commonUseBean");
      idToName.put(39, "communicationClinicVideoChildViewModel");
      idToName.put(40, "communicationClinicVideoViewModel");
      idToName.put(41, "communicationFavoriteVideoViewModel");
      idToName.put(42, "communicationPlatformVideoChildViewModel");
      idToName.put(43, "communicationPlatformVideoViewModel");
      idToName.put(44, "communicationVideoClick");
      idToName.put(45, "communicationVideoTypeRespBean");
      idToName.put(46, "communicationVideoViewModel");
      idToName.put(47, "consultantName");
      idToName.put(48, "customInfoViewModel");
      idToName.put(49, "digitalOperationFragmentListViewModel");
      idToName.put(50, "digitalOperationListViewModel");
      idToName.put(51, "digitalOperationRespBean");
      idToName.put(52, "digitalOperationViewModel");
      idToName.put(53, "disposalDetailDTO");
      idToName.put(54, "disposalName");
      idToName.put(55, "doctorListRespBean");
      idToName.put(56, "doctorName");
      idToName.put(57, "editPatientImageRemarkViewModel");
      idToName.put(58, "expendsRanking");
      idToName.put(59, "faceChildBean");
      idToName.put(60, "faceItemBean");
      idToName.put(61, "finalPrice");
      idToName.put(62, "followUpTodoRespBean");
      idToName.put(63, "fragment");
      idToName.put(64, "imageClick");
      idToName.put(65, "imageItemViewModel");
      idToName.put(66, "imageParentViewModel");
      idToName.put(67, "imageViewModel");
      idToName.put(68, "income");
      idToName.put(69, "isStop");
      idToName.put(70, "itemClick");
      idToName.put(71, "itemClinicClockInDayDetailViewModel");
      idToName.put(72, "itemClinicMonthAttendanceViewModel");
      idToName.put(73, "itemFooter");
      idToName.put(74, "itemStaffMonthAttendanceInfoViewModel");
      idToName.put(75, "itemViewModel");
      idToName.put(76, "loadState");
      idToName.put(77, "logInWithCorpIdFragment");
      idToName.put(78, "logInWithSmsCodeFragment");
      idToName.put(79, "medicalRecordTodoRespBean");
      idToName.put(80, "medicalTypeName");
      idToName.put(81, "messageItem");
      idToName.put(82, "messageViewModel");
      idToName.put(83, "msgAudioIn");
      idToName.put(84, "msgCommunicationVideoOut");
      idToName.put(85, "msgImageIn");
      idToName.put(86, "msgImageOut");
      idToName.put(87, "msgLocationIn");
      idToName.put(88, "msgNewPatientIn");
      idToName.put(89, "msgTextIn");
      idToName.put(90, "msgTextOut");
      idToName.put(91, "msgTip");
      idToName.put(92, "msgUnSupportIn");
      idToName.put(93, "msgUnSupportOut");
      idToName.put(94, "msgVideoIn");
      idToName.put(95, "multiDoctor");
      idToName.put(96, "newArrearsViewModel");
      idToName.put(97, "newExpenditureTypeDetailRespBean");
      idToName.put(98, "newExpenditureViewModel");
      idToName.put(99, "newPatientClick");
      idToName.put(100, "newPatientCustomerRelationInfoViewModel");
      idToName.put(101, "newPatientFirstVisitInfoViewModel");
      idToName.put(102, "newPatientImageDetailViewModel");
      idToName.put(103, "newPatientImageFragmentViewModel");
      idToName.put(104, "newPatientImageViewModel");
      idToName.put(105, "newScheduleViewModel");
      idToName.put(106, "num");
      idToName.put(107, "nurseName");
      idToName.put(108, "oralCondition");
      idToName.put(109, "orderDetailInfoViewModel");
      idToName.put(110, "orderDetailListRespBean");
      idToName.put(111, "orderDetailListViewModel");
      idToName.put(112, "patientInfoViewModel");
      idToName.put(113, "patientSourceDetailRespBean");
      idToName.put(114, "patientSourceTreeRespBean");
      idToName.put(115, "patientSourceViewModel");
      idToName.put(116, "patientTriageForConsultantViewModel");
      idToName.put(117, "patientTriageForOtherStaffViewModel");
      idToName.put(118, "patientTriageViewModel");
      idToName.put(119, "patients");
      idToName.put(120, "planDate");
      idToName.put(121, "planExecutorName");
      idToName.put(122, "price");
      idToName.put(123, "provinceCityAreaAddressRespBean");
      idToName.put(124, "reClockInApplyViewModel");
      idToName.put(125, "reClockInDetailViewModel");
      idToName.put(126, "reClockInItemViewModel");
      idToName.put(127, "reClockInListViewModel");
      idToName.put(128, "registerTime");
      idToName.put(129, "remark");
      idToName.put(130, "returnVisitRespBean");
      idToName.put(131, "revertType");
      idToName.put(132, "searchCommunicationVideoViewModel");
      idToName.put(133, "selected");
      idToName.put(134, "sendFailedClick");
      idToName.put(135, "shareNewPatientImageViewModel");
      idToName.put(136, "sharedViewModel");
      idToName.put(137, "signatureRespBean");
      idToName.put(138, "smsTemplateTreeRespBean");
      idToName.put(139, "staffMonthAttendanceViewModel");
      idToName.put(140, "staffResVo");
      idToName.put(141, "suggestedPlan");
      idToName.put(142, "tagRespBean");
      idToName.put(143, "titleViewModel");
      idToName.put(144, "todoDefaultViewModel");
      idToName.put(145, "todoFollowUpViewModel");
      idToName.put(146, "todoListViewModel");
      idToName.put(147, "todoMedicalRecordViewModel");
      idToName.put(148, "todoReturnVisitViewModel");
      idToName.put(149, "todoSignatureViewModel");
      idToName.put(150, "toolbarViewModel");
      idToName.put(151, "toothBitDto");
      idToName.put(152, "tradeDetail");
      idToName.put(153, "unionTradeSummary");
      idToName.put(154, "uploadAndEditAgreementDocumentRespBean");
      idToName.put(155, "uploadAndEditAgreementViewModel");
      idToName.put(156, "uploadPatientImageViewModel");
      idToName.put(157, "vacationApplyViewModel");
      idToName.put(158, "vacationDetailViewModel");
      idToName.put(159, "vacationHistoryItemViewModel");
      idToName.put(160, "vacationHistoryViewModel");
      idToName.put(161, "videoClick");
      idToName.put(162, "viewModel");
      // 163 is the highest key, so convertBrIdToString returns null for 164 and above.
      idToName.put(163, "workBenchFragment");
    }
  }
}
