/*
 * Holds direct references to the views of the item_mine_statistics_clock_in_data layout: a
 * LinearLayout root, two RelativeLayouts for the go-to-work and after-work sides, and twelve text
 * views for labels, times, hints, re-clock-in markers, shift name and vacation history. The static
 * inflate methods build the view tree and hand its root to bind. bind looks up every required
 * child by id and passes them to the private constructor. No state is kept beyond these final
 * references, so a binding is valid only as long as the view tree it was built from.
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

import com.drasazo.veldafen.R;

public final class ItemMineStatisticsClockInDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public, final and non-null: bind throws before construction if any of these views is absent,
   * so callers never need null checks on them.
   */
  @NonNull
  public final RelativeLayout afterWorkStatisticsRl;

  @NonNull
  public final TextView clockInAfterWorkHintTv;

  @NonNull
  public final TextView clockInAfterWorkTimeTv;

  @NonNull
  public final TextView clockInAfterWorkTv;

  @NonNull
  public final TextView clockInGo2WorkHintTv;

  @NonNull
  public final TextView clockInGo2WorkTimeTv;

  @NonNull
  public final TextView clockInGo2WorkTv;

  @NonNull
  public final RelativeLayout go2WorkStatisticsRl;

  @NonNull
  public final TextView hasAfterWorkReClockInTv;

  @NonNull
  public final TextView hasGo2WorkReClockInTv;

  @NonNull
  public final TextView hasVacationHistoryTv;

  @NonNull
  public final TextView mineClockInTodayShiftNameTv;

  @NonNull
  public final TextView reClockInGo2WorkTv;

  @NonNull
  public final TextView reClockInTvAfterWork;

  /**
   * Private so that every instance comes from bind, which guarantees that none of the fourteen
   * child references is null.
   */
  private ItemMineStatisticsClockInDataBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout afterWorkStatisticsRl, @NonNull TextView clockInAfterWorkHintTv,
      @NonNull TextView clockInAfterWorkTimeTv, @NonNull TextView clockInAfterWorkTv,
      @NonNull TextView clockInGo2WorkHintTv, @NonNull TextView clockInGo2WorkTimeTv,
      @NonNull TextView clockInGo2WorkTv, @NonNull RelativeLayout go2WorkStatisticsRl,
      @NonNull TextView hasAfterWorkReClockInTv, @NonNull TextView hasGo2WorkReClockInTv,
      @NonNull TextView hasVacationHistoryTv, @NonNull TextView mineClockInTodayShiftNameTv,
      @NonNull TextView reClockInGo2WorkTv, @NonNull TextView reClockInTvAfterWork) {
    this.rootView = rootView;
    this.afterWorkStatisticsRl = afterWorkStatisticsRl;
    this.clockInAfterWorkHintTv = clockInAfterWorkHintTv;
    this.clockInAfterWorkTimeTv = clockInAfterWorkTimeTv;
    this.clockInAfterWorkTv = clockInAfterWorkTv;
    this.clockInGo2WorkHintTv = clockInGo2WorkHintTv;
    this.clockInGo2WorkTimeTv = clockInGo2WorkTimeTv;
    this.clockInGo2WorkTv = clockInGo2WorkTv;
    this.go2WorkStatisticsRl = go2WorkStatisticsRl;
    this.hasAfterWorkReClockInTv = hasAfterWorkReClockInTv;
    this.hasGo2WorkReClockInTv = hasGo2WorkReClockInTv;
    this.hasVacationHistoryTv = hasVacationHistoryTv;
    this.mineClockInTodayShiftNameTv = mineClockInTodayShiftNameTv;
    this.reClockInGo2WorkTv = reClockInGo2WorkTv;
    this.reClockInTvAfterWork = reClockInTvAfterWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStatisticsClockInDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied against a
    // container. Use the three-argument form when the item will be placed in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStatisticsClockInDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the item root itself rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand afterwards so
    // bind receives the item's own root.
    View root = inflater.inflate(R.layout.item_mine_statistics_clock_in_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStatisticsClockInDataBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each step assigns id before the lookup and breaks out on null. The checks run in a fixed
    // order, so if several views are absent only the first in this order is reported. Reaching the
    // return means all fourteen views were found.
    missingId: {
      id = R.id.after_work_statistics_rl;
      RelativeLayout afterWorkStatisticsRl = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkStatisticsRl == null) {
        break missingId;
      }

      id = R.id.clock_in_after_work_hint_tv;
      TextView clockInAfterWorkHintTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInAfterWorkHintTv == null) {
        break missingId;
      }

      id = R.id.clock_in_after_work_time_tv;
      TextView clockInAfterWorkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInAfterWorkTimeTv == null) {
        break missingId;
      }

      id = R.id.clock_in_after_work_tv;
      TextView clockInAfterWorkTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInAfterWorkTv == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_hint_tv;
      TextView clockInGo2WorkHintTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInGo2WorkHintTv == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_time_tv;
      TextView clockInGo2WorkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInGo2WorkTimeTv == null) {
        break missingId;
      }

      id = R.id.clock_in_go_2_work_tv;
      TextView clockInGo2WorkTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInGo2WorkTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_statistics_rl;
      RelativeLayout go2WorkStatisticsRl = ViewBindings.findChildViewById(rootView, id);
      if (go2WorkStatisticsRl == null) {
        break missingId;
      }

      id = R.id.has_after_work_re_clock_in_tv;
      TextView hasAfterWorkReClockInTv = ViewBindings.findChildViewById(rootView, id);
      if (hasAfterWorkReClockInTv == null) {
        break missingId;
      }

      id = R.id.has_go_2_work_re_clock_in_tv;
      TextView hasGo2WorkReClockInTv = ViewBindings.findChildViewById(rootView, id);
      if (hasGo2WorkReClockInTv == null) {
        break missingId;
      }

      id = R.id.has_vacation_history_tv;
      TextView hasVacationHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (hasVacationHistoryTv == null) {
        break missingId;
      }

      id = R.id.mine_clock_in_today_shift_name_tv;
      TextView mineClockInTodayShiftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineClockInTodayShiftNameTv == null) {
        break missingId;
      }

      id = R.id.re_clock_in_go_2_work_tv;
      TextView reClockInGo2WorkTv = ViewBindings.findChildViewById(rootView, id);
      if (reClockInGo2WorkTv == null) {
        break missingId;
      }

      id = R.id.re_clock_in_tv_after_work;
      TextView reClockInTvAfterWork = ViewBindings.findChildViewById(rootView, id);
      if (reClockInTvAfterWork == null) {
        break missingId;
      }

      // The root is cast without a check. A root view that is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-id error.
      return new ItemMineStatisticsClockInDataBinding((LinearLayout) rootView, afterWorkStatisticsRl,
          clockInAfterWorkHintTv, clockInAfterWorkTimeTv, clockInAfterWorkTv, clockInGo2WorkHintTv,
          clockInGo2WorkTimeTv, clockInGo2WorkTv, go2WorkStatisticsRl, hasAfterWorkReClockInTv,
          hasGo2WorkReClockInTv, hasVacationHistoryTv, mineClockInTodayShiftNameTv,
          reClockInGo2WorkTv, reClockInTvAfterWork);
    }
    // getResourceName turns the failing id into its package:type/entry name. For example, a
    // missing vacation-history view is reported with a name ending in id/has_vacation_history_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed message and thrown as a NullPointerException, so a layout
    // that lost an id fails at bind time instead of on first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
