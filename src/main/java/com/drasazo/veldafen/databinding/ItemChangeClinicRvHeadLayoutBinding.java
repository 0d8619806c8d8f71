/*
 * Holds the root and two child views of the clinic-switch list header, found by id with no data
 * expressions. inflate creates the layout without attaching it, adds the root to the parent
 * afterwards only when asked, and hands the root to bind. bind looks up each required child and
 * throws if one is absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemChangeClinicRvHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout currentLogInClinicLayout;

  @NonNull
  public final TextView currentLogInClinicText;

  private ItemChangeClinicRvHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout currentLogInClinicLayout, @NonNull TextView currentLogInClinicText) {
    this.rootView = rootView;
    this.currentLogInClinicLayout = currentLogInClinicLayout;
    this.currentLogInClinicText = currentLogInClinicText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeClinicRvHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeClinicRvHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the returned root is
    // the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_change_clinic_rv_head_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeClinicRvHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.current_log_in_clinic_rl;
      RelativeLayout currentLogInClinicLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLogInClinicLayout == null) {
        break missingId;
      }

      id = R.id.current_log_in_clinic_tv;
      TextView currentLogInClinicText = ViewBindings.findChildViewById(rootView, id);
      if (currentLogInClinicText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemChangeClinicRvHeadLayoutBinding((RelativeLayout) rootView,
          currentLogInClinicLayout, currentLogInClinicText);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
