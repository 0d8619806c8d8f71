/*
 * Binds the patient tag dialog: a ConstraintLayout root holding a title, a divider, a RecyclerView
 * of tags, and cancel and confirm text views. Both inflate overloads end in bind. bind looks up
 * the five children by id in field order and throws on the first one that is absent. The divider
 * is kept as a plain View, so only View methods are available on it without a cast.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogPatientTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Private, so every instance comes from bind after each of the five lookups has returned
   * non-null.
   */
  private DialogPatientTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView titleText, @NonNull TextView cancelText,
      @NonNull TextView sureText, @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below attaches it only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_patient_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientTagBinding bind(@NonNull View rootView) {
    // id holds the id being looked up so that the code after the labelled block knows which one
    // failed. If the title and recycler view were both missing, the dialog_title_tv check breaks
    // first and the exception names that id.
    int id;
    missingId: {
      id = R.id.dialog_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.patient_cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.patient_sure_tv;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.patient_tag_rv;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPatientTagBinding((ConstraintLayout) rootView, dividerView, titleText,
          cancelText, sureText, tagRecyclerView);
    }
    // Only a break reaches this line. The resource name of id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
