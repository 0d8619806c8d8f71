/*
 * Binds the item_clock_in_go_2_work_clock_in_late layout to four TextView fields under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each id in a fixed order and constructs the binding only once all four views are found,
 * so a caller never receives a partly filled binding. Callers then read the public final fields
 * and getRoot directly without further lookups.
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

public final class ItemClockInGo2WorkClockInLateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each TextView field is found once in bind and then held for the binding's lifetime, so a later
   * change to the view tree is not reflected here.
   */
  @NonNull
  public final TextView clinicNameTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemClockInGo2WorkClockInLateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicNameTv, @NonNull TextView hintTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clinicNameTv = clinicNameTv;
    this.hintTv = hintTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInGo2WorkClockInLateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInGo2WorkClockInLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false keeps the return value the item root rather
    // than parent; addView below performs the attach when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_clock_in_go_2_work_clock_in_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInGo2WorkClockInLateBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // Lookups run clinic name, hint, time, title; if both hint and time were absent, id still
    // holds the hint id when the first break fires, so only that one is reported.
    missingId: {
      id = R.id.go_2_work_clock_in_late_clinic_name_tv;
      TextView clinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_clock_in_late_hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_clock_in_late_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_clock_in_late_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemClockInGo2WorkClockInLateBinding((RelativeLayout) rootView, clinicNameTv,
          hintTv, timeTv, titleTv);
    }
    // getResourceName turns the int id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
