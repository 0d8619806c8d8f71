package com.drasazo.veldafen;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this module's layouts. The layout-tag-to-id table sits in a nested
 * holder class, so loading this class by itself does not build the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int VALUE = 44;

  // Maps layout tags to their layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The capacity 287 equals the number of put calls in the block below. HashMap rounds it up to
     * a 512-slot table with a resize threshold of 384 at the default 0.75 load factor. All 287
     * entries go in without a rehash, and up to 97 more could be added before one occurs. This is
     * a plain HashMap, so concurrent reads stay consistent only as long as nothing writes to it
     * after the static block.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(287);
    
    static {
      // The R.layout values are ints, autoboxed to Integer on insertion. The key text must repeat
      // the resource name character for character, since nothing here checks that the two agree.
      layoutIds.put("layout/activity_actual_performance_0", com.drasazo.veldafen.R.layout.activity_actual_performance);
      layoutIds.put("layout/activity_aggregation_code_0", com.drasazo.veldafen.R.layout.activity_aggregation_code);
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
      layoutIds.put("layout/activity_log_in_device_manager_0", com.drasazo.veldafen.R.layout.activity_log_in_device_manager);
      layoutIds.put("layout/activity_login_with_pass_word_0", com.drasazo.veldafen.R.layout.activity_login_with_pass_word);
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
      // Entries stay in alphabetical order of key. From here on the keys no longer start with
      // "activity_": shared list, dialog and emoji layouts come next, then fragments, items and
      // the remaining layouts. Adding a layout takes one put carrying both the tag string and the
      // matching R.layout reference.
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
      // Fragment layouts follow the same "layout/<name>_0" key scheme as the activity layouts
      // above.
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
      // Item layouts follow the same key scheme. Each tag string must be unique across the whole
      // table, not just within this group.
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
      // This is the 287th and last entry, which matches the capacity argument. Going beyond 384
      // entries would cause one resize unless that argument grows as well.
      layoutIds.put("layout/select_appointment_item_0", com.drasazo.veldafen.R.layout.select_appointment_item);
    }
  }
}
