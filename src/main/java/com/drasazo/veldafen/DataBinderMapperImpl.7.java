package com.drasazo.veldafen;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
 * Maps a layout resource id to an internal id, and from that to a binding class. It also maps
 * layout tag strings back to ids. Both lookups treat 0 as "not handled here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_2 = 2;

  private static final int LAYOUT_3 = 3;

  private static final int LAYOUT_4 = 4;

  private static final int BINDING_VERSION = 5;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_113 = 113;

  /**
   * Keyed by layout resource id, valued by internal id. SparseIntArray.get returns 0 for a missing
   * key, so every internal id must be at least 1 for the "> 0" checks to work. The capacity of 287
   * matches the highest internal id handled below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(287);

  /**
   * Nested holder class: Java initializes it on first use, so the map is only built when
   * getLayoutId first runs with a non-null tag.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(287);

  }

  /**
   * Handles internal ids 251 to 300 (group 5); only 251 to 287 are assigned. Each case accepts the
   * view only if its tag is exactly "layout/<name>_0". A case id with any other tag throws rather
   * than falling through to null. A null tag would also throw here, but getDataBinder rejects null
   * tags before this is reached.
   */
  private final ViewDataBinding createLayoutBindingGroup5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
    case 251: {
      // The literal must match the tag string for this layout. A mismatch turns every inflation of
      // this layout into an IllegalArgumentException.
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
  }
  // Reached only for internal ids in 251 to 300 that have no case, which lets getDataBinder report
  // null.
  return null;
}

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below. Adding or removing one only
    // changes the initial sizing, not correctness.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.veldafen.imcore.DataBinderMapperImpl());
    result.add(new com.veldafen.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever the idToName lookup yields, unchanged. No fallback is applied here for an
    // unknown id.
    String tmpVal = VariableNames.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered in LAYOUT_IDS yields 0 and skips straight to the null return.
    int internalId = LAYOUT_IDS.get(layoutId);
    if(internalId > 0) {
      // The tag is required because each group method picks the binding class by comparing it
      // against a fixed string.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each creation method covers 50 internal ids, starting at 1
      int group = (internalId - 1) / 50;
      switch(group) {
        case 0: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        case 1: {
          return createBindingForLayoutId(component, view, internalId, tag);
        }
        case 2: {
          return createBinding(component, view, internalId, tag);
        }
        case 3: {
          return createBinding2(component, view, internalId, tag);
        }
        case 4: {
          return createLayoutBinding2(component, view, internalId, tag);
        }
        case 5: {
          return createLayoutBindingGroup5(component, view, internalId, tag);
        }
      }
    }
    // Null means this mapper does not own the layout, either because the id is unregistered or its
    // group has no case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 instead of a map lookup, so callers always get the same
    // "unknown" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag maps to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = LAYOUT_IDS.get(layoutId);
    if(internalId > 0) {
        // Only the first view's tag is checked, and only for layouts registered in LAYOUT_IDS.
        // Unregistered layouts return null without touching the views.
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }
}
