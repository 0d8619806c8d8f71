/*
 * Wires the activity's seven bound views by looking them up in a source view, by default the
 * window's decor view. The two filter rows also get debouncing click listeners that forward to the
 * activity's onClick. unbind clears every field and listener, and a second call throws
 * IllegalStateException.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClinicTodayClockInDetailActivity_ViewBinding implements Unbinder {
    private ClinicTodayClockInDetailActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields are cleared.
     */
    private View viewClinicRoleFl;
    private View viewClinicClockInStatusFl;

    @UiThread
    public ClinicTodayClockInDetailActivity_ViewBinding(ClinicTodayClockInDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClinicTodayClockInDetailActivity_ViewBinding(final ClinicTodayClockInDetailActivity target, View source) {
        this.target = target;

        View view;
        target.clinicTodayClockInDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.clinic_today_clock_in_detail_title_bar, "field 'clinicTodayClockInDetailTitleBar'", CommonToolBar.class);
        // Each filter row is stored both on the activity and locally, and its clicks are forwarded
        // to the activity's onClick.
        view = Utils.findRequiredView(source, R.id.clinic_role_fl, "field 'clinicRoleFl' and method 'onClick'");
        target.clinicRoleFl = Utils.castView(view, R.id.clinic_role_fl, "field 'clinicRoleFl'", FrameLayout.class);
        viewClinicRoleFl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clinic_clock_in_status_fl, "field 'clinicClockInStatusFl' and method 'onClick'");
        target.clinicClockInStatusFl = Utils.castView(view, R.id.clinic_clock_in_status_fl, "field 'clinicClockInStatusFl'", FrameLayout.class);
        viewClinicClockInStatusFl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.statistics_detail_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.clinicTodayClockInRv = Utils.findRequiredViewAsType(source, R.id.clinic_today_clock_in_rv, "field 'clinicTodayClockInRv'", RecyclerView.class);
        target.staffPositionTv = Utils.findRequiredViewAsType(source, R.id.staff_position_tv, "field 'staffPositionTv'", TextView.class);
        target.clockInStatusTv = Utils.findRequiredViewAsType(source, R.id.clock_in_status_tv, "field 'clockInStatusTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClinicTodayClockInDetailActivity target = this.target;
        // target is set to null below, so a repeated unbind fails here instead of clearing
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clinicTodayClockInDetailTitleBar = null;
        target.clinicRoleFl = null;
        target.clinicClockInStatusFl = null;
        target.mSmartRefreshLayout = null;
        target.clinicTodayClockInRv = null;
        target.staffPositionTv = null;
        target.clockInStatusTv = null;

        viewClinicRoleFl.setOnClickListener(null);
        viewClinicRoleFl = null;
        viewClinicClockInStatusFl.setOnClickListener(null);
        viewClinicClockInStatusFl = null;
    }
}
