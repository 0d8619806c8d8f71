/*
 * Binds the item_clock_in_no_scheduling_today layout, a RelativeLayout root with one required
 * TextView. inflate builds the tree and hands it to bind, which finds that TextView by id and
 * returns the binding or throws a NullPointerException naming the missing id.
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

public final class ItemClockInNoSchedulingTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * titleTv is bound to whichever view in this layout carries the after_work_clock_in_title_tv id.
   */
  @NonNull
  public final TextView titleTv;

  private ItemClockInNoSchedulingTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInNoSchedulingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInNoSchedulingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value; attachToParent true then calls addView on
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_clock_in_no_scheduling_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInNoSchedulingTodayBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // A null lookup breaks out of the block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.after_work_clock_in_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemClockInNoSchedulingTodayBinding((RelativeLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
