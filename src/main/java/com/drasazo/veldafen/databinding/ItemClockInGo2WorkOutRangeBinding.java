/*
 * Binds the item_clock_in_go_2_work_out_range layout: a LinearLayout root holding a
 * RelativeLayout, an AMap 2D MapView and three TextViews. Both inflate overloads create the tree
 * from the layout and pass it to bind. bind resolves the five ids in sequence and builds the
 * binding only when each is found. A gap produces a NullPointerException naming the first missing
 * resource. Callers use the public final fields and getRoot thereafter.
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

public final class ItemClockInGo2WorkOutRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRl is a RelativeLayout found beneath the LinearLayout root by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout btnRl;

  @NonNull
  public final TextView hintTv;

  /**
   * mapView is resolved by id the same way as the text views, so a layout lacking it cannot be
   * bound.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemClockInGo2WorkOutRangeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRl, @NonNull TextView hintTv, @NonNull MapView mapView,
      @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnRl = btnRl;
    this.hintTv = hintTv;
    this.mapView = mapView;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInGo2WorkOutRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInGo2WorkOutRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout root for bind to cast; the optional attach
    // happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_clock_in_go_2_work_out_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInGo2WorkOutRangeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // Lookups run btnRl, hintTv, mapView, nameTv, timeTv; with btnRl and hintTv present but
    // mapView absent, id stops at the mapView id and the last two are skipped.
    missingId: {
      id = R.id.clock_in_go_2_work_out_range_btn_rl;
      RelativeLayout btnRl = ViewBindings.findChildViewById(rootView, id);
      if (btnRl == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_out_range_hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_out_range_mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_out_range_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_out_range_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemClockInGo2WorkOutRangeBinding((LinearLayout) rootView, btnRl, hintTv, mapView,
          nameTv, timeTv);
    }
    // getResourceName turns the stored int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
