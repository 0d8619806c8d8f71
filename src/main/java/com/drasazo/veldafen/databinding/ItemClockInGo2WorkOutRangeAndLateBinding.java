/*
 * Binds the item_clock_in_go_2_work_out_range_and_late layout, whose LinearLayout root holds a
 * RelativeLayout, an AMap 2D MapView and two TextViews. inflate builds the tree and forwards it to
 * bind. bind locates the four ids in order, stops at the first one missing with a
 * NullPointerException naming it, and otherwise returns a binding whose public final fields expose
 * the views.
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

public final class ItemClockInGo2WorkOutRangeAndLateBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted item bindings, this layout's root is a LinearLayout, which
   * getRoot returns with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRl;

  /**
   * mapView is looked up by id like the text views, and the binding is refused if it is absent.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView statusTv;

  private ItemClockInGo2WorkOutRangeAndLateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRl, @NonNull MapView mapView, @NonNull TextView timeTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.btnRl = btnRl;
    this.mapView = mapView;
    this.timeTv = timeTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInGo2WorkOutRangeAndLateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInGo2WorkOutRangeAndLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item's LinearLayout root; addView below attaches it when
    // asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clock_in_go_2_work_out_range_and_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInGo2WorkOutRangeAndLateBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // Order is btnRl, mapView, timeTv, statusTv; if mapView were missing, id holds the mapView id
    // at the break and neither text view is searched.
    missingId: {
      id = R.id.clock_in_go_2_work_out_range_and_late_btn_rl;
      RelativeLayout btnRl = ViewBindings.findChildViewById(rootView, id);
      if (btnRl == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_out_range_and_late_mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_out_range_and_late_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_out_range_and_late_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails with
      // ClassCastException.
      return new ItemClockInGo2WorkOutRangeAndLateBinding((LinearLayout) rootView, btnRl, mapView,
          timeTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
