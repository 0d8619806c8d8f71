/*
 * Gives typed access to a LinearLayout row holding a hint text view and a map view. inflate
 * creates the tree from the layout and delegates to bind. bind resolves both children by id and
 * throws with the missing id's name rather than return an incomplete binding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.drasazo.veldafen.R;

public final class ItemClockInAfterWorkOutRangeRefreshClockInTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterWorkRefreshTimeHintTv;

  @NonNull
  public final MapView clockInAfterWorkFreshTimeMapView;

  private ItemClockInAfterWorkOutRangeRefreshClockInTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterWorkRefreshTimeHintTv,
      @NonNull MapView clockInAfterWorkFreshTimeMapView) {
    this.rootView = rootView;
    this.afterWorkRefreshTimeHintTv = afterWorkRefreshTimeHintTv;
    this.clockInAfterWorkFreshTimeMapView = clockInAfterWorkFreshTimeMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInAfterWorkOutRangeRefreshClockInTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInAfterWorkOutRangeRefreshClockInTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the row root; attaching through the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_clock_in_after_work_out_range_refresh_clock_in_time,
            parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInAfterWorkOutRangeRefreshClockInTimeBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The hint text view is checked first, so if both children are absent the message names
      // after_work_refresh_time_hint_tv.
      id = R.id.after_work_refresh_time_hint_tv;
      TextView afterWorkRefreshTimeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkRefreshTimeHintTv == null) {
        break missingId;
      }

      id = R.id.clock_in_after_work_fresh_time_mapView;
      MapView clockInAfterWorkFreshTimeMapView = ViewBindings.findChildViewById(rootView, id);
      if (clockInAfterWorkFreshTimeMapView == null) {
        break missingId;
      }

      // Both children have been found. The root must be a LinearLayout for this cast, or a
      // ClassCastException is thrown.
      return new ItemClockInAfterWorkOutRangeRefreshClockInTimeBinding((LinearLayout) rootView,
          afterWorkRefreshTimeHintTv, clockInAfterWorkFreshTimeMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
