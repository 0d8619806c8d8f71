/*
 * Gives typed access to a RelativeLayout row holding a staff name text view, a NestedScrollView
 * and a LinearLayout, with the root also exposed as container. inflate builds the tree and hands
 * it to bind. bind checks the children in a fixed order and throws on the first one missing, so a
 * caller never gets a binding with a null view field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemClinicSchedulingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView clinicSchedulingDataNestSv;

  @NonNull
  public final LinearLayout clinicSchedulingInfoLl;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView staffNameTv;

  private ItemClinicSchedulingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView clinicSchedulingDataNestSv,
      @NonNull LinearLayout clinicSchedulingInfoLl, @NonNull RelativeLayout container,
      @NonNull TextView staffNameTv) {
    this.rootView = rootView;
    this.clinicSchedulingDataNestSv = clinicSchedulingDataNestSv;
    this.clinicSchedulingInfoLl = clinicSchedulingInfoLl;
    this.container = container;
    this.staffNameTv = staffNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicSchedulingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicSchedulingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but unattached, so the inflater returns the row root
    // that bind expects. parent must be non-null if attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_clinic_scheduling_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicSchedulingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run scroll view, then linear layout, then name text view. If both the scroll view
      // and the name view are missing, the message names only the scroll view's id.
      id = R.id.clinic_scheduling_data_nest_sv;
      NestedScrollView clinicSchedulingDataNestSv = ViewBindings.findChildViewById(rootView, id);
      if (clinicSchedulingDataNestSv == null) {
        break missingId;
      }

      id = R.id.clinic_scheduling_info_ll;
      LinearLayout clinicSchedulingInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (clinicSchedulingInfoLl == null) {
        break missingId;
      }

      // The cast sits between lookups. A non-RelativeLayout root whose first two children are
      // present fails here with a ClassCastException before the name view is sought.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.staff_name_tv;
      TextView staffNameTv = ViewBindings.findChildViewById(rootView, id);
      if (staffNameTv == null) {
        break missingId;
      }

      return new ItemClinicSchedulingLayoutBinding((RelativeLayout) rootView,
          clinicSchedulingDataNestSv, clinicSchedulingInfoLl, container, staffNameTv);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
