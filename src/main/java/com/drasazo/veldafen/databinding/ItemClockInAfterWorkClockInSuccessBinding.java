/*
 * Gives typed access to a RelativeLayout row holding two text views, refresh and time. inflate
 * builds the tree and delegates to bind. bind either returns a binding with both views found or
 * throws naming the missing id.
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

public final class ItemClockInAfterWorkClockInSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView afterWorkClockInSuccessRefreshTv;

  @NonNull
  public final TextView afterWorkClockInSuccessTimeTv;

  private ItemClockInAfterWorkClockInSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afterWorkClockInSuccessRefreshTv,
      @NonNull TextView afterWorkClockInSuccessTimeTv) {
    this.rootView = rootView;
    this.afterWorkClockInSuccessRefreshTv = afterWorkClockInSuccessRefreshTv;
    this.afterWorkClockInSuccessTimeTv = afterWorkClockInSuccessTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInAfterWorkClockInSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInAfterWorkClockInSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation because inflate with attachToRoot true returns
    // parent, while bind must receive the row root.
    View root = inflater.inflate(R.layout.item_clock_in_after_work_clock_in_success, parent,
            false);
    // Requires a non-null parent when true, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInAfterWorkClockInSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Refresh is checked before time; if both are absent, only the refresh id appears in the
      // message.
      id = R.id.after_work_clock_in_success_refresh_tv;
      TextView afterWorkClockInSuccessRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkClockInSuccessRefreshTv == null) {
        break missingId;
      }

      id = R.id.after_work_clock_in_success_time_tv;
      TextView afterWorkClockInSuccessTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkClockInSuccessTimeTv == null) {
        break missingId;
      }

      // Only now is the root cast, so a root of another view type throws a ClassCastException
      // after the lookups.
      return new ItemClockInAfterWorkClockInSuccessBinding((RelativeLayout) rootView,
          afterWorkClockInSuccessRefreshTv, afterWorkClockInSuccessTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
