/*
 * Turns the popup_clinic_scheduling_more_staff_layout layout into a typed object with a
 * LinearLayout root and one inner LinearLayout container. inflate builds the tree and bind looks
 * up clinic_more_staff_container_ll beneath the root. If it is missing, bind throws a
 * NullPointerException naming the id; otherwise it returns a binding with both views non-null.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class PopupClinicSchedulingMoreStaffLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor after a successful lookup. It is a child found by id,
   * separate from the root, which bind takes by a cast.
   */
  @NonNull
  public final LinearLayout clinicMoreStaffContainerLl;

  private PopupClinicSchedulingMoreStaffLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clinicMoreStaffContainerLl) {
    this.rootView = rootView;
    this.clinicMoreStaffContainerLl = clinicMoreStaffContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClinicSchedulingMoreStaffLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClinicSchedulingMoreStaffLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params. Attachment is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.popup_clinic_scheduling_more_staff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClinicSchedulingMoreStaffLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clinic_more_staff_container_ll;
      // The generic return is cast to LinearLayout on assignment, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view error.
      LinearLayout clinicMoreStaffContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (clinicMoreStaffContainerLl == null) {
        break missingId;
      }

      // Both arguments are LinearLayouts; the root comes from a cast and the container from the
      // lookup, and reversing them would still compile.
      return new PopupClinicSchedulingMoreStaffLayoutBinding((LinearLayout) rootView,
          clinicMoreStaffContainerLl);
    }
    // id is R.id.clinic_more_staff_container_ll whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
