/*
 * Maps each screen, fragment or popup window to a string key and declares, through annotations,
 * which view ids are tied to which permission codes there. Each key is the host class's fully
 * qualified name, sometimes prefixed with a context tag such as "Kits/", "Patient/", "Today/",
 * "All/", "Update/" or "MedicalRecord/", so one class can carry different rules in different
 * places. A PermissionRule pairs a view id with a PermissionOperate value and one or more
 * PermissionCheck codes. PermissionRules groups several rules on one constant, and
 * PermissionMethod records a method name. The enum holds only this declared data plus the key that
 * toString returns.
 */
package com.drasazo.veldafen.layoutpermission;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.ClockInActivity;
import com.drasazo.veldafen.module.attendance.ClockInStatisticsFragment;
import com.drasazo.veldafen.module.communication.BoundPatientListActivity;
import com.drasazo.veldafen.module.communication.ChatMoreFunctionFragment;
import com.drasazo.veldafen.module.communication.ClassicCaseActivity;
import com.drasazo.veldafen.module.communication.CommunicationCaseTypeFragment;
import com.drasazo.veldafen.module.communication.CommunicationVideoTypeFragment;
import com.drasazo.veldafen.module.communication.DoctorPatientCommunicationActivity;
import com.drasazo.veldafen.module.communication.ui.ClassicCaseFunctionMorePopupWindow;
import com.drasazo.veldafen.module.followup.FollowUpActivity;
import com.drasazo.veldafen.module.followup.FollowUpItemFragment;
import com.drasazo.veldafen.module.followup.FollowUpStartActivity;
import com.drasazo.veldafen.module.followup.ui.FollowUpFunctionMorePopupWindow;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.order.OrderFragment;
import com.drasazo.veldafen.module.order.OrderDetailDialogFragment;
import com.drasazo.veldafen.module.patient.AgreementDocumentDetailActivity;
import com.drasazo.veldafen.module.patient.AgreementRecordActivity;
import com.drasazo.veldafen.module.patient.AllPatientFragment;
import com.drasazo.veldafen.module.patient.ChargeRecordActivity;
import com.drasazo.veldafen.module.patient.ConsultListActivity;
import com.drasazo.veldafen.module.patient.DiagnosisDetailActivity;
import com.drasazo.veldafen.module.patient.DispositionDetailActivity;
import com.drasazo.veldafen.module.patient.DispositionListActivity;
import com.drasazo.veldafen.module.patient.MedicalHistoryActivity;
import com.drasazo.veldafen.module.patient.MedicalRecordActivity;
import com.drasazo.veldafen.module.patient.NewConsultActivity;
import com.drasazo.veldafen.module.patient.NewPatientActivity;
import com.drasazo.veldafen.module.patient.NewPatientImageActivity;
import com.drasazo.veldafen.module.patient.PatientDetailActivity;
import com.drasazo.veldafen.module.patient.PatientFollowUpActivity;
import com.drasazo.veldafen.module.patient.PatientFragment;
import com.drasazo.veldafen.module.patient.PatientReturnVisitActivity;
import com.drasazo.veldafen.module.patient.SendSmsToPatientActivity;
import com.drasazo.veldafen.module.patient.TodayPatientFragment;
import com.drasazo.veldafen.module.patient.ui.ConsultDetailFunctionMorePopupWindow;
import com.drasazo.veldafen.module.patient.ui.ShortCutsPopupWindow;
import com.drasazo.veldafen.module.patient.ui.SortFilterShortCutsPopupWindow;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitDetailActivity;
import com.drasazo.veldafen.module.returnvisit.ui.ReturnVisitFunctionMorePopupWindow;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;
import com.drasazo.veldafen.module.workbench.WorkBenchShortCutsPopupWindow;

/**
 * Constants are read only through their annotations and their key, so adding a screen means adding
 * a constant with a key not already used by another constant.
 */
public enum LayoutPermissionModuleType {

    /**
     * This constant declares no view rules at all; its only annotation records the method name
     * injectLayoutPermission, a pattern repeated on several constants below.
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    MAIN_ACTIVITY_VISIT(MainActivity.class.getName()),
    @PermissionMethod(methodName = "injectLayoutPermission")
    WORK_BENCH_KITS_FOLLOW_UP(FollowUpItemFragment.class.getName()),
    /**
     * One rule lists two codes on the single add-more view: the follow-up add code and the
     * add-plan code. The next constant splits the same two codes across the popup's two rows, one
     * code per row.
     */
    @PermissionRule(id = R.id.activity_followup_add_more, operate = PermissionOperate.GONE,
            relations = {@PermissionCheck(code = "m-tool-follow-up-add"),
                    @PermissionCheck(code = "m-tool-follow-up-add-plan")})
    WORK_BENCH_KITS_FOLLOW_UP_ADD(FollowUpActivity.class.getName()),
    /**
     * The "Kits/" prefix is needed because the same popup class appears again as
     * PATIENT_FOLLOW_UP_ADD_OPERATE under "Patient/" with m-patient-detail-follow-up codes;
     * without the prefixes both constants would have the same key.
     */
    @PermissionRules(
            {@PermissionRule(id = R.id.new_follow_up_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-tool-follow-up-add")),
                    @PermissionRule(id = R.id.new_plan_ll, operate = PermissionOperate.GONE,
                            relations = @PermissionCheck(code = "m-tool-follow-up-add-plan"))})
    WORK_BENCH_KITS_FOLLOW_UP_ADD_OPERATE("Kits/" + FollowUpFunctionMorePopupWindow.class.getName()),

    /**
     * The save view on the start screen is tied to the tool-side edit code, while
     * PATIENT_FOLLOW_UP_DETAIL ties the same view id to the patient-side edit code under a
     * "Patient/" key.
     */
    @PermissionRule(id = R.id.activity_followup_start_save, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-tool-follow-up-edit"))
    WORK_BENCH_KITS_FOLLOW_UP_DETAIL("Kits/" + FollowUpStartActivity.class.getName()),
    /**
     * Carries only its key with no rule or method annotation, as do CHECKING_IN_STATISTICS,
     * PATIENT_MEDICAL_RECORD, both disposition screens, PATIENT_CHARGE_RECORD,
     * PATIENT_COMMUNICATION_VIDEO_DETAIL and APPOINTMENT_OPERATE.
     */
    WORK_BENCH_KITS_CHECKING_IN(ClockInActivity.class.getName()),
    /**
     * Uses PLACE_HOLDER rather than GONE on lack_user_permission_fl. The classic-case fragment in
     * the next constant reuses that same view id with its own code.
     */
    @PermissionRule(id = R.id.lack_user_permission_fl, operate = PermissionOperate.PLACE_HOLDER,
            relations = @PermissionCheck(code = "m-tool-communication-video"))
    WORK_BENCH_KITS_COMMUNICATION_VIDEO(CommunicationVideoTypeFragment.class.getName()),
    /**
     * Two views on one fragment follow different codes: lack_user_permission_fl takes PLACE_HOLDER
     * under the betterMedical code, and bottom_function_rl takes GONE under the separate
     * betterMedical-add code.
     */
    @PermissionRules({@PermissionRule(id = R.id.lack_user_permission_fl, operate = PermissionOperate.PLACE_HOLDER,
            relations = @PermissionCheck(code = "m-tool-communication-betterMedical")),
            @PermissionRule(id = R.id.bottom_function_rl, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-tool-communication-betterMedical-add"))
    })
    WORK_BENCH_KITS_CLASSIC_CASE(CommunicationCaseTypeFragment.class.getName()),
    /**
     * This constant combines a method name with two rules. The action-more view lists both the
     * edit and the del codes, while the confirm view lists only edit. The "Kits/" prefix keeps
     * this key apart from PATIENT_CLASSIC_CASE_DETAIL, which uses the same activity class.
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    @PermissionRules({@PermissionRule(id = R.id.activity_classic_case_action_more, operate = PermissionOperate.GONE,
            relations = {@PermissionCheck(code = "m-tool-communication-betterMedical-edit"),
                    @PermissionCheck(code = "m-tool-communication-betterMedical-del")}),
            @PermissionRule(id = R.id.activity_classic_case_confirm_rl, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-tool-communication-betterMedical-edit"))
    })
    WORK_BENCH_KITS_CLASSIC_CLASS_DETAIL("Kits/" + ClassicCaseActivity.class.getName()),
    /**
     * Each menu row of the tool-side popup takes one code. PATIENT_CLASSIC_CASE_OPERATE declares
     * the same two ids with m-patient-communication codes under a "Patient/" key.
     */
    @PermissionRules({@PermissionRule(id = R.id.edit_ll, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-tool-communication-betterMedical-edit")),
            @PermissionRule(id = R.id.delete_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-tool-communication-betterMedical-del"))
    })
    WORK_BENCH_KITS_CLASSIC_CLASS_OPERATE("Kits/" + ClassicCaseFunctionMorePopupWindow.class.getName()),
    /**
     * The statistics fragment under the clock-in module carries only its unprefixed key.
     */
    WORK_BENCH_KITS_CHECKING_IN_STATISTICS(ClockInStatisticsFragment.class.getName()),
    @PermissionRules({@PermissionRule(id = R.id.todo_layout, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-todo")),
            @PermissionRule(id = R.id.today_statistic_root, operate = PermissionOperate.GONE,
                    relations = {@PermissionCheck(code = "m-statistics-today-attendance"),
                            @PermissionCheck(code = "m-statistics-cash"),
                            @PermissionCheck(code = "m-statistics-receipts"),
                            @PermissionCheck(code = "m-statistics-arrear"),
                            @PermissionCheck(code = "m-statistics-expends")})
    })
    WORK_BENCH_KITS_AND_STATISTICS(WorkBenchFragment.class.getName()),


    /**
     * Each shortcut row in the workbench popup is tied to its own single code, and the key is the
     * popup's class name without a prefix.
     */
    @PermissionRules({
            @PermissionRule(id = R.id.new_patient_RL, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-add-patient")),
            @PermissionRule(id = R.id.new_order_RL, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-add-patient-appointment"))
    })
    WORK_BENCH_ADD_MORE(WorkBenchShortCutsPopupWindow.class.getName()),
    /**
     * On the patient tab, only the add view carries a rule.
     */
    @PermissionRule(id = R.id.fragment_patient_add, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-add")
    )
    PATIENT_VISIT(PatientFragment.class.getName()),
    /**
     * The today and all-patient tabs declare only the method name, with no view rules.
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    PATIENT_TODAY(TodayPatientFragment.class.getName()),
    @PermissionMethod(methodName = "injectLayoutPermission")
    PATIENT_ALL(AllPatientFragment.class.getName()),
    /**
     * ShortCutsPopupWindow is keyed twice, with "Today/" here and "MedicalRecord/" in
     * PATIENT_MEDICAL_RECORD_OPERATE, so each use of the popup gets its own constant.
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    PATIENT_TODAY_OPERATOR("Today/" + ShortCutsPopupWindow.class.getName()),
    /**
     * The sort-filter popup is keyed with "All/", and each of its three rows has one m-patient-all
     * code.
     */
    @PermissionRules({
            @PermissionRule(id = R.id.group_rl, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-all-grop")),
            @PermissionRule(id = R.id.order_rl, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-all-appointment")),
            @PermissionRule(id = R.id.triage_rl, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-all-triage"))
    })
    PATIENT_ALL_OPERATOR("All/" + SortFilterShortCutsPopupWindow.class.getName()),
    /**
     * 患者页面
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    @PermissionRules({
            // The detail screen uses three operate values: PLACE_HOLDER for
            // lack_user_permission_ll, GONE for the operate bar and its three buttons, and DISABLE
            // for the info block. The bar's rule lists the three codes that its buttons use one by
            // one. The DISABLE code is the same one that PATIENT_INFO ties to updatePatientTv with
            // GONE.
            @PermissionRule(id = R.id.lack_user_permission_ll, operate = PermissionOperate.PLACE_HOLDER,
                    relations = @PermissionCheck(code = "m-patient-detail")),
            @PermissionRule(id = R.id.activity_patient_operate_ll, operate = PermissionOperate.GONE,
                    relations = {@PermissionCheck(code = "m-patient-appointment-add"),
                            @PermissionCheck(code = "m-patient-detail-phone"),
                            @PermissionCheck(code = "m-patient-detail-share")
                    }),
            @PermissionRule(id = R.id.activity_patient_order, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-appointment-add")),
            @PermissionRule(id = R.id.activity_patient_call, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-detail-phone")),
            @PermissionRule(id = R.id.activity_patient_share, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-detail-share")),
            @PermissionRule(id = R.id.activity_patient_detail_patient_info, operate = PermissionOperate.DISABLE,
                    relations = @PermissionCheck(code = "m-patient-detail-info-edit")
            )
    })
    PATIENT_DETAIL(PatientDetailActivity.class.getName()),
    /**
     * 患者更新页
     */
    @PermissionRule(id = R.id.updatePatientTv, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-info-edit")
    )
    PATIENT_INFO("Update/" + NewPatientActivity.class.getName()),
    /**
     * The medical-record activity has no annotations. Its shortcut popup is handled by the next
     * constant instead.
     */
    PATIENT_MEDICAL_RECORD(MedicalRecordActivity.class.getName()),
    /**
     * The "MedicalRecord/" key separates this popup from the "Today/" use of the same class, and
     * it declares only a method name.
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    PATIENT_MEDICAL_RECORD_OPERATE("MedicalRecord/" + ShortCutsPopupWindow.class.getName()),
    /**
     * The disposition list and detail screens carry keys only.
     */
    PATIENT_DISPOSITION_LIST(DispositionListActivity.class.getName()),
    PATIENT_DISPOSITION_DETAIL(DispositionDetailActivity.class.getName()),
    /**
     * Agreement upload and download are split across two screens: upload is ruled here along with
     * a method name, and download is ruled on the preview screen in the next constant.
     */
    @PermissionRule(id = R.id.activity_agreement_record_upload, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-informed-upload")
    )
    @PermissionMethod(methodName = "injectLayoutPermission")
    PATIENT_AGREEMENT_RECORD(AgreementRecordActivity.class.getName()),
    @PermissionRule(id = R.id.activity_agreement_record_download, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-informed-download")
    )
    PATIENT_AGREEMENT_PREVIEW(AgreementDocumentDetailActivity.class.getName()),

    /**
     * The consult list hides its add button under the detail-consult-add code.
     */
    @PermissionRule(id = R.id.activity_consult_add_btn, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-consult-add")
    )
    PATIENT_CONSULT_LIST(ConsultListActivity.class.getName()),
    /**
     * The action-more view on the consult detail lists both the edit and del codes. The popup rows
     * behind it, in PATIENT_CONSULT_OPERATE, each take one of them.
     */
    @PermissionRule(id = R.id.activity_consult_detail_action_more, operate = PermissionOperate.GONE,
            relations = {@PermissionCheck(code = "m-patient-detail-consult-edit"),
                    @PermissionCheck(code = "m-patient-detail-consult-del")}
    )
    PATIENT_CONSULT_DETAIL(NewConsultActivity.class.getName()),

    /**
     * This key has no prefix, unlike the classic-case popup constants, which reuse the same
     * edit_ll and delete_ll ids.
     */
    @PermissionRules({@PermissionRule(id = R.id.edit_ll, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-consult-edit")),
            @PermissionRule(id = R.id.delete_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-detail-consult-del"))
    })
    PATIENT_CONSULT_OPERATE(ConsultDetailFunctionMorePopupWindow.class.getName()),
    PATIENT_CHARGE_RECORD(ChargeRecordActivity.class.getName()),

    /**
     * Share and add on the history list carry separate codes, so each view is ruled on its own.
     */
    @PermissionRules({@PermissionRule(id = R.id.activity_medical_history_share, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-medical-history-share")),
            @PermissionRule(id = R.id.activity_medical_history_add_btn, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-detail-medical-history-add"))
    })
    PATIENT_HISTORY_LIST(MedicalHistoryActivity.class.getName()),
    /**
     * Only the share view of the image screen is ruled.
     */
    @PermissionRule(id = R.id.activity_patient_image_share, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-image-share"))
    PATIENT_IMAGE(NewPatientImageActivity.class.getName()),
    /**
     * The patient-side counterpart of WORK_BENCH_KITS_FOLLOW_UP_ADD follows the same two-code
     * pattern on one view, using m-patient-detail-follow-up codes and adding a method name.
     */
    @PermissionRule(id = R.id.activity_patient_followup_add_more, operate = PermissionOperate.GONE,
            relations = {@PermissionCheck(code = "m-patient-detail-follow-up-add"),
                    @PermissionCheck(code = "m-patient-detail-follow-up-add-plan")})
    @PermissionMethod(methodName = "injectLayoutPermission")
    PATIENT_FOLLOW_UP(PatientFollowUpActivity.class.getName()),
    /**
     * This is the "Patient/" twin of WORK_BENCH_KITS_FOLLOW_UP_ADD_OPERATE: same class, same row
     * ids, different codes.
     */
    @PermissionRules(
            {@PermissionRule(id = R.id.new_follow_up_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-detail-follow-up-add")),
                    @PermissionRule(id = R.id.new_plan_ll, operate = PermissionOperate.GONE,
                            relations = @PermissionCheck(code = "m-patient-detail-follow-up-add-plan"))})
    PATIENT_FOLLOW_UP_ADD_OPERATE("Patient/" + FollowUpFunctionMorePopupWindow.class.getName()),

    /**
     * The same save view id as WORK_BENCH_KITS_FOLLOW_UP_DETAIL, but tied to the patient-side edit
     * code.
     */
    @PermissionRule(id = R.id.activity_followup_start_save, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-follow-up-edit"))
    PATIENT_FOLLOW_UP_DETAIL("Patient/" + FollowUpStartActivity.class.getName()),
    /**
     * Only the share icon on the diagnosis detail is ruled.
     */
    @PermissionRule(id = R.id.activity_diagnosis_share_iv, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-detail-ai-share"))
    PATIENT_DIAGNOSIS_DETAIL(DiagnosisDetailActivity.class.getName()),
    /**
     * The communication activity carries only its key.
     */
    PATIENT_COMMUNICATION_VIDEO_DETAIL(DoctorPatientCommunicationActivity.class.getName()),
    /**
     * On the SMS screen, the container rule lists both SMS codes.
     */
    @PermissionRules({
            @PermissionRule(id = R.id.message_function_rl, operate = PermissionOperate.GONE,
                    relations = {@PermissionCheck(code = "m-patient-communication-sms-history"),
                            @PermissionCheck(code = "m-patient-communication-sms-send")}),
            @PermissionRule(id = R.id.message_history_tv, operate = PermissionOperate.SHOW_TOAST,
                    relations = @PermissionCheck(code = "m-patient-communication-sms-history")),
            @PermissionRule(id = R.id.send_message_tv, operate = PermissionOperate.SHOW_TOAST,
                    relations = @PermissionCheck(code = "m-patient-communication-sms-send"))
    })
    PATIENT_SMS_DETAIL(SendSmsToPatientActivity.class.getName()),
    /**
     * Unlike the "Kits/" classic-case detail, this constant puts the edit_ll and delete_ll rules
     * on the activity itself as well as on PATIENT_CLASSIC_CASE_OPERATE, alongside the action-more
     * rule with both codes.
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    @PermissionRules({
            @PermissionRule(id = R.id.activity_classic_case_action_more, operate = PermissionOperate.GONE,
                    relations = {@PermissionCheck(code = "m-patient-communication-betterMedical-edit"),
                            @PermissionCheck(code = "m-patient-communication-betterMedical-del")}),
            @PermissionRule(id = R.id.edit_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-communication-betterMedical-edit")),
            @PermissionRule(id = R.id.delete_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-communication-betterMedical-del"))
    })
    PATIENT_CLASSIC_CASE_DETAIL("Patient/" + ClassicCaseActivity.class.getName()),
    /**
     * The patient-side popup repeats the two row rules declared on PATIENT_CLASSIC_CASE_DETAIL,
     * each under one code.
     */
    @PermissionRules({@PermissionRule(id = R.id.edit_ll, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-patient-communication-betterMedical-edit")),
            @PermissionRule(id = R.id.delete_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-patient-communication-betterMedical-del"))
    })
    PATIENT_CLASSIC_CASE_OPERATE("Patient/" + ClassicCaseFunctionMorePopupWindow.class.getName()),
    /**
     * 预约
     */
    @PermissionMethod(methodName = "injectLayoutPermission")
    APPOINTMENT_DETAIL(OrderFragment.class.getName()),
    /**
     * The order detail dialog carries its key only, while OrderFragment above declares only a
     * method name.
     */
    APPOINTMENT_OPERATE(OrderDetailDialogFragment.class.getName()),
    /**
     * The bound-patient list combines a GONE rule on the bind view with a method name.
     */
    @PermissionRule(id = R.id.bound_patient_tv, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-clinic-marketing-wx-chatting-bind"))
    @PermissionMethod(methodName = "injectLayoutPermission")
    WX_BIND_OPERATE(BoundPatientListActivity.class.getName()),

    /**
     * In the chat more-function fragment, only the new-appointment row is ruled.
     */
    @PermissionRule(id = R.id.new_order_ll, operate = PermissionOperate.GONE,
            relations = @PermissionCheck(code = "m-clinic-marketing-wx-chatting-appointments"))
    WX_MORE_FUNCTION(ChatMoreFunctionFragment.class.getName()),
    /**
     * The return-visit list's action-more view lists the add and add-plan codes, which
     * RETURN_VISIT_OPERATE splits across its two popup rows.
     */
    @PermissionRule(id = R.id.activity_return_visit_action_more, operate = PermissionOperate.GONE,
            relations = {@PermissionCheck(code = "m-add-revert-visit"),
                    @PermissionCheck(code = "m-add-revert-visit-plan")}
    )
    PATIENT_RETURN_VISIT_LIST(PatientReturnVisitActivity.class.getName()),
    /**
     * Each control on the return-visit detail is tied to its own delete, edit or execute code, and
     * the edit views all share m-edit-revert-visit.
     */
    @PermissionRules({
            @PermissionRule(id = R.id.activity_return_visit_detail_delete, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-delete-revert-visit")),
            @PermissionRule(id = R.id.activity_return_visit_edit_plan_tv, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-edit-revert-visit")),
            @PermissionRule(id = R.id.activity_return_visit_edit_plan_tv, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-edit-revert-visit")),
            @PermissionRule(id = R.id.activity_return_visit_edit_tv, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-edit-revert-visit")),
            @PermissionRule(id = R.id.activity_return_visit_edit_tv2, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-edit-revert-visit")),
            @PermissionRule(id = R.id.activity_return_visit_execute_tv, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-execute-revert-visit"))
    })
    RETURN_VISIT_DETAIL("Patient/" + ReturnVisitDetailActivity.class.getName()),
    /**
     * new_plan_ll appears in three different popups, each time with its own code, so the same id
     * is ruled differently depending on the constant's key.
     */
    @PermissionRules(
            {@PermissionRule(id = R.id.new_return_visit_ll, operate = PermissionOperate.GONE,
                    relations = @PermissionCheck(code = "m-add-revert-visit")),
                    @PermissionRule(id = R.id.new_plan_ll, operate = PermissionOperate.GONE,
                            relations = @PermissionCheck(code = "m-add-revert-visit-plan"))})
    RETURN_VISIT_OPERATE("Patient/" + ReturnVisitFunctionMorePopupWindow.class.getName());

    /**
     * The key for the constant: a fully qualified class name, with or without a context prefix,
     * fixed at construction.
     */
    private final String name;

    /**
     * Enum constructors are implicitly private, so the only keys that exist are the ones passed in
     * the constants above.
     */
    LayoutPermissionModuleType(String name) {
        this.name = name;
    }

    /**
     * Returns the key instead of the constant's name. For example, string use of
     * WORK_BENCH_KITS_CLASSIC_CLASS_DETAIL yields "Kits/" followed by ClassicCaseActivity's
     * qualified name.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
