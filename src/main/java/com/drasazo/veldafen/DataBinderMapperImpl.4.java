package com.drasazo.veldafen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drasazo.veldafen.databinding.ActivitySendSmsToPatientBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySettingBindingImpl;
import com.drasazo.veldafen.databinding.ActivityShareNewPatientImageBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySignatureListBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySmsHistoryBindingImpl;
import com.drasazo.veldafen.databinding.ActivitySmsServiceAgreementBindingImpl;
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
import com.drasazo.veldafen.databinding.ActivityVacationHistoryBindingImpl;
import com.drasazo.veldafen.databinding.ActivityVideoFilterBindingImpl;
import com.drasazo.veldafen.databinding.ActivityVideoFilterResultyBindingImpl;
import com.drasazo.veldafen.databinding.ActivityWebBindingImpl;
import com.drasazo.veldafen.databinding.ActivityWxEntryBindingImpl;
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

/**
 * Maps a layout id and the tag on that layout's root view to the matching binding class. Each id
 * accepts exactly one tag, and a view whose tag does not match is refused rather than bound to a
 * class built for another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_3 = 3;

  // Creates the binding for layout ids 101 to 150 once the root view's tag matches the layout.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Only ids 101 through 150 are handled here. Any other id, including zero or a negative value,
    // skips every case and reaches the null return at the end. Every case either returns or
    // throws, so control never falls from one case into the next.
    switch(layoutId) {
      // The ids run in the alphabetical order of the layout names, from 101 for
      // activity_send_sms_to_patient to 150 for fragment_communication_clinic_video_layout. An id
      // has to stay paired with the same layout wherever that id is produced, or a valid view is
      // refused with the exception below.
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the exception below with "Received: null". The test is
        // exact string equality: a tag with another numeric suffix or different letter case is
        // refused for this id.
        if("layout/activity_send_sms_to_patient_0".equals(tag)) {
          // The binding is built on the view passed in and nothing is inflated here, so the view
          // must already hold the layout named in the tag.
          return new ActivitySendSmsToPatientBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and prints the received tag, so a mismatch between
        // id and view shows both sides at once.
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
      case  106: {
        if("layout/activity_sms_service_agreement_0".equals(tag)) {
          return new ActivitySmsServiceAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_service_agreement is invalid. Received: " + tag);
      }
      case  107: {
        // Exact equality matters where one layout name begins with another.
        // "activity_sms_template_0" and "activity_sms_template_category_0" differ, so id 107 never
        // accepts the category view and id 108 never accepts the plain template view. The same
        // holds for 114 and 115, 118 and 119, 128 and 129, and 136 and 137.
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
      case  122: {
        if("layout/activity_vacation_history_0".equals(tag)) {
          return new ActivityVacationHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vacation_history is invalid. Received: " + tag);
      }
      case  123: {
        if("layout/activity_video_filter_0".equals(tag)) {
          return new ActivityVideoFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
      }
      case  124: {
        // The name is spelled "resulty" in the tag, the binding class and the message alike. The
        // tag spelling has to match the layout as it is tagged, or every view of it is refused for
        // id 124.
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
      case  126: {
        if("layout/activity_wx_entry_0".equals(tag)) {
          return new ActivityWxEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
      }
      case  127: {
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
        throw new IllegalArgumentException("The tag for dialog_select_multi_level is invalid. Received: " + tag);
      }
      case  136: {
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
        // This tag and the one for id 150 share the start "fragment_communication_clinic_video_"
        // and differ only after it, so swapping the two ids would make each view fail the check of
        // the other.
        if("layout/fragment_communication_clinic_video_child_layout_0".equals(tag)) {
          return new FragmentCommunicationClinicVideoChildLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_clinic_video_child_layout is invalid. Received: " + tag);
      }
      case  150: {
        if("layout/fragment_communication_clinic_video_layout_0".equals(tag)) {
          return new FragmentCommunicationClinicVideoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_clinic_video_layout is invalid. Received: " + tag);
      }
    }
    // Null here means this method has no binding for the id, not that the tag was wrong, and
    // callers must treat it as unhandled instead of using the result. For example, id 100 or 151
    // returns null, while id 150 with a wrong or null tag throws.
    return null;
  }

}
