/*
 * Gives typed access to a LinearLayout row with a map view, a nested RelativeLayout and hint and
 * time text views. inflate builds the tree and passes it to bind. bind finds the four children by
 * id in a fixed order and throws on the first one missing, so every field of a returned binding is
 * set.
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

import com.amap.api.maps2d.MapView;
import com.drasazo.veldafen.R;

public final class ItemClockInAfterWorkOutRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterWorkOutRangeClockInHintTv;

  @NonNull
  public final RelativeLayout afterWorkOutRangeClockInRl;

  @NonNull
  public final TextView afterWorkOutRangeClockInTimeTv;

  @NonNull
  public final MapView clockInAfterWorkMapView;

  private ItemClockInAfterWorkOutRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterWorkOutRangeClockInHintTv,
      @NonNull RelativeLayout afterWorkOutRangeClockInRl,
      @NonNull TextView afterWorkOutRangeClockInTimeTv,
      @NonNull MapView clockInAfterWorkMapView) {
    this.rootView = rootView;
    this.afterWorkOutRangeClockInHintTv = afterWorkOutRangeClockInHintTv;
    this.afterWorkOutRangeClockInRl = afterWorkOutRangeClockInRl;
    this.afterWorkOutRangeClockInTimeTv = afterWorkOutRangeClockInTimeTv;
    this.clockInAfterWorkMapView = clockInAfterWorkMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInAfterWorkOutRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInAfterWorkOutRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it, so the inflater returns the
    // LinearLayout root for bind.
    View root = inflater.inflate(R.layout.item_clock_in_after_work_out_range, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInAfterWorkOutRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is hint, RelativeLayout, time, map view. A row missing only the map view reaches
      // the last check and reports clock_in_after_work_mapView.
      id = R.id.after_work_out_range_clock_in_hint_tv;
      TextView afterWorkOutRangeClockInHintTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkOutRangeClockInHintTv == null) {
        break missingId;
      }

      id = R.id.after_work_out_range_clock_in_rl;
      RelativeLayout afterWorkOutRangeClockInRl = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkOutRangeClockInRl == null) {
        break missingId;
      }

      id = R.id.after_work_out_range_clock_in_time_tv;
      TextView afterWorkOutRangeClockInTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkOutRangeClockInTimeTv == null) {
        break missingId;
      }

      id = R.id.clock_in_after_work_mapView;
      MapView clockInAfterWorkMapView = ViewBindings.findChildViewById(rootView, id);
      if (clockInAfterWorkMapView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A RelativeLayout root would pass the lookups and then
      // throw a ClassCastException.
      return new ItemClockInAfterWorkOutRangeBinding((LinearLayout) rootView,
          afterWorkOutRangeClockInHintTv, afterWorkOutRangeClockInRl,
          afterWorkOutRangeClockInTimeTv, clockInAfterWorkMapView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
