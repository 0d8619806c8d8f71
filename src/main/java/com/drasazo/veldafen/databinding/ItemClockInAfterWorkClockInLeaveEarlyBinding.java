/*
 * Gives typed access to a RelativeLayout row of four text views for clinic name, refresh, time and
 * title. Callers get a binding either through inflate, which builds the tree from its layout and
 * calls bind, or through bind on an existing view. bind requires every child, so the public fields
 * are never null in a returned binding.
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

public final class ItemClockInAfterWorkClockInLeaveEarlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView afterWorkClockInClinicNameTv;

  @NonNull
  public final TextView afterWorkClockInRefreshTv;

  @NonNull
  public final TextView afterWorkClockInTimeTv;

  @NonNull
  public final TextView afterWorkClockInTitleTv;

  private ItemClockInAfterWorkClockInLeaveEarlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afterWorkClockInClinicNameTv,
      @NonNull TextView afterWorkClockInRefreshTv, @NonNull TextView afterWorkClockInTimeTv,
      @NonNull TextView afterWorkClockInTitleTv) {
    this.rootView = rootView;
    this.afterWorkClockInClinicNameTv = afterWorkClockInClinicNameTv;
    this.afterWorkClockInRefreshTv = afterWorkClockInRefreshTv;
    this.afterWorkClockInTimeTv = afterWorkClockInTimeTv;
    this.afterWorkClockInTitleTv = afterWorkClockInTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInAfterWorkClockInLeaveEarlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInAfterWorkClockInLeaveEarlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while keeping the
    // return value the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_clock_in_after_work_clock_in_leave_early, parent,
            false);
    // True with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInAfterWorkClockInLeaveEarlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run clinic name, refresh, time, title. The exception reports only the first
      // absent id, so fixing one may reveal the next.
      id = R.id.after_work_clock_in_clinic_name_tv;
      TextView afterWorkClockInClinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkClockInClinicNameTv == null) {
        break missingId;
      }

      id = R.id.after_work_clock_in_refresh_tv;
      TextView afterWorkClockInRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkClockInRefreshTv == null) {
        break missingId;
      }

      id = R.id.after_work_clock_in_time_tv;
      TextView afterWorkClockInTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkClockInTimeTv == null) {
        break missingId;
      }

      id = R.id.after_work_clock_in_title_tv;
      TextView afterWorkClockInTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkClockInTitleTv == null) {
        break missingId;
      }

      // The cast runs after all four lookups; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ItemClockInAfterWorkClockInLeaveEarlyBinding((RelativeLayout) rootView,
          afterWorkClockInClinicNameTv, afterWorkClockInRefreshTv, afterWorkClockInTimeTv,
          afterWorkClockInTitleTv);
    }
    // Resolves the int id to its resource name for the message. An id unknown to the resources
    // would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
