package com.drasazo.veldafen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drasazo.veldafen.databinding.FragmentCommunicationFavoriteVideoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationPlatformVideoChildLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationPlatformVideoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentCommunicationVideoLayoutBindingImpl;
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
import com.drasazo.veldafen.databinding.FragmentToDoReturnVisitBindingImpl;
import com.drasazo.veldafen.databinding.FragmentToDoSignatureBindingImpl;
import com.drasazo.veldafen.databinding.FragmentTodayPatientBindingImpl;
import com.drasazo.veldafen.databinding.FragmentTodoDefaultBindingImpl;
import com.drasazo.veldafen.databinding.FragmentTodoFollowUpBindingImpl;
import com.drasazo.veldafen.databinding.FragmentTodoMedicalRecordBindingImpl;
import com.drasazo.veldafen.databinding.FragmentToothTomographyImageLayoutBindingImpl;
import com.drasazo.veldafen.databinding.FragmentWorkBenchBindingImpl;
import com.drasazo.veldafen.databinding.IncludeTodayIncomeBindingImpl;
import com.drasazo.veldafen.databinding.IncludeTodoLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemActualPerformanceLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemAggregationCodeDetailBindingImpl;
import com.drasazo.veldafen.databinding.ItemAggregationCodeLayoutBindingImpl;

/**
 * Binding mapper that turns a layout id plus the tag read from an inflated view into the matching
 * ViewDataBinding implementation. A known id with the wrong tag is an error, while an unknown id
 * yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the fixed value 4. It is not read by the range method below.
   */
  private static final int FOURTH_LAYOUT_ID = 4;

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding createBinding151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. The only path to the final null is an id outside 151 to 200. Example: layoutId 201
    // returns null whatever the tag is, and layoutId 0 does the same.
    switch (layoutId) {
        // Each case pairs one id with one exact tag string. The format is "layout/" plus the
        // layout name plus "_0". The pairing is positional: if an id is moved to another case
        // without its string, every inflation of that layout throws instead of binding. Example:
        // layoutId 156 with tag "layout/fragment_coupon_detail_0" returns a
        // FragmentCouponDetailBindingImpl.
        case 151: {
          // The literal sits on the left, so a null tag makes equals return false instead of
          // raising NullPointerException. It then reaches the throw below with the message ending
          // "Received: null". Matching is case-sensitive and exact. A tag object that is not a
          // String never matches, because String.equals returns false for any other type.
          if ("layout/fragment_communication_favorite_video_layout_0".equals(tag)) {
            return new FragmentCommunicationFavoriteVideoLayoutBindingImpl(component, view);
          }
          // Throwing here keeps a mismatched view from being bound to the wrong implementation.
          // The message names the layout and echoes the received tag through string concatenation,
          // so a null or non-String tag still produces a readable message.
          throw new IllegalArgumentException("The tag for fragment_communication_favorite_video_layout is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_communication_platform_video_child_layout_0".equals(tag)) {
            return new FragmentCommunicationPlatformVideoChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_platform_video_child_layout is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_communication_platform_video_layout_0".equals(tag)) {
            return new FragmentCommunicationPlatformVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_platform_video_layout is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_communication_video_layout_0".equals(tag)) {
            return new FragmentCommunicationVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_video_layout is invalid. Received: " + tag);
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
          // Example: layoutId 156 with tag "layout/fragment_coupon_detail_1" does not match,
          // because the suffix differs by one character. It throws IllegalArgumentException rather
          // than returning null.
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
            // Layouts whose names start with include_ and item_ go through the same exact-tag
            // check as the fragment_ layouts. The prefix of the layout name makes no difference to
            // the lookup.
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
          // The tag string and the message both use the layout name exactly as spelled here.
          // Renaming the binding class alone does not change the string that must match.
          if ("layout/fragment_staff_clock_in_satistics_0".equals(tag)) {
            return new FragmentStaffClockInSatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_clock_in_satistics is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/fragment_to_do_return_visit_0".equals(tag)) {
            return new FragmentToDoReturnVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_do_return_visit is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/fragment_to_do_signature_0".equals(tag)) {
            return new FragmentToDoSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_do_signature is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/fragment_today_patient_0".equals(tag)) {
            return new FragmentTodayPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_patient is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/fragment_todo_default_0".equals(tag)) {
            return new FragmentTodoDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_default is invalid. Received: " + tag);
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
        // 200 is the upper bound handled by this method. A layout given id 201 or higher gets no
        // case here and falls through to return null.
        case 200: {
          if ("layout/item_aggregation_code_layout_0".equals(tag)) {
            return new ItemAggregationCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aggregation_code_layout is invalid. Received: " + tag);
        }
    }
    // Null means "id not handled in this range", which differs from the IllegalArgumentException
    // thrown for a handled id whose view carries the wrong tag. Callers have to tell these two
    // outcomes apart, since a null return is not a tag failure.
    return null;
  }

}
