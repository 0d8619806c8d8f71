/*
 * Wires the staff attendance statistics screen by assigning nine views from the fragment's layout
 * to its fields. Only the month text view gets a debounced click listener, which forwards to the
 * fragment's onClick. unbind nulls all nine fields, detaches that listener through the saved
 * monthView, and must be called exactly once.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.drasazo.veldafen.R;

public class StaffClockInStatisticsFragment_ViewBinding implements Unbinder {
  private StaffClockInStatisticsFragment target;

  /**
   * The only clickable view, kept so unbind can remove its listener, which holds a reference to
   * the fragment.
   */
  private View monthView;

  @UiThread
  public StaffClockInStatisticsFragment_ViewBinding(final StaffClockInStatisticsFragment target,
      View source) {
    this.target = target;

    target.mineClockInStatisticsDateTv = Utils.findRequiredViewAsType(source, R.id.mine_clock_in_statistics_date_tv, "field 'mineClockInStatisticsDateTv'", TextView.class);
    View view;
    // Looked up untyped so the same instance can be both cast into the field and given the
    // listener; the description string mentions both uses for the error message.
    view = Utils.findRequiredView(source, R.id.mine_clock_in_statistics_month_tv, "field 'mineClockInStatisticsMonthTv' and method 'onClick'");
    target.mineClockInStatisticsMonthTv = Utils.castView(view, R.id.mine_clock_in_statistics_month_tv, "field 'mineClockInStatisticsMonthTv'", TextView.class);
    monthView = view;
    // Debouncing ignores a second tap arriving before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mineClockInStatisticsTitleRl = Utils.findRequiredViewAsType(source, R.id.mine_clock_in_statistics_title_rl, "field 'mineClockInStatisticsTitleRl'", RelativeLayout.class);
    target.mineClockInStatisticsCalendarLayout = Utils.findRequiredViewAsType(source, R.id.mine_clock_in_statistics_calendarLayout, "field 'mineClockInStatisticsCalendarLayout'", CalendarLayout.class);
    target.mineClockInStatisticsCalendarView = Utils.findRequiredViewAsType(source, R.id.mine_clock_in_statistics_calendarView, "field 'mineClockInStatisticsCalendarView'", CalendarView.class);
    // Field names here do not always echo their ids, so match layout to field by the id argument.
    target.mineNestSv = Utils.findRequiredViewAsType(source, R.id.mine_clock_in_statistics_ns, "field 'mineNestSv'", NestedScrollView.class);
    target.nestChildLRl = Utils.findRequiredViewAsType(source, R.id.nest_child_Rl, "field 'nestChildLRl'", RelativeLayout.class);
    target.todayStatisticsLl = Utils.findRequiredViewAsType(source, R.id.today_statistics_ll, "field 'todayStatisticsLl'", LinearLayout.class);
    target.mineClockInInfoRl = Utils.findRequiredViewAsType(source, R.id.mine_clock_in_info_rl, "field 'mineClockInInfoRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClockInStatisticsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a second unbind hits the exception rather than dereferencing
    // the already-nulled monthView.
    this.target = null;

    target.mineClockInStatisticsDateTv = null;
    target.mineClockInStatisticsMonthTv = null;
    target.mineClockInStatisticsTitleRl = null;
    target.mineClockInStatisticsCalendarLayout = null;
    target.mineClockInStatisticsCalendarView = null;
    target.mineNestSv = null;
    target.nestChildLRl = null;
    target.todayStatisticsLl = null;
    target.mineClockInInfoRl = null;

    // Uses the saved reference, since the fragment's mineClockInStatisticsMonthTv was nulled just
    // above.
    monthView.setOnClickListener(null);
    monthView = null;
  }
}
