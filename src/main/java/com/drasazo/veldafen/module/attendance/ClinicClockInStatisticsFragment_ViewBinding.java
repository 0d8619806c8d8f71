/*
 * Wires the clinic attendance statistics screen by finding fifteen views in the fragment's
 * inflated layout and assigning each to a field of the fragment. The month and detail text views
 * also get debounced click listeners that forward to the fragment's onClick. The fragment may rely
 * on these fields only between construction and unbind. unbind nulls every field, detaches both
 * listeners, and may be called just once.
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

import com.github.mikephil.charting.charts.PieChart;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;

public class ClinicClockInStatisticsFragment_ViewBinding implements Unbinder {
  private ClinicClockInStatisticsFragment target;

  /**
   * Kept so unbind can detach the month listener; the anonymous listener captures the fragment, so
   * leaving it on the view would keep the fragment reachable from the view.
   */
  private View monthView;

  /**
   * Same role as monthView, for the detail text view.
   */
  private View detailView;

  @UiThread
  public ClinicClockInStatisticsFragment_ViewBinding(final ClinicClockInStatisticsFragment target,
      View source) {
    this.target = target;

    target.clinicClockInStatisticsDateTv = Utils.findRequiredViewAsType(source, R.id.clinic_clock_in_statistics_date_tv, "field 'clinicClockInStatisticsDateTv'", TextView.class);
    View view;
    // The month view is fetched untyped first because it serves two roles: it is cast for the
    // field and, separately, given a click handler.
    view = Utils.findRequiredView(source, R.id.clinic_clock_in_statistics_month_tv, "field 'clinicClockInStatisticsMonthTv' and method 'onClick'");
    target.clinicClockInStatisticsMonthTv = Utils.castView(view, R.id.clinic_clock_in_statistics_month_tv, "field 'clinicClockInStatisticsMonthTv'", TextView.class);
    monthView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClick with the clicked view, so that view is what
        // distinguishes month clicks from detail clicks.
        target.onClick(v);
      }
    });
    target.clinicClockInStatisticsTitleRl = Utils.findRequiredViewAsType(source, R.id.clinic_clock_in_statistics_title_rl, "field 'clinicClockInStatisticsTitleRl'", RelativeLayout.class);
    target.clinicClockInStatisticsCalendarView = Utils.findRequiredViewAsType(source, R.id.clinic_clock_in_statistics_calendarView, "field 'clinicClockInStatisticsCalendarView'", CalendarView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.clinic_clock_in_detail_tv, "field 'clinicClockInDetailTv' and method 'onClick'");
    target.clinicClockInDetailTv = Utils.castView(view2, R.id.clinic_clock_in_detail_tv, "field 'clinicClockInDetailTv'", TextView.class);
    detailView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listeners and are only typed lookups.
    target.clinicClockInChart = Utils.findRequiredViewAsType(source, R.id.clinic_clock_in_chart, "field 'clinicClockInChart'", PieChart.class);
    target.clinicLateTv = Utils.findRequiredViewAsType(source, R.id.clinic_late_item_tv, "field 'clinicLateTv'", AttendanceStatisticsDataItemView.class);
    target.clinicLeaveEarlyTv = Utils.findRequiredViewAsType(source, R.id.clinic_leave_early_item_tv, "field 'clinicLeaveEarlyTv'", AttendanceStatisticsDataItemView.class);
    target.clinicUnClockInTv = Utils.findRequiredViewAsType(source, R.id.clinic_un_clock_in_item_tv, "field 'clinicUnClockInTv'", AttendanceStatisticsDataItemView.class);
    target.clinicReClockInTv = Utils.findRequiredViewAsType(source, R.id.clinic_re_clock_in_item_tv, "field 'clinicReClockInTv'", AttendanceStatisticsDataItemView.class);
    target.clinicVacationTv = Utils.findRequiredViewAsType(source, R.id.clinic_vacation_item_tv, "field 'clinicVacationTv'", AttendanceStatisticsDataItemView.class);
    target.clinicClockInStatisticsNs = Utils.findRequiredViewAsType(source, R.id.clinic_clock_in_statistics_ns, "field 'clinicClockInStatisticsNs'", NestedScrollView.class);
    target.clinicStatisticsDayDataLl = Utils.findRequiredViewAsType(source, R.id.clinic_statistics_day_data_ll, "field 'clinicStatisticsDayDataLl'", LinearLayout.class);
    target.dayStatisticsContentLl = Utils.findRequiredViewAsType(source, R.id.clinic_day_statistics_content_ll, "field 'dayStatisticsContentLl'", LinearLayout.class);
    target.clinicClockInStatisticsCalendarLayout = Utils.findRequiredViewAsType(source, R.id.clinic_clock_in_statistics_calendarLayout, "field 'clinicClockInStatisticsCalendarLayout'", CalendarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicClockInStatisticsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the field resets makes a second unbind fail fast at the check above
    // instead of running on a released fragment.
    this.target = null;

    target.clinicClockInStatisticsDateTv = null;
    target.clinicClockInStatisticsMonthTv = null;
    target.clinicClockInStatisticsTitleRl = null;
    target.clinicClockInStatisticsCalendarView = null;
    target.clinicClockInDetailTv = null;
    target.clinicClockInChart = null;
    target.clinicLateTv = null;
    target.clinicLeaveEarlyTv = null;
    target.clinicUnClockInTv = null;
    target.clinicReClockInTv = null;
    target.clinicVacationTv = null;
    target.clinicClockInStatisticsNs = null;
    target.clinicStatisticsDayDataLl = null;
    target.dayStatisticsContentLl = null;
    target.clinicClockInStatisticsCalendarLayout = null;

    // Listeners are removed through the saved view references, since the fragment's own fields
    // were nulled just above and no longer point at these views.
    monthView.setOnClickListener(null);
    monthView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
