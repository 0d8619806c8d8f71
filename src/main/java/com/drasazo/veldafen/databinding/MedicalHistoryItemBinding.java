/*
 * Holds typed references to the views of the medical_history_item layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up twelve required children by id and builds the holder only when every one is found; otherwise
 * it throws, naming the first id that was missing. Callers then use the public final fields and
 * getRoot, none of which can be reassigned after construction.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class MedicalHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView clinicAndDateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView diagnoseText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView mainSuitText;

  @NonNull
  public final TextView medicalSettingText;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all twelve lookups
   * succeed.
   */
  private MedicalHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView clinicAndDateText,
      @NonNull TextView descriptionText, @NonNull TextView diagnoseText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull TextView doctorText,
      @NonNull TextView editText, @NonNull LinearLayout historyLayout,
      @NonNull TextView mainSuitText, @NonNull TextView medicalSettingText,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.clinicAndDateText = clinicAndDateText;
    this.descriptionText = descriptionText;
    this.diagnoseText = diagnoseText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.doctorText = doctorText;
    this.editText = editText;
    this.historyLayout = historyLayout;
    this.mainSuitText = mainSuitText;
    this.medicalSettingText = medicalSettingText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params against, so the
    // returned root is detached and its own layout_* attributes go unused until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies layout params, but the inflater
    // returns the layout's own RelativeLayout root rather than the parent. That root is what bind
    // and getRoot need. The attach step is done separately below.
    View root = inflater.inflate(R.layout.medical_history_item, parent, false);
    // Attaching after inflation gives the same view tree as inflating with attach set to true,
    // while keeping the root reference bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: every failed lookup breaks out to the throw after it, and only the path
    // where all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.history_arrow_iv;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.history_clinic_and_date_tv;
      TextView clinicAndDateText = ViewBindings.findChildViewById(rootView, id);
      if (clinicAndDateText == null) {
        break missingId;
      }

      id = R.id.history_description_tv;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.history_diagnose_tv;
      TextView diagnoseText = ViewBindings.findChildViewById(rootView, id);
      if (diagnoseText == null) {
        break missingId;
      }

      id = R.id.history_divide;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.history_divide2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.history_doctor_tv;
      TextView doctorText = ViewBindings.findChildViewById(rootView, id);
      if (doctorText == null) {
        break missingId;
      }

      id = R.id.history_edit_tv;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_main_suit_tv;
      TextView mainSuitText = ViewBindings.findChildViewById(rootView, id);
      if (mainSuitText == null) {
        break missingId;
      }

      id = R.id.history_medical_setting_tv;
      TextView medicalSettingText = ViewBindings.findChildViewById(rootView, id);
      if (medicalSettingText == null) {
        break missingId;
      }

      id = R.id.history_select_iv;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // rootView is cast without a check, so passing a view whose class is not RelativeLayout ends
      // in a ClassCastException even when all children exist.
      return new MedicalHistoryItemBinding((RelativeLayout) rootView, arrowIcon, clinicAndDateText,
          descriptionText, diagnoseText, firstDivider, secondDivider, doctorText, editText,
          historyLayout, mainSuitText, medicalSettingText, selectIcon);
    }
    // Turns the numeric id held at the break into its full resource name (package:type/entry) so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
