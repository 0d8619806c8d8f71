/*
 * Fills VacationDetailActivity's fields with views found under a root view. These are a toolbar,
 * title and status text, a set of read-only info bars describing the leave request and its
 * approval, and a RelativeLayout. Only the reject and agree texts get click listeners, and both
 * forward to the same target.onClick, which must tell them apart by view id. unbind nulls every
 * field, detaches those two listeners and throws if it is called a second time.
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

public class VacationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks the bindings as cleared.
   */
  private VacationDetailActivity target;

  /**
   * Saved here so their listeners can be detached in unbind after the activity fields are nulled.
   */
  private View rejectVacationTvView;

  private View agreeVacationTvView;

  @UiThread
  public VacationDetailActivity_ViewBinding(VacationDetailActivity target) {
    // Rooting at the decor view means the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VacationDetailActivity_ViewBinding(final VacationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view is not of the given class.
    target.activityVacationDetailToolbar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_toolbar, "field 'activityVacationDetailToolbar'", CommonToolBar.class);
    target.activityVacationDetailApplyTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_apply_title_tv, "field 'activityVacationDetailApplyTitleTv'", TextView.class);
    target.activityVacationDetailApplyStatusTv = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_apply_status_tv, "field 'activityVacationDetailApplyStatusTv'", TextView.class);
    target.activityVacationDetailIdBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_id_bar, "field 'activityVacationDetailIdBar'", CommonStableInfoBar.class);
    target.activityVacationDetailSubmitDateBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_submit_date_bar, "field 'activityVacationDetailSubmitDateBar'", CommonStableInfoBar.class);
    target.activityVacationDetailClinicBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_clinic_bar, "field 'activityVacationDetailClinicBar'", CommonStableInfoBar.class);
    target.activityVacationDetailStartTimeBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_start_time_bar, "field 'activityVacationDetailStartTimeBar'", CommonStableInfoBar.class);
    target.activityVacationDetailEndTimeBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_end_time_bar, "field 'activityVacationDetailEndTimeBar'", CommonStableInfoBar.class);
    target.activityVacationDetailVacationReasonBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_detail_vacation_reason_bar, "field 'activityVacationDetailVacationReasonBar'", CommonStableInfoBar.class);
    target.vacationApproverBar = Utils.findRequiredViewAsType(source, R.id.vacation_approver_bar, "field 'vacationApproverBar'", CommonStableInfoBar.class);
    target.vacationApproveStatusBar = Utils.findRequiredViewAsType(source, R.id.vacation_approve_status_bar, "field 'vacationApproveStatusBar'", CommonStableInfoBar.class);
    // Clickable views are first found as a plain View, so the same object is cast into the field,
    // saved, and given the listener.
    view = Utils.findRequiredView(source, R.id.reject_vacation_tv, "field 'rejectVacationTv' and method 'onClick'");
    target.rejectVacationTv = Utils.castView(view, R.id.reject_vacation_tv, "field 'rejectVacationTv'", TextView.class);
    rejectVacationTvView = view;
    // Debouncing filters rapid repeat taps; reject and agree both end up in the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_vacation_tv, "field 'agreeVacationTv' and method 'onClick'");
    target.agreeVacationTv = Utils.castView(view, R.id.agree_vacation_tv, "field 'agreeVacationTv'", TextView.class);
    agreeVacationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener.
    target.approverFunctionRl = Utils.findRequiredViewAsType(source, R.id.approver_function_rl, "field 'approverFunctionRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VacationDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVacationDetailToolbar = null;
    target.activityVacationDetailApplyTitleTv = null;
    target.activityVacationDetailApplyStatusTv = null;
    target.activityVacationDetailIdBar = null;
    target.activityVacationDetailSubmitDateBar = null;
    target.activityVacationDetailClinicBar = null;
    target.activityVacationDetailStartTimeBar = null;
    target.activityVacationDetailEndTimeBar = null;
    target.activityVacationDetailVacationReasonBar = null;
    target.vacationApproverBar = null;
    target.vacationApproveStatusBar = null;
    target.rejectVacationTv = null;
    target.agreeVacationTv = null;
    target.approverFunctionRl = null;

    // Listeners are removed after the fields are nulled, through the saved views, because the
    // fields no longer reach them.
    rejectVacationTvView.setOnClickListener(null);
    rejectVacationTvView = null;
    agreeVacationTvView.setOnClickListener(null);
    agreeVacationTvView = null;
  }
}
