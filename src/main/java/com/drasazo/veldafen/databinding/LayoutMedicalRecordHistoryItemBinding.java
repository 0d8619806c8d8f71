/*
 * Binds one medical-record history item layout. bind looks up twenty-two child views by id under a
 * RelativeLayout root and hands them to the private constructor, which stores them in public final
 * fields for callers to fill. Both inflate overloads inflate the layout and then go through bind,
 * so an instance only exists when every view was found. If any id is absent, no binding is made
 * and a NullPointerException names the first missing resource. getRoot exposes the root view
 * itself.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.NoScrollGridView;
import com.drasazo.veldafen.widget.VerticalItemLayout;

public final class LayoutMedicalRecordHistoryItemBinding implements ViewBinding {
  /**
   * Private and kept apart from the public child fields. It is the inflated view itself, exposed
   * only through getRoot, and it is typed as RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each public field below is non-null once bind returns, because bind refuses to build the
   * object while any lookup came back null. The field types must match the widget classes the
   * layout declares for the ids bind uses, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final VerticalItemLayout allergicHistory;

  @NonNull
  public final LinearLayout auxiliaryInspect;

  @NonNull
  public final VerticalItemLayout currentIllness;

  @NonNull
  public final LinearLayout diagnoseLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final VerticalItemLayout familyHistory;

  @NonNull
  public final VerticalItemLayout historyIllness;

  @NonNull
  public final NoScrollGridView imageGrid;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final LinearLayout inspectLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final VerticalItemLayout mainSuit;

  @NonNull
  public final VerticalItemLayout medicalAdvice;

  @NonNull
  public final LinearLayout moreItemLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout treatmentLayout;

  @NonNull
  public final LinearLayout treatmentPlanLayout;

  @NonNull
  public final View recordTitleDivider;

  @NonNull
  public final LinearLayout recordTitleLayout;

  /**
   * Only bind calls this, so every argument has already been checked for null. The argument order
   * must match the call in bind: many parameters share a type, so a swap would still compile and
   * silently wire the wrong view to a field.
   */
  private LayoutMedicalRecordHistoryItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull VerticalItemLayout allergicHistory, @NonNull LinearLayout auxiliaryInspect,
      @NonNull VerticalItemLayout currentIllness, @NonNull LinearLayout diagnoseLayout,
      @NonNull View divider, @NonNull TextView doctorText,
      @NonNull VerticalItemLayout familyHistory, @NonNull VerticalItemLayout historyIllness,
      @NonNull NoScrollGridView imageGrid, @NonNull TextView imageText,
      @NonNull LinearLayout inspectLayout, @NonNull LinearLayout itemLayout,
      @NonNull VerticalItemLayout mainSuit, @NonNull VerticalItemLayout medicalAdvice,
      @NonNull LinearLayout moreItemLayout, @NonNull RelativeLayout moreLayout,
      @NonNull TextView moreText, @NonNull TextView timeText,
      @NonNull LinearLayout treatmentLayout, @NonNull LinearLayout treatmentPlanLayout,
      @NonNull View recordTitleDivider, @NonNull LinearLayout recordTitleLayout) {
    this.rootLayout = rootLayout;
    this.allergicHistory = allergicHistory;
    this.auxiliaryInspect = auxiliaryInspect;
    this.currentIllness = currentIllness;
    this.diagnoseLayout = diagnoseLayout;
    this.divider = divider;
    this.doctorText = doctorText;
    this.familyHistory = familyHistory;
    this.historyIllness = historyIllness;
    this.imageGrid = imageGrid;
    this.imageText = imageText;
    this.inspectLayout = inspectLayout;
    this.itemLayout = itemLayout;
    this.mainSuit = mainSuit;
    this.medicalAdvice = medicalAdvice;
    this.moreItemLayout = moreItemLayout;
    this.moreLayout = moreLayout;
    this.moreText = moreText;
    this.timeText = timeText;
    this.treatmentLayout = treatmentLayout;
    this.treatmentPlanLayout = treatmentPlanLayout;
    this.recordTitleDivider = recordTitleDivider;
    this.recordTitleLayout = recordTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMedicalRecordHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any parent
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the item root rather than
    // the parent. Passing parent still lets the inflater build layout params for the root from
    // that parent.
    View root = inflater.inflate(R.layout.layout_medical_record_history_item, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here. The
    // view is added before bind runs, which only reads its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block lets each failed lookup break out past the return while id still holds
    // the resource it was seeking. For example, if history_time_tv is absent, every earlier lookup
    // succeeds, id is left at R.id.history_time_tv, and the code after the block reports that
    // name.
    missingId: {
      id = R.id.history_allergic_history;
      // findChildViewById searches the root's descendants and returns null rather than throwing,
      // which is what each null check relies on.
      VerticalItemLayout allergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (allergicHistory == null) {
        break missingId;
      }

      id = R.id.history_auxiliary_inspect_ll;
      LinearLayout auxiliaryInspect = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryInspect == null) {
        break missingId;
      }

      id = R.id.history_current_illness;
      VerticalItemLayout currentIllness = ViewBindings.findChildViewById(rootView, id);
      if (currentIllness == null) {
        break missingId;
      }

      id = R.id.history_diagnose_ll;
      LinearLayout diagnoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagnoseLayout == null) {
        break missingId;
      }

      id = R.id.history_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.history_doctor_tv;
      TextView doctorText = ViewBindings.findChildViewById(rootView, id);
      if (doctorText == null) {
        break missingId;
      }

      id = R.id.history_family_history;
      VerticalItemLayout familyHistory = ViewBindings.findChildViewById(rootView, id);
      if (familyHistory == null) {
        break missingId;
      }

      id = R.id.history_history_illness;
      VerticalItemLayout historyIllness = ViewBindings.findChildViewById(rootView, id);
      if (historyIllness == null) {
        break missingId;
      }

      id = R.id.history_image_gd;
      NoScrollGridView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.history_image_tv;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.history_inspect_ll;
      LinearLayout inspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectLayout == null) {
        break missingId;
      }

      id = R.id.history_item_ll;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.history_main_suit;
      VerticalItemLayout mainSuit = ViewBindings.findChildViewById(rootView, id);
      if (mainSuit == null) {
        break missingId;
      }

      id = R.id.history_medical_advice;
      VerticalItemLayout medicalAdvice = ViewBindings.findChildViewById(rootView, id);
      if (medicalAdvice == null) {
        break missingId;
      }

      id = R.id.history_more_item_ll;
      LinearLayout moreItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreItemLayout == null) {
        break missingId;
      }

      id = R.id.history_more_rl;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.history_more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.history_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.history_treatment_ll;
      LinearLayout treatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentLayout == null) {
        break missingId;
      }

      id = R.id.history_treatment_plan_ll;
      LinearLayout treatmentPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPlanLayout == null) {
        break missingId;
      }

      id = R.id.record_title_divider;
      View recordTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleDivider == null) {
        break missingId;
      }

      id = R.id.record_title_ll;
      LinearLayout recordTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be this layout's RelativeLayout root. Any
      // other root type throws ClassCastException here even when all children were found.
      return new LayoutMedicalRecordHistoryItemBinding((RelativeLayout) rootView, allergicHistory,
          auxiliaryInspect, currentIllness, diagnoseLayout, divider, doctorText, familyHistory,
          historyIllness, imageGrid, imageText, inspectLayout, itemLayout, mainSuit, medicalAdvice,
          moreItemLayout, moreLayout, moreText, timeText, treatmentLayout, treatmentPlanLayout,
          recordTitleDivider, recordTitleLayout);
    }
    // The message gives the full resource name, for example "com.drasazo.veldafen:id/history_time_tv",
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
