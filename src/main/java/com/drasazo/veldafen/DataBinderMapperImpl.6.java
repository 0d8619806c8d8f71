package com.drasazo.veldafen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drasazo.veldafen.databinding.ItemAllCommonUseLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemBoundPatientBindingImpl;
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
import com.drasazo.veldafen.databinding.ItemChildUploadPatientImageUploadLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemChooseAddressBindingImpl;
import com.drasazo.veldafen.databinding.ItemChooseCommunicationVideoBindingImpl;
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
import com.drasazo.veldafen.databinding.ItemFragmentCashFlowIncomeLayoutBindingImpl;
import com.drasazo.veldafen.databinding.ItemFuzzySearchBindingImpl;
import com.drasazo.veldafen.databinding.ItemHeadNewArrearsDataLayoutBindingImpl;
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

// Builds the generated binding for each item layout from its view and tag, by layout id.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_VERSION = 5;

  /**
   * Maps a layout id and the tag on its view to a new binding for that view. Only ids 201 to 250
   * are handled here, and each id accepts exactly one tag. The id alone picks the binding class;
   * the tag only confirms that the view came from that layout. The bindingComponent is passed
   * unchanged to every constructor and is never inspected here, so a null reaches the binding as
   * is.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case is its own block that either returns or throws, so no case ever falls through into
    // the next. The ids run without gaps from 201 to 250, one per layout, in the alphabetical
    // order of the layout names. Adding a layout needs a new import, a new id, and a tag string
    // and binding class that all agree with each other.
    switch (layoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of raising a NullPointerException. The match is exact and case-sensitive.
        // A tag that differs in any character, such as another prefix or suffix around the same
        // layout name, is rejected.
        if ("layout/item_all_common_use_layout_0".equals(tag)) {
          return new ItemAllCommonUseLayoutBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag fails loudly rather than returning null, so a view from
        // another layout is never handed to this layout's binding class. The message includes the
        // received tag, which prints as "null" when the view had none.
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
      // Incoming and outgoing chat items use separate layouts and bindings, so each direction has
      // its own case. A view tagged for one direction is rejected under the other direction's id.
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
      // Ids 221 to 223 are three different layouts that share a name prefix. Each case still
      // checks its own tag, so a view from one of them under another's id throws.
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
      case 223: {
        if ("layout/item_child_upload_patient_image_upload_layout_0".equals(tag)) {
          return new ItemChildUploadPatientImageUploadLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_upload_patient_image_upload_layout is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_choose_address_0".equals(tag)) {
          return new ItemChooseAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_choose_communication_video_0".equals(tag)) {
          return new ItemChooseCommunicationVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_communication_video is invalid. Received: " + tag);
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
      case 238: {
        if ("layout/item_fragment_cash_flow_income_layout_0".equals(tag)) {
          return new ItemFragmentCashFlowIncomeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_cash_flow_income_layout is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_fuzzy_search_0".equals(tag)) {
          return new ItemFuzzySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fuzzy_search is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_head_new_arrears_data_layout_0".equals(tag)) {
          return new ItemHeadNewArrearsDataLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_head_new_arrears_data_layout is invalid. Received: " + tag);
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
      // 250 is the highest id handled by this method. An id above it, like one below 201, matches
      // no case.
      case 250: {
        if ("layout/item_patient_list_all_layout_0".equals(tag)) {
          return new ItemPatientListAllLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_list_all_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, since every case inside that range returns or
    // throws. Callers get null here rather than an exception, so they must check the result before
    // using it.
    return null;
  }

}
