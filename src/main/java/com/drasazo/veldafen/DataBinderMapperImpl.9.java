package com.drasazo.veldafen;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this package. The only state shown is the static id-to-name table below,
 * built once when VariableNames is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps numeric binding variable IDs to their variable names.
  private static class VariableNames {
    /**
     * The capacity of 164 equals the number of ids, 0 to 163, so filling the array never forces it
     * to grow. The keys are contiguous with exactly one name per id. A second put with an existing
     * id silently replaces the earlier name, so each id must stay unique. Lookups use binary
     * search over the sorted keys, and get returns null for an id that has no entry.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(164);

    static {
      // Ids 1 to 163 follow the ASCII order of their names, so "ApproveViewModel" gets 1:
      // uppercase 'A' (0x41) sorts before every lowercase initial. Id 0 breaks that order, since
      // '_' (0x5F) would sort after 'A'.
      idToName.put(1, "ApproveViewModel");
      // Id 0 is reserved for "_all", the id data binding uses to mean every property changed.
      // Putting it after id 1 is harmless, because SparseArray keeps its keys sorted whatever the
      // insertion order.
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
      // "viewModel" is a separate id from the specific names such as "baseViewModel" or
      // "titleViewModel". A binding that declares one of those does not answer to id 162, and the
      // reverse also holds.
      idToName.put(162, "viewModel");
      idToName.put(163, "workBenchFragment");
    }
  }
}
