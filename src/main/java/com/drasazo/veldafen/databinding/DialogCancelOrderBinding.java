/*
 * Binds the dialog_cancel_order layout to final, typed fields: a CustomEditLayout, an ImageView,
 * two Buttons and three TextViews under a RelativeLayout root. Either inflate overload produces
 * the root view and hands it to bind. bind resolves seven ids one after another; a missing id
 * aborts with a NullPointerException naming it, and a complete set builds the instance.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CustomEditLayout;

/**
 * Fields are final and public, set once by the private constructor, so they cannot be reassigned
 * after bind returns.
 */
public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomEditLayout, so the view with id cancel_order_custom_edit_el must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CustomEditLayout cancelOrderCustomEdit;

  @NonNull
  public final TextView cancelOrderPatientTagText;

  @NonNull
  public final ImageView checkSendSmsImage;

  @NonNull
  public final Button ensureCancelOrderButton;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final Button resetCancelOrderButton;

  private DialogCancelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditLayout cancelOrderCustomEdit,
      @NonNull TextView cancelOrderPatientTagText, @NonNull ImageView checkSendSmsImage,
      @NonNull Button ensureCancelOrderButton, @NonNull TextView orderTimeText,
      @NonNull TextView patientNameText, @NonNull Button resetCancelOrderButton) {
    this.rootView = rootView;
    this.cancelOrderCustomEdit = cancelOrderCustomEdit;
    this.cancelOrderPatientTagText = cancelOrderPatientTagText;
    this.checkSendSmsImage = checkSendSmsImage;
    this.ensureCancelOrderButton = ensureCancelOrderButton;
    this.orderTimeText = orderTimeText;
    this.patientNameText = patientNameText;
    this.resetCancelOrderButton = resetCancelOrderButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout_ attributes on the XML root are ignored and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, which bind needs. The
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in the order written, and the first null breaks out with id still set to it.
    // For example, if check_send_sms_iv is missing, ensure_cancel_order_btn and the ids after it
    // are never searched.
    missingId: {
      id = R.id.cancel_order_custom_edit_el;
      CustomEditLayout cancelOrderCustomEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderCustomEdit == null) {
        break missingId;
      }

      id = R.id.cancel_order_patient_tag_tv;
      TextView cancelOrderPatientTagText = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderPatientTagText == null) {
        break missingId;
      }

      id = R.id.check_send_sms_iv;
      ImageView checkSendSmsImage = ViewBindings.findChildViewById(rootView, id);
      if (checkSendSmsImage == null) {
        break missingId;
      }

      id = R.id.ensure_cancel_order_btn;
      // findChildViewById is generic, so a view with this id that is not a Button raises a
      // ClassCastException on this assignment instead of reaching the null check.
      Button ensureCancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureCancelOrderButton == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
      if (patientNameText == null) {
        break missingId;
      }

      id = R.id.reset_cancel_order_btn;
      Button resetCancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (resetCancelOrderButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all seven children have been found. A root of
      // another type then throws a ClassCastException.
      return new DialogCancelOrderBinding((RelativeLayout) rootView, cancelOrderCustomEdit,
          cancelOrderPatientTagText, checkSendSmsImage, ensureCancelOrderButton, orderTimeText,
          patientNameText, resetCancelOrderButton);
    }
    // Runs only after a break, turning the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
