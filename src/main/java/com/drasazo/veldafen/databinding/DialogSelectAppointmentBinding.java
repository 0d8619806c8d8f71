/*
 * Inflates or wraps the dialog_select_appointment layout and hands back its five required
 * children, a ConstraintLayout, a RecyclerView and three TextViews, as final typed fields. inflate
 * always finishes in bind, so a binding exists only once every child has been found. A missing
 * child is reported by its resource name through a NullPointerException rather than as a null
 * field.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogSelectAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dialogAppointmentCl;

  @NonNull
  public final RecyclerView dialogAppointmentRv;

  @NonNull
  public final TextView dialogAppointmentSubtitleTv;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSureTv;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogSelectAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dialogAppointmentCl, @NonNull RecyclerView dialogAppointmentRv,
      @NonNull TextView dialogAppointmentSubtitleTv, @NonNull TextView dialogCancelTv,
      @NonNull TextView dialogSureTv) {
    this.rootView = rootView;
    this.dialogAppointmentCl = dialogAppointmentCl;
    this.dialogAppointmentRv = dialogAppointmentRv;
    this.dialogAppointmentSubtitleTv = dialogAppointmentSubtitleTv;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSureTv = dialogSureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. It is then added
    // to parent by hand when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. With both the subtitle and cancel
    // views absent, the message names dialog_appointment_subtitle_tv, because that view is checked
    // first.
    missingId: {
      id = R.id.dialog_appointment_cl;
      // findChildViewById searches below rootView and returns null when no child carries the id,
      // which sends control to the throw after the block.
      ConstraintLayout dialogAppointmentCl = ViewBindings.findChildViewById(rootView, R.id.dialog_appointment_cl);
      if (dialogAppointmentCl == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_rv;
      RecyclerView dialogAppointmentRv = ViewBindings.findChildViewById(rootView, R.id.dialog_appointment_rv);
      if (dialogAppointmentRv == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_subtitle_tv;
      TextView dialogAppointmentSubtitleTv = ViewBindings.findChildViewById(rootView, R.id.dialog_appointment_subtitle_tv);
      if (dialogAppointmentSubtitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_tv;
      TextView dialogCancelTv = ViewBindings.findChildViewById(rootView, R.id.dialog_cancel_tv);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_sure_tv;
      TextView dialogSureTv = ViewBindings.findChildViewById(rootView, R.id.dialog_sure_tv);
      if (dialogSureTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type of getRoot.
      return new DialogSelectAppointmentBinding((LinearLayout) rootView, dialogAppointmentCl,
          dialogAppointmentRv, dialogAppointmentSubtitleTv, dialogCancelTv, dialogSureTv);
    }
    // Turns the numeric id left by the failed step into its package-qualified resource name, so
    // the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
