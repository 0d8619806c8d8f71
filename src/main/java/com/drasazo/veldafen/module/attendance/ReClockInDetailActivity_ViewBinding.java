/*
 * Binds the make-up clock-in detail screen's views to fields of ReClockInDetailActivity, and sends
 * clicks on the reject and agree texts to its onClick. Lookups start from the root given to the
 * constructor, which by default is the window's decor view. Each lookup throws if its id is
 * missing or the view has another type. The reject and agree views are also kept here, so unbind
 * can remove their listeners after nulling every bound field, and a second unbind throws.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class ReClockInDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a repeat call is
     * detected.
     */
    private ReClockInDetailActivity target;
    /**
     * Held only so unbind can detach its listener. agreeClickView is kept for the same reason.
     */
    private View rejectClickView;
    private View agreeClickView;

    @UiThread
    public ReClockInDetailActivity_ViewBinding(ReClockInDetailActivity target) {
        // Delegates with the decor view, so the activity's content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReClockInDetailActivity_ViewBinding(ReClockInDetailActivity target, View source) {
        this.target = target;

        View view;
        // Display fields are bound by id and type with no listener attached. This class only
        // assigns them here and clears them in unbind.
        target.activityReClockInDetailToolbar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_toolbar, "field 'activityReClockInDetailToolbar'", CommonToolBar.class);
        target.activityReClockInDetailApplyTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_title_tv, "field 'activityReClockInDetailApplyTitleTv'", TextView.class);
        target.activityReClockInDetailApplyStatusTv = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_status_tv, "field 'activityReClockInDetailApplyStatusTv'", TextView.class);
        target.activityReClockInDetailApplyContentNoBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_content_no_bar, "field 'activityReClockInDetailApplyContentNoBar'", CommonStableInfoBar.class);
        target.activityReClockInDetailApplyContentSubmitDateBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_content_submit_date_bar, "field 'activityReClockInDetailApplyContentSubmitDateBar'", CommonStableInfoBar.class);
        target.activityReClockInDetailApplyContentClinicBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_content_clinic_bar, "field 'activityReClockInDetailApplyContentClinicBar'", CommonStableInfoBar.class);
        target.activityReClockInDetailApplyContentReClockInDateBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_content_reClock_in_date_bar, "field 'activityReClockInDetailApplyContentReClockInDateBar'", CommonStableInfoBar.class);
        target.activityReClockInDetailApplyContentShiftBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_content_shift_bar, "field 'activityReClockInDetailApplyContentShiftBar'", CommonStableInfoBar.class);
        target.activityReClockInDetailApplyContentTypeBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_content_type_bar, "field 'activityReClockInDetailApplyContentTypeBar'", CommonStableInfoBar.class);
        target.activityReClockInDetailApplyContentReasonBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_detail_apply_content_reason_bar, "field 'activityReClockInDetailApplyContentReasonBar'", CommonStableInfoBar.class);
        // Reject and agree each get their own listener, but both call the same onClick, so the
        // activity must branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.reject_reClock_in_tv, "field 'rejectReClockInTv' and method 'onClick'");
        target.rejectReClockInTv = Utils.castView(view, R.id.reject_reClock_in_tv, "field 'rejectReClockInTv'", TextView.class);
        rejectClickView = view;
        // Debounced wrapper around the forward to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_reClock_in_tv, "field 'agreeReClockInTv' and method 'onClick'");
        target.agreeReClockInTv = Utils.castView(view, R.id.agree_reClock_in_tv, "field 'agreeReClockInTv'", TextView.class);
        agreeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bound after the two clickable views. Order does not matter here, because each lookup is
        // independent of the others.
        target.approverFunctionRl = Utils.findRequiredViewAsType(source, R.id.approver_function_rl, "field 'approverFunctionRl'", RelativeLayout.class);
        target.reClockInApproverBar = Utils.findRequiredViewAsType(source, R.id.reClock_in_approver_bar, "field 'reClockInApproverBar'", CommonStableInfoBar.class);
        target.reClockInApproveStatusBar = Utils.findRequiredViewAsType(source, R.id.reClock_in_approve_status_bar, "field 'reClockInApproveStatusBar'", CommonStableInfoBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReClockInDetailActivity target = this.target;
        // Throws on a second call, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field bound in the constructor, fifteen in all, so the activity keeps no
        // references to the views.
        target.activityReClockInDetailToolbar = null;
        target.activityReClockInDetailApplyTitleTv = null;
        target.activityReClockInDetailApplyStatusTv = null;
        target.activityReClockInDetailApplyContentNoBar = null;
        target.activityReClockInDetailApplyContentSubmitDateBar = null;
        target.activityReClockInDetailApplyContentClinicBar = null;
        target.activityReClockInDetailApplyContentReClockInDateBar = null;
        target.activityReClockInDetailApplyContentShiftBar = null;
        target.activityReClockInDetailApplyContentTypeBar = null;
        target.activityReClockInDetailApplyContentReasonBar = null;
        target.rejectReClockInTv = null;
        target.agreeReClockInTv = null;
        target.approverFunctionRl = null;
        target.reClockInApproverBar = null;
        target.reClockInApproveStatusBar = null;

        // Listeners are removed before the held views are dropped. The check above guarantees the
        // constructor ran and stored both views, so neither is null here.
        rejectClickView.setOnClickListener(null);
        rejectClickView = null;
        agreeClickView.setOnClickListener(null);
        agreeClickView = null;
    }
}
