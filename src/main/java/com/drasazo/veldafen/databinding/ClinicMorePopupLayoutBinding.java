/*
 * Gives typed access to the views of clinic_more_popup_layout: a RecyclerView list and a close
 * ImageView under a RelativeLayout root. inflate builds the layout and passes it to bind. bind
 * looks up each child by id in order and builds the binding only when both are found; otherwise it
 * throws a NullPointerException naming the first id that was missing.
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

public final class ClinicMorePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clinicMoreList;

  @NonNull
  public final ImageView closeButton;

  private ClinicMorePopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clinicMoreList, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.clinicMoreList = clinicMoreList;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.clinic_more_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicMorePopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so when both views are absent the error names clinic_more_rv.
      id = R.id.clinic_more_rv;
      RecyclerView clinicMoreList = ViewBindings.findChildViewById(rootView, id);
      if (clinicMoreList == null) {
        break missingId;
      }

      // id is overwritten before each lookup, and its current value is what the error message
      // reports.
      id = R.id.close_clinic_more;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ClinicMorePopupLayoutBinding((RelativeLayout) rootView, clinicMoreList,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
