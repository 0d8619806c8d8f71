/*
 * Gives typed access to a RelativeLayout row holding a nested RelativeLayout and three text views.
 * inflate turns the layout resource into views and passes the root to bind, which resolves each
 * child by id in a fixed order. The first id not found ends binding with an exception, so callers
 * never see a partly filled binding. bind also works on a view inflated elsewhere, as long as it
 * has the same ids.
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

public final class ItemClockInAfterWorkInRangeRefreshClockInTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView afterWorkInRangeRefreshTimeClinicNameTv;

  /**
   * Found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout afterWorkInRangeRefreshTimeRl;

  @NonNull
  public final TextView afterWorkInRangeRefreshTimeTimeTv;

  @NonNull
  public final TextView clockInAfterWorkNameTv;

  private ItemClockInAfterWorkInRangeRefreshClockInTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afterWorkInRangeRefreshTimeClinicNameTv,
      @NonNull RelativeLayout afterWorkInRangeRefreshTimeRl,
      @NonNull TextView afterWorkInRangeRefreshTimeTimeTv,
      @NonNull TextView clockInAfterWorkNameTv) {
    this.rootView = rootView;
    this.afterWorkInRangeRefreshTimeClinicNameTv = afterWorkInRangeRefreshTimeClinicNameTv;
    this.afterWorkInRangeRefreshTimeRl = afterWorkInRangeRefreshTimeRl;
    this.afterWorkInRangeRefreshTimeTimeTv = afterWorkInRangeRefreshTimeTimeTv;
    this.clockInAfterWorkNameTv = clockInAfterWorkNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInAfterWorkInRangeRefreshClockInTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInAfterWorkInRangeRefreshClockInTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, but attaching is deferred so the value handed to bind is the
    // inflated root.
    View root = inflater.inflate(R.layout.item_clock_in_after_work_in_range_refresh_clock_in_time,
            parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInAfterWorkInRangeRefreshClockInTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
      // null, so the first id in this order is reported missing.
      id = R.id.after_work_in_range_refresh_time_clinic_name_tv;
      TextView afterWorkInRangeRefreshTimeClinicNameTv =
          ViewBindings.findChildViewById(rootView, id);
      if (afterWorkInRangeRefreshTimeClinicNameTv == null) {
        break missingId;
      }

      id = R.id.after_work_in_range_refresh_time_rl;
      RelativeLayout afterWorkInRangeRefreshTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkInRangeRefreshTimeRl == null) {
        break missingId;
      }

      id = R.id.after_work_in_range_refresh_time_time_tv;
      TextView afterWorkInRangeRefreshTimeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkInRangeRefreshTimeTimeTv == null) {
        break missingId;
      }

      id = R.id.clock_in_after_work_name_tv;
      TextView clockInAfterWorkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInAfterWorkNameTv == null) {
        break missingId;
      }

      // All four lookups have passed. The cast then requires the root to be a RelativeLayout,
      // otherwise it throws a ClassCastException.
      return new ItemClockInAfterWorkInRangeRefreshClockInTimeBinding((RelativeLayout) rootView,
          afterWorkInRangeRefreshTimeClinicNameTv, afterWorkInRangeRefreshTimeRl,
          afterWorkInRangeRefreshTimeTimeTv, clockInAfterWorkNameTv);
    }
    // Example: a row lacking only the time text view reports the
    // after_work_in_range_refresh_time_time_tv entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
