/*
 * Holds direct references to the views of the appointment_child_view layout so callers need no
 * repeated id lookups. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each required child by id and then builds the holder, and getRoot returns the
 * RelativeLayout at the top of the tree. The root must be a RelativeLayout and each looked-up
 * child must exist, or bind throws before any holder is made.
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

public final class AppointmentChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind passes the root view here as well, so contentLayout and getRoot()
   * are the same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Kept as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View markView;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientOrderProjectSingleTv;

  @NonNull
  public final TextView patientOrderProjectTv;

  @NonNull
  public final TextView patientOrderRemarkTv;

  @NonNull
  public final LinearLayout topNameLl;

  private AppointmentChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View markView,
      @NonNull TextView patientNameTv, @NonNull TextView patientOrderProjectSingleTv,
      @NonNull TextView patientOrderProjectTv, @NonNull TextView patientOrderRemarkTv,
      @NonNull LinearLayout topNameLl) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.markView = markView;
    this.patientNameTv = patientNameTv;
    this.patientOrderProjectSingleTv = patientOrderProjectSingleTv;
    this.patientOrderProjectTv = patientOrderProjectTv;
    this.patientOrderRemarkTv = patientOrderRemarkTv;
    this.topNameLl = topNameLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root cannot be resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.appointment_child_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AppointmentChildViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first id not found. If several views are absent, only the earliest in
      // this order is named in the exception.
      id = R.id.mark_view;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.patient_order_project_single_tv;
      TextView patientOrderProjectSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderProjectSingleTv == null) {
        break missingId;
      }

      id = R.id.patient_order_project_tv;
      TextView patientOrderProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderProjectTv == null) {
        break missingId;
      }

      id = R.id.patient_order_remark_tv;
      TextView patientOrderRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (patientOrderRemarkTv == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.top_name_ll;
      LinearLayout topNameLl = ViewBindings.findChildViewById(rootView, id);
      if (topNameLl == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, or a ClassCastException is thrown instead
      // of the missing-view error.
      return new AppointmentChildViewBinding((RelativeLayout) rootView, contentLayout, markView,
          patientNameTv, patientOrderProjectSingleTv, patientOrderProjectTv, patientOrderRemarkTv,
          topNameLl);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
