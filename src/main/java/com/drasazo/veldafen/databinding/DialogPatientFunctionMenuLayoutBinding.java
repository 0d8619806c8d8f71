/*
 * Gives typed access to the patient function menu dialog: a RelativeLayout root with a close icon,
 * an inner RelativeLayout holding a RecyclerView, and text views for a patient's name, age, sex,
 * phone and state. Both inflate overloads hand the inflated root to bind. bind finds the eight
 * required children by id in order, then either returns a binding that holds them or throws naming
 * the first absent id. Field names and view ids do not match one to one, so check the ids in bind
 * when editing the layout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogPatientFunctionMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeMenuIcon;

  /**
   * A child RelativeLayout found by id. It is a separate view from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout functionMenuLayout;

  @NonNull
  public final RecyclerView functionMenuRecyclerView;

  /**
   * Bound to the id patient_name_age. The sex and phone fields likewise come from ids starting
   * with patient_name_, not from ids named after the field.
   */
  @NonNull
  public final TextView patientAgeText;

  @NonNull
  public final TextView patientPhoneText;

  @NonNull
  public final TextView patientSexText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView patientStateText;

  private DialogPatientFunctionMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeMenuIcon, @NonNull RelativeLayout functionMenuLayout,
      @NonNull RecyclerView functionMenuRecyclerView, @NonNull TextView patientAgeText,
      @NonNull TextView patientPhoneText, @NonNull TextView patientSexText,
      @NonNull TextView patientNameText, @NonNull TextView patientStateText) {
    this.rootView = rootView;
    this.closeMenuIcon = closeMenuIcon;
    this.functionMenuLayout = functionMenuLayout;
    this.functionMenuRecyclerView = functionMenuRecyclerView;
    this.patientAgeText = patientAgeText;
    this.patientPhoneText = patientPhoneText;
    this.patientSexText = patientSexText;
    this.patientNameText = patientNameText;
    this.patientStateText = patientStateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientFunctionMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientFunctionMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that addView below controls attaching. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_patient_function_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientFunctionMenuLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the failure path after the labelled block can report
    // which view was missing. Checks stop at the first null, so later ids are never tried.
    int id;
    missingId: {
      id = R.id.close_menu;
      ImageView closeMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuIcon == null) {
        break missingId;
      }

      id = R.id.patient_function_menu_rl;
      RelativeLayout functionMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionMenuLayout == null) {
        break missingId;
      }

      id = R.id.patient_function_menu_rv;
      RecyclerView functionMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (functionMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.patient_name_age;
      TextView patientAgeText = ViewBindings.findChildViewById(rootView, id);
      if (patientAgeText == null) {
        break missingId;
      }

      id = R.id.patient_name_phone;
      TextView patientPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (patientPhoneText == null) {
        break missingId;
      }

      id = R.id.patient_name_sex;
      TextView patientSexText = ViewBindings.findChildViewById(rootView, id);
      if (patientSexText == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
      if (patientNameText == null) {
        break missingId;
      }

      id = R.id.patient_state_tv;
      TextView patientStateText = ViewBindings.findChildViewById(rootView, id);
      if (patientStateText == null) {
        break missingId;
      }

      // All eight children were found. The cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new DialogPatientFunctionMenuLayoutBinding((RelativeLayout) rootView, closeMenuIcon,
          functionMenuLayout, functionMenuRecyclerView, patientAgeText, patientPhoneText,
          patientSexText, patientNameText, patientStateText);
    }
    // Reached only by a break. The resource name of the last id tried forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
