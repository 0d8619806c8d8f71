/*
 * Gives typed, non-null access to the follow-up filter dialog's views: a FrameLayout root holding
 * a status radio group, a creation-type radio group, their labels, a FlexboxLayout and cancel and
 * confirm buttons. Both inflate overloads end in bind. bind looks up every required child by id in
 * a fixed order, then either builds the instance through the private constructor or throws an
 * exception naming the first id it could not find. The instance only holds view references and
 * keeps no state of its own.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every public field
 * is final and is set exactly once, from views bind has already checked for null.
 */
public final class DialogPatientFollowUpFilterBinding implements ViewBinding {
  /**
   * Same object as filterContainer; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RadioButton createTypeAllRadio;

  @NonNull
  public final RadioButton createTypeAutoRadio;

  @NonNull
  public final RadioButton createTypeManualRadio;

  @NonNull
  public final RadioGroup createTypeGroup;

  @NonNull
  public final TextView createTypeLabel;

  @NonNull
  public final FlexboxLayout filterLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final RadioButton statusAllRadio;

  @NonNull
  public final RadioButton statusFollowedUpRadio;

  @NonNull
  public final RadioButton statusFollowedUpTimeoutRadio;

  @NonNull
  public final RadioButton statusNoFollowUpRadio;

  @NonNull
  public final RadioGroup statusGroup;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final Button sureButton;

  private DialogPatientFollowUpFilterBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelButton, @NonNull RadioButton createTypeAllRadio,
      @NonNull RadioButton createTypeAutoRadio, @NonNull RadioButton createTypeManualRadio,
      @NonNull RadioGroup createTypeGroup, @NonNull TextView createTypeLabel,
      @NonNull FlexboxLayout filterLayout, @NonNull FrameLayout filterContainer,
      @NonNull RadioButton statusAllRadio, @NonNull RadioButton statusFollowedUpRadio,
      @NonNull RadioButton statusFollowedUpTimeoutRadio,
      @NonNull RadioButton statusNoFollowUpRadio, @NonNull RadioGroup statusGroup,
      @NonNull TextView statusLabel, @NonNull Button sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.createTypeAllRadio = createTypeAllRadio;
    this.createTypeAutoRadio = createTypeAutoRadio;
    this.createTypeManualRadio = createTypeManualRadio;
    this.createTypeGroup = createTypeGroup;
    this.createTypeLabel = createTypeLabel;
    this.filterLayout = filterLayout;
    this.filterContainer = filterContainer;
    this.statusAllRadio = statusAllRadio;
    this.statusFollowedUpRadio = statusFollowedUpRadio;
    this.statusFollowedUpTimeoutRadio = statusFollowedUpTimeoutRadio;
    this.statusNoFollowUpRadio = statusNoFollowUpRadio;
    this.statusGroup = statusGroup;
    this.statusLabel = statusLabel;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root gets no layout params from any container.
   */
  @NonNull
  public static DialogPatientFollowUpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientFollowUpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. That way the
    // parent's layout params are applied to root, but the addView below does the attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_patient_follow_up_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientFollowUpFilterBinding bind(@NonNull View rootView) {
    // id is written before each lookup. When a lookup returns null and breaks out of the labelled
    // block, id still names the view that was missing. Lookups run in field order and stop at the
    // first null, so if both the cancel and sure buttons were absent, the message names the cancel
    // id.
    int id;
    missingId: {
      id = R.id.dialog_patient_follow_up_filter_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_create_type_all_rb;
      RadioButton createTypeAllRadio = ViewBindings.findChildViewById(rootView, id);
      if (createTypeAllRadio == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_create_type_auto_rb;
      RadioButton createTypeAutoRadio = ViewBindings.findChildViewById(rootView, id);
      if (createTypeAutoRadio == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_create_type_manual_rb;
      RadioButton createTypeManualRadio = ViewBindings.findChildViewById(rootView, id);
      if (createTypeManualRadio == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_create_type_rg;
      RadioGroup createTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (createTypeGroup == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_create_type_tv;
      TextView createTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (createTypeLabel == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_fl;
      FlexboxLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // This is the root itself, not a child: findChildViewById searches only beneath the root, so
      // the container is taken by casting. The cast runs after the first seven lookups. A root
      // that is not a FrameLayout but has all those children present therefore fails here with
      // ClassCastException, not with the missing-view error.
      FrameLayout filterContainer = (FrameLayout) rootView;

      id = R.id.dialog_patient_follow_up_filter_status_all_rb;
      RadioButton statusAllRadio = ViewBindings.findChildViewById(rootView, id);
      if (statusAllRadio == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_status_followed_up_rb;
      RadioButton statusFollowedUpRadio = ViewBindings.findChildViewById(rootView, id);
      if (statusFollowedUpRadio == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_status_followed_up_timeout_rb;
      RadioButton statusFollowedUpTimeoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (statusFollowedUpTimeoutRadio == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_status_no_follow_up_rb;
      RadioButton statusNoFollowUpRadio = ViewBindings.findChildViewById(rootView, id);
      if (statusNoFollowUpRadio == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_status_rg;
      RadioGroup statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_status_tv;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.dialog_patient_follow_up_filter_sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast again for the
      // rootView field, so the same object ends up in two fields.
      return new DialogPatientFollowUpFilterBinding((FrameLayout) rootView, cancelButton,
          createTypeAllRadio, createTypeAutoRadio, createTypeManualRadio, createTypeGroup,
          createTypeLabel, filterLayout, filterContainer, statusAllRadio, statusFollowedUpRadio,
          statusFollowedUpTimeoutRadio, statusNoFollowUpRadio, statusGroup, statusLabel, sureButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
