/*
 * Connects ReClockInActivity to its layout by looking up each view by id and assigning it to the
 * matching activity field. It also routes clicks on the approver bar and the submit button to the
 * activity's onClick. It keeps the target and both clickable views so that unbind can clear the
 * fields and remove the listeners, and a second unbind throws.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class ReClockInActivity_ViewBinding implements Unbinder {
    private ReClockInActivity target;
    private View approverBarView;
    private View submitBtnView;

    @UiThread
    public ReClockInActivity_ViewBinding(ReClockInActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReClockInActivity_ViewBinding(ReClockInActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is absent or the
        // view has a different type.
        target.activityReClockInToolbar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_toolbar, "field 'activityReClockInToolbar'", CommonToolBar.class);
        target.activityReClockInDateBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_date_bar, "field 'activityReClockInDateBar'", CommonStableInfoBar.class);
        target.activityReClockInShiftBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_shift_bar, "field 'activityReClockInShiftBar'", CommonStableInfoBar.class);
        target.activityReClockInCountTv = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_count_tv, "field 'activityReClockInCountTv'", TextView.class);
        target.activityReClockInTypeBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_type_bar, "field 'activityReClockInTypeBar'", CommonStableInfoBar.class);
        target.activityReClockInReasonBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_reason_bar, "field 'activityReClockInReasonBar'", CustomEditLayout.class);
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.activity_reClock_in_approver_bar, "field 'activityReClockInApproverBar' and method 'onClick'");
        target.activityReClockInApproverBar = Utils.castView(view, R.id.activity_reClock_in_approver_bar, "field 'activityReClockInApproverBar'", CommonChooseInfoBar.class);
        // Kept only so unbind can detach the listener.
        approverBarView = view;
        // Debounced listener that forwards to onClick, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_reClock_in_submit_btn, "field 'activityReClockInSubmitBtn' and method 'onClick'");
        target.activityReClockInSubmitBtn = Utils.castView(view, R.id.activity_reClock_in_submit_btn, "field 'activityReClockInSubmitBtn'", Button.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReClockInActivity target = this.target;
        // Clearing twice is an error. target is nulled first, so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityReClockInToolbar = null;
        target.activityReClockInDateBar = null;
        target.activityReClockInShiftBar = null;
        target.activityReClockInCountTv = null;
        target.activityReClockInTypeBar = null;
        target.activityReClockInReasonBar = null;
        target.activityReClockInApproverBar = null;
        target.activityReClockInSubmitBtn = null;

        // Removing the listeners means the views no longer hold a path back to the activity.
        approverBarView.setOnClickListener(null);
        approverBarView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
