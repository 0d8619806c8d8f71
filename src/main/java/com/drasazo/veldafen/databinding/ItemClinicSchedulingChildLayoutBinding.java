/*
 * Gives typed access to a RelativeLayout row that holds one text view and also exposes its root as
 * container. Views come either from inflate, which builds the tree and passes it to bind, or from
 * bind alone on an existing view. A missing child makes bind throw instead of returning a binding.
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

public final class ItemClinicSchedulingChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same RelativeLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView clinicSchedulingNameTv;

  private ItemClinicSchedulingChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView clinicSchedulingNameTv) {
    this.rootView = rootView;
    this.container = container;
    this.clinicSchedulingNameTv = clinicSchedulingNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicSchedulingChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicSchedulingChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the next step so the inflater
    // returns the row root, not parent.
    View root = inflater.inflate(R.layout.item_clinic_scheduling_child_layout, parent, false);
    // Needs a non-null parent when true, since addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicSchedulingChildLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because findChildViewById searches below
      // the root. This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // a ClassCastException even if the text view is present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.clinic_scheduling_name_tv;
      TextView clinicSchedulingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicSchedulingNameTv == null) {
        break missingId;
      }

      return new ItemClinicSchedulingChildLayoutBinding((RelativeLayout) rootView, container,
          clinicSchedulingNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
