/*
 * Connects an OrderFragment to the views in its layout and later removes those links. The
 * constructor looks up each required view by id under the source view, casts it and stores it in
 * the matching fragment field. Three image views also get a debounced click listener that forwards
 * to the fragment's onClick. unbind nulls every bound field and detaches those listeners, and it
 * can succeed only once per binding instance.
 */
package com.drasazo.veldafen.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.calendar_view.CooperateCalenderLinearLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.order.TimeLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is how a second unbind call is detected.
     */
    private OrderFragment target;

    /**
     * These are kept apart from the fragment fields so that unbind can still remove the click
     * listeners after those fields are nulled.
     */
    private View selectDoctorView;
    private View newOrderView;
    private View refreshOrderView;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, using the description
        // string to name the field and method; the view is then cast to ImageView for the fragment
        // field.
        view = Utils.findRequiredView(source, R.id.select_doctor_tv, "field 'selectDoctorIv' and method 'onClick'");
        target.selectDoctorIv = Utils.castView(view, R.id.select_doctor_tv, "field 'selectDoctorIv'", ImageView.class);
        selectDoctorView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All three clickable views
        // route to the same target.onClick, which receives the clicked view so it can tell them
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.showTimeTv = Utils.findRequiredViewAsType(source, R.id.show_time_tv, "field 'showTimeTv'", TextView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", RelativeLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.timeLineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'timeLineView'", TimeLineView.class);
        target.timeLineScrollView = Utils.findRequiredViewAsType(source, R.id.time_line_scroll_view, "field 'timeLineScrollView'", BlockNestedScrollView.class);
        target.patientOrderRv = Utils.findRequiredViewAsType(source, R.id.patient_order_rv, "field 'patientOrderRv'", RecyclerView.class);
        target.mCooperateCalenderLinearLayout = Utils.findRequiredViewAsType(
          source,
          R.id.custom_linear_layout,
          "field 'mCooperateCalenderLinearLayout'",
          CooperateCalenderLinearLayout.class
        );
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view =
          Utils.findRequiredView(source, R.id.new_order_iv, "field 'newOrderIv' and method 'onClick'");
        target.newOrderIv = Utils.castView(view, R.id.new_order_iv, "field 'newOrderIv'", ImageView.class);
        newOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh_order_iv, "field 'refreshView' and method 'onClick'");
        target.refreshView = Utils.castView(view, R.id.refresh_order_iv, "field 'refreshView'", ImageView.class);
        refreshOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.selectDoctorIv = null;
        target.showTimeTv = null;
        target.topTitle = null;
        target.calendarView = null;
        target.timeLineView = null;
        target.timeLineScrollView = null;
        target.patientOrderRv = null;
        target.mCooperateCalenderLinearLayout = null;
        target.calendarLayout = null;
        target.mSmartRefreshLayout = null;
        target.newOrderIv = null;
        target.refreshView = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the fragment.
        selectDoctorView.setOnClickListener(null);
        selectDoctorView = null;
        newOrderView.setOnClickListener(null);
        newOrderView = null;
        refreshOrderView.setOnClickListener(null);
        refreshOrderView = null;
    }
}
