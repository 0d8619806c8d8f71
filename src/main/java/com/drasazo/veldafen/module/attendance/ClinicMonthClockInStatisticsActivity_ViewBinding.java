/*
 * Binds the activity's layout views into its package-visible fields by id. It also sends clicks on
 * clock_in_status_tv to the activity's onClick through a DebouncingOnClickListener. The
 * one-argument constructor binds against the window's decor view and hands the work to the
 * two-argument constructor. unbind nulls every bound field and removes the click listener. It
 * throws if the bindings were already cleared, so it can be called only once per binding.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ClinicMonthClockInStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private ClinicMonthClockInStatisticsActivity target;

    /**
     * Kept separately so unbind can remove the click listener after the target's fields have been
     * nulled.
     */
    private View clockInStatusView;

    @UiThread
    public ClinicMonthClockInStatisticsActivity_ViewBinding(ClinicMonthClockInStatisticsActivity target) {
        // Using the decor view as the source means ids are looked up across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClinicMonthClockInStatisticsActivity_ViewBinding(final ClinicMonthClockInStatisticsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // the wrong type, so the layout and the fields must stay in sync.
        target.clinicMonthStatisticsTitleBar = Utils.findRequiredViewAsType(source, R.id.clinic_month_statistics_title_bar, "field 'clinicMonthStatisticsTitleBar'", CommonToolBar.class);
        target.clinicMonthStatisticsLl = Utils.findRequiredViewAsType(source, R.id.clinic_month_statistics_ll, "field 'clinicMonthStatisticsLl'", LinearLayout.class);
        target.clinicClockInChart = Utils.findRequiredViewAsType(source, R.id.clinic_clock_in_chart, "field 'clinicClockInChart'", PieChart.class);
        target.clinicLateTv = Utils.findRequiredViewAsType(source, R.id.clinic_month_late_item_tv, "field 'clinicLateTv'", AttendanceStatisticsDataItemView.class);
        target.clinicLeaveEarlyTv = Utils.findRequiredViewAsType(source, R.id.clinic_month_leave_early_item_tv, "field 'clinicLeaveEarlyTv'", AttendanceStatisticsDataItemView.class);
        target.clinicUnClockInTv = Utils.findRequiredViewAsType(source, R.id.clinic_month_un_clock_in_item_tv, "field 'clinicUnClockInTv'", AttendanceStatisticsDataItemView.class);
        target.clinicReClockInTv = Utils.findRequiredViewAsType(source, R.id.clinic_month_re_clock_in_item_tv, "field 'clinicReClockInTv'", AttendanceStatisticsDataItemView.class);
        target.clinicVacationTv = Utils.findRequiredViewAsType(source, R.id.clinic_month_vacation_item_tv, "field 'clinicVacationTv'", AttendanceStatisticsDataItemView.class);
        // This one view is both the clockInStatusTv field and the click source, which is why the
        // error description mentions both.
        View view = Utils.findRequiredView(source, R.id.clock_in_status_tv, "field 'clockInStatusTv' and method 'onClick'");
        target.clockInStatusTv = Utils.castView(view, R.id.clock_in_status_tv, "field 'clockInStatusTv'", TextView.class);
        clockInStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });

        target.staffClockInInfoRv = Utils.findRequiredViewAsType(source, R.id.staff_clock_in_info_rv, "field 'staffClockInInfoRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClinicMonthClockInStatisticsActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clinicMonthStatisticsTitleBar = null;
        target.clinicMonthStatisticsLl = null;
        target.clinicClockInChart = null;
        target.clinicLateTv = null;
        target.clinicLeaveEarlyTv = null;
        target.clinicUnClockInTv = null;
        target.clinicReClockInTv = null;
        target.clinicVacationTv = null;
        target.clockInStatusTv = null;
        target.staffClockInInfoRv = null;

        // Removing the listener drops its reference to the target.
        clockInStatusView.setOnClickListener(null);
        clockInStatusView = null;
    }
}
