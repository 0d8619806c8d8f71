package com.drasazo.veldafen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout index to its binding class. This file covers the second group of indexes, 51 to
 * 100. Each index pairs one layout name with one BindingImpl constructor, so a case, its tag
 * string and its class must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int DEFAULT_INDEX = 2;

  // Creates the binding for layout indexes 51 to 100, checking the view tag first.
  private final ViewDataBinding createSecondLayoutGroupBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Any index outside 51 to 100 matches no case and reaches the null return below. This method
    // does not report an out-of-range index as an error.
    switch(layoutIndex) {
      // Case numbers follow the alphabetical order of the layout names, from
      // activity_log_in_device_manager to activity_search_video. A layout added or removed in that
      // order shifts every later index by one, so the caller's index for each layout must shift
      // with it.
      case  51: {
        // The constant string is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. A view with no tag therefore falls through to the exception, whose
        // message reads "Received: null".
        if ("layout/activity_log_in_device_manager_0".equals(tag)) {
          return new ActivityLogInDeviceManagerBindingImpl(component, view);
        }
        // A known index with the wrong tag throws, while an unknown index returns null. This keeps
        // "view does not match its layout" apart from "index not handled here". The message names
        // the layout without the "layout/" prefix and the "_0" suffix that the check itself
        // requires.
        throw new IllegalArgumentException("The tag for activity_log_in_device_manager is invalid. Received: " + tag);
      }
      case  52: {
        // The tag spells this layout "login" in one word, while index 51 uses "log_in". Both must
        // stay spelled exactly as written, because the check is a plain string comparison.
        if ("layout/activity_login_with_pass_word_0".equals(tag)) {
          return new ActivityLoginWithPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_pass_word is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_mall_0".equals(tag)) {
          // The tag spells "q_r_code" while the class is ActivityQRCode. Neither name can be
          // derived from the other, so both must be edited by hand if the layout is renamed.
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
        // The repeated "history_history" is part of the layout name and must match exactly.
        // Dropping the second word would send this view into the check at index 57 instead.
        if ("layout/activity_medical_history_history_0".equals(tag)) {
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
        // Here "_layout" is part of the layout name itself, placed before the "_0" suffix. The
        // full tag is "layout/activity_one_key_log_in_layout_0".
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
      case  100: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
    }
    // Only reached when layoutIndex matches no case, because every case either returns or throws.
    // Callers must expect null for indexes this group does not own.
    return null;
  }

}
