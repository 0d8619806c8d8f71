/*
 * Butter Knife view binding for the statistics activity. The constructors look up each bound view
 * by id in the given root and assign it to the activity's package-visible fields, and unbind sets
 * those fields back to null. The one-argument form binds against the activity window's decor view.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;

public class StaffMonthClockInStatisticsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; unbind sets it to null to mark the bindings cleared.
     */
    private StaffMonthClockInStatisticsActivity target;

    @UiThread
    public StaffMonthClockInStatisticsActivity_ViewBinding(StaffMonthClockInStatisticsActivity target) {
        // Uses the whole window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffMonthClockInStatisticsActivity_ViewBinding(StaffMonthClockInStatisticsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when an id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.mineMonthStatisticsTitleBar = Utils.findRequiredViewAsType(source, R.id.mine_month_statistics_title_bar, "field 'mineMonthStatisticsTitleBar'", CommonToolBar.class);
        target.mineClockDaysTv = Utils.findRequiredViewAsType(source, R.id.mine_clock_days_item_view, "field 'mineClockDaysTv'", AttendanceStatisticsDataItemView.class);
        target.mineLateTv = Utils.findRequiredViewAsType(source, R.id.mine_late_item_view, "field 'mineLateTv'", AttendanceStatisticsDataItemView.class);
        target.mineLeaveEarlyTv = Utils.findRequiredViewAsType(source, R.id.mine_leave_early_item_view, "field 'mineLeaveEarlyTv'", AttendanceStatisticsDataItemView.class);
        target.mineUnClockInTv = Utils.findRequiredViewAsType(source, R.id.mine_un_clock_in_item_view, "field 'mineUnClockInTv'", AttendanceStatisticsDataItemView.class);
        target.mineReClockInTv = Utils.findRequiredViewAsType(source, R.id.mine_re_clock_in_item_view, "field 'mineReClockInTv'", AttendanceStatisticsDataItemView.class);
        target.mineVacationTv = Utils.findRequiredViewAsType(source, R.id.mine_vacation_item_view, "field 'mineVacationTv'", AttendanceStatisticsDataItemView.class);
        target.mineStatisticsLl = Utils.findRequiredViewAsType(source, R.id.mine_statistics_ll, "field 'mineStatisticsLl'", LinearLayout.class);
        target.mineClockInUnusualRv = Utils.findRequiredViewAsType(source, R.id.mine_clock_in_unusual_rv, "field 'mineClockInUnusualRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws, because the first call already set target to null.
        StaffMonthClockInStatisticsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets the views be freed even while the activity object is
        // still held.
        target.mineMonthStatisticsTitleBar = null;
        target.mineClockDaysTv = null;
        target.mineLateTv = null;
        target.mineLeaveEarlyTv = null;
        target.mineUnClockInTv = null;
        target.mineReClockInTv = null;
        target.mineVacationTv = null;
        target.mineStatisticsLl = null;
        target.mineClockInUnusualRv = null;
    }
}
