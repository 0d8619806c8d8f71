/*
 * Inflates or wraps the dialog_see_doctor_time_layout view tree and exposes its close ImageView
 * and its RecyclerView as typed fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and either builds the binding or throws an exception
 * naming the first id it could not find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogSeeDoctorTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final RecyclerView seeDoctorTimeRv;

  private DialogSeeDoctorTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialogIv, @NonNull RecyclerView seeDoctorTimeRv) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.seeDoctorTimeRv = seeDoctorTimeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeeDoctorTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeeDoctorTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. The view is added by hand below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_see_doctor_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeeDoctorTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves the id of the missing
    // child behind. For example, if the first lookup fails, the message names close_dialog.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialogIv = ViewBindings.findChildViewById(rootView, R.id.close_dialog);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.see_doctor_time_rv;
      RecyclerView seeDoctorTimeRv = ViewBindings.findChildViewById(rootView, R.id.see_doctor_time_rv);
      if (seeDoctorTimeRv == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogSeeDoctorTimeLayoutBinding((RelativeLayout) rootView, closeDialogIv,
          seeDoctorTimeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
