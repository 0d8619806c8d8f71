/*
 * Connects the pending-approval fragment to its views. The applicant, applicant-time and
 * batch-dispose containers are looked up, stored, and given debouncing click listeners that call
 * the fragment's onClick. Four further views are stored without listeners. unbind runs once: it
 * clears all eight fields, then removes and drops the three listeners.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApprovingFragment_ViewBinding implements Unbinder {
  private ApprovingFragment target;

  /**
   * These three fields keep the clickable views, so unbind can detach their listeners after the
   * fragment's fields are already null.
   */
  private View applicantView;

  private View applicantTimeView;

  private View batchDisposeView;

  @UiThread
  public ApprovingFragment_ViewBinding(final ApprovingFragment target, View source) {
    this.target = target;

    View view;
    // The field is approvingApplicantRl but the cast is to FrameLayout. A view of any other class
    // at this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.approving_applicant_rl, "field 'approvingApplicantRl' and method 'onClick'");
    target.approvingApplicantRl = Utils.castView(view, R.id.approving_applicant_rl, "field 'approvingApplicantRl'", FrameLayout.class);
    applicantView = view;
    // All three listeners share onClick, so the fragment must tell them apart by v's id. Repeat
    // taps are dropped until the current click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.approving_applicant_time_fl, "field 'approvingApplicantTimeFl' and method 'onClick'");
    target.approvingApplicantTimeFl = Utils.castView(view, R.id.approving_applicant_time_fl, "field 'approvingApplicantTimeFl'", FrameLayout.class);
    applicantTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_dispose_fl, "field 'batchDisposeFl' and method 'onClick'");
    target.batchDisposeFl = Utils.castView(view, R.id.batch_dispose_fl, "field 'batchDisposeFl'", FrameLayout.class);
    batchDisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four lookups below throw if the id is absent or the view has a different type.
    target.approvingRv = Utils.findRequiredViewAsType(source, R.id.approving_rv, "field 'approvingRv'", RecyclerView.class);
    target.approvingApplicantTv = Utils.findRequiredViewAsType(source, R.id.approving_applicant_tv, "field 'approvingApplicantTv'", TextView.class);
    target.approvingApplicantTimeTv = Utils.findRequiredViewAsType(source, R.id.approving_applicant_time_tv, "field 'approvingApplicantTimeTv'", TextView.class);
    target.approvingBatchDisposeTv = Utils.findRequiredViewAsType(source, R.id.approving_batch_dispose_tv, "field 'approvingBatchDisposeTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.approving_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovingFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approvingApplicantRl = null;
    target.approvingApplicantTimeFl = null;
    target.batchDisposeFl = null;
    target.approvingRv = null;
    target.approvingApplicantTv = null;
    target.approvingApplicantTimeTv = null;
    target.approvingBatchDisposeTv = null;
    target.mSmartRefreshLayout = null;

    // Runs after the fields are cleared and uses the binder's own references, which still point at
    // the views.
    applicantView.setOnClickListener(null);
    applicantView = null;
    applicantTimeView.setOnClickListener(null);
    applicantTimeView = null;
    batchDisposeView.setOnClickListener(null);
    batchDisposeView = null;
  }
}
