/*
 * Connects VacationActivity to its layout. It looks up each bound view under a root view and
 * stores it in the activity's field. Clicks on the two time bars, the approver bar and the submit
 * text are forwarded to the activity's onClick. Those clickable views are also kept here, so
 * unbind can detach their listeners after the activity's fields are cleared. unbind works once; a
 * second call throws.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public class VacationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the marker that bindings are still
   * live.
   */
  private VacationActivity target;

  /**
   * Kept apart from the activity field so its listener can still be removed in unbind after that
   * field is nulled.
   */
  private View startTimeBarView;

  private View endTimeBarView;

  private View approveBarView;

  private View submitTvView;

  @UiThread
  public VacationActivity_ViewBinding(VacationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VacationActivity_ViewBinding(final VacationActivity target, View source) {
    this.target = target;

    View view;
    target.activityVacationTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_title_bar, "field 'activityVacationTitleBar'", CommonToolBar.class);
    // Looked up once as a plain View and then cast, so the same object fills the field, the saved
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.vacation_start_time_bar, "field 'vacationStartTimeBar' and method 'onClick'");
    target.vacationStartTimeBar = Utils.castView(view, R.id.vacation_start_time_bar, "field 'vacationStartTimeBar'", CommonChooseInfoBar.class);
    startTimeBarView = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, then
    // hands the view to onClick, which tells the bars apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vacation_end_time_bar, "field 'vacationEndTimeBar' and method 'onClick'");
    target.vacationEndTimeBar = Utils.castView(view, R.id.vacation_end_time_bar, "field 'vacationEndTimeBar'", CommonChooseInfoBar.class);
    endTimeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityReClockInReasonBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_reason_bar, "field 'activityReClockInReasonBar'", CustomEditLayout.class);
    view = Utils.findRequiredView(source, R.id.vacation_approve_bar, "field 'vacationApproveBar' and method 'onClick'");
    target.vacationApproveBar = Utils.castView(view, R.id.vacation_approve_bar, "field 'vacationApproveBar'", CommonChooseInfoBar.class);
    approveBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vacationNs = Utils.findRequiredViewAsType(source, R.id.vacation_ns, "field 'vacationNs'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VacationActivity target = this.target;
    // Clearing target first makes any later call fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVacationTitleBar = null;
    target.vacationStartTimeBar = null;
    target.vacationEndTimeBar = null;
    target.activityReClockInReasonBar = null;
    target.vacationApproveBar = null;
    target.vacationNs = null;
    target.submitTv = null;

    // Detaching the listeners stops late clicks from reaching an activity whose view fields are
    // now null.
    startTimeBarView.setOnClickListener(null);
    startTimeBarView = null;
    endTimeBarView.setOnClickListener(null);
    endTimeBarView = null;
    approveBarView.setOnClickListener(null);
    approveBarView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
