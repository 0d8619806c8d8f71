package com.drasazo.veldafen;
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

/**
 * Maps a small internal integer id to the binding class for one activity layout. Ids 1 to 50 are
 * used here, one per layout, in alphabetical order of the layout name. Each case ties together
 * three things that must stay in step: the id, the expected tag string and the binding class it
 * constructs. Changing only one of them makes that layout either throw or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for an internal layout id, after checking that the root view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next. An id
    // with no case, such as 0, a negative value or anything above 50, skips the switch and reaches
    // the null return at the end.
    switch(internalId) {
        case  1: {
          // The string literal is the receiver of equals, so a null tag, from a root view that
          // carries no tag, compares false. It then reaches the throw below rather than raising a
          // NullPointerException.
          if ("layout/activity_actual_performance_0".equals(tag)) {
            // Each call constructs a fresh binding object. Nothing here caches by view, so two
            // calls for the same view yield two separate bindings.
            return new ActivityActualPerformanceBindingImpl(bindingComponent, view);
          }
          // A mismatch means the view was not inflated from the layout this id names. Building the
          // binding on it would bind the wrong widgets, so it fails here instead. The received tag
          // is appended through string concatenation, so a missing tag shows as "Received: null",
          // which tells it apart from a wrong one.
          throw new IllegalArgumentException("The tag for activity_actual_performance is invalid. Received: " + tag);
        }
        case  2: {
          // Only the exact tag ending in "_0" is accepted for each layout. A tag for the same
          // layout name with any other suffix or folder prefix falls through to the throw.
          if ("layout/activity_aggregation_code_0".equals(tag)) {
            return new ActivityAggregationCodeBindingImpl(bindingComponent, view);
          }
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
          if ("layout/activity_approve_0".equals(tag)) {
            return new ActivityApproveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve is invalid. Received: " + tag);
        }
        // This tag and the one for id 7 share the prefix "layout/activity_approve". Because equals
        // compares the whole string, "layout/activity_approve_0" never matches here, and this tag
        // never matches id 7, so each id accepts only its own layout.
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
        // The "_h5" part must be present exactly. A view tagged
        // "layout/activity_digital_operation_0" is rejected here with an exception rather than
        // bound with the H5 binding class.
        case  38: {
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
        case  50: {
          if ("layout/activity_image_full_0".equals(tag)) {
            return new ActivityImageFullBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_full is invalid. Received: " + tag);
        }
    }
    // This line is reached only for an id with no case. It returns null rather than throwing, so
    // unlike a bad tag, an unknown id never raises an exception here. Any caller must check the
    // result for null before using it.
    return null;
  }

}
