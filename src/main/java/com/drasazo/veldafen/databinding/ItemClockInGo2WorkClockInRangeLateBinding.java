/*
 * Binds the item_clock_in_go_2_work_clock_in_range_late layout: a RelativeLayout root holding a
 * nested RelativeLayout and two TextViews. inflate creates the tree and hands it to bind. bind
 * looks up the three ids in order, throws a NullPointerException naming the first id it cannot
 * find, and otherwise wraps the views in an immutable binding exposed through public final fields
 * and getRoot.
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

public final class ItemClockInGo2WorkClockInRangeLateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * unClockInLateBtnRl is a descendant RelativeLayout found by id, separate from the root returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout unClockInLateBtnRl;

  @NonNull
  public final TextView clinicNameTv;

  @NonNull
  public final TextView timeTv;

  private ItemClockInGo2WorkClockInRangeLateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout unClockInLateBtnRl, @NonNull TextView clinicNameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.unClockInLateBtnRl = unClockInLateBtnRl;
    this.clinicNameTv = clinicNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInGo2WorkClockInRangeLateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInGo2WorkClockInRangeLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; a true attachToParent then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_clock_in_go_2_work_clock_in_range_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInGo2WorkClockInRangeLateBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // Order is unClockInLateBtnRl, clinicNameTv, timeTv; if only timeTv is missing, the first two
    // lookups succeed, id ends on the time id and that name appears in the exception.
    missingId: {
      id = R.id.clock_in_go_2_work_unClock_in_late_btn_rl;
      RelativeLayout unClockInLateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (unClockInLateBtnRl == null) {
        break missingId;
      }

      id = R.id.go_2_work_in_range_unClock_in_late_clinic_name_tv;
      TextView clinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_in_range_unClock_in_late_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ItemClockInGo2WorkClockInRangeLateBinding((RelativeLayout) rootView,
          unClockInLateBtnRl, clinicNameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
