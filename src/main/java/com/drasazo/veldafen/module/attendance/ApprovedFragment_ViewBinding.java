/*
 * Connects the approved list fragment to its views. Two applicant filter containers also get
 * debouncing click listeners that call the fragment's onClick. The source view is passed in,
 * typically the fragment's inflated view, since no lookup from a window is offered. unbind clears
 * the seven fields once, then removes and releases both listeners.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApprovedFragment_ViewBinding implements Unbinder {
  private ApprovedFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach the two views after those
   * fields are nulled.
   */
  private View applicantView;

  private View applicantDateView;

  @UiThread
  public ApprovedFragment_ViewBinding(final ApprovedFragment target, View source) {
    this.target = target;

    View view;
    target.approvedFragmentRoot = Utils.findRequiredViewAsType(source, R.id.approved_fragment_root, "field 'approvedFragmentRoot'", RelativeLayout.class);
    // Fetched as a plain View and then cast, so the same instance serves as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.approved_applicant_fl, "field 'approvedApplicantFl' and method 'onClick'");
    target.approvedApplicantFl = Utils.castView(view, R.id.approved_applicant_fl, "field 'approvedApplicantFl'", FrameLayout.class);
    applicantView = view;
    // Both listeners call onClick, which must branch on the clicked view's id. Repeat taps are
    // ignored until the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.approved_applicant_date_fl, "field 'approvedApplicantDateFl' and method 'onClick'");
    target.approvedApplicantDateFl = Utils.castView(view, R.id.approved_applicant_date_fl, "field 'approvedApplicantDateFl'", FrameLayout.class);
    applicantDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.approvedRv = Utils.findRequiredViewAsType(source, R.id.approved_rv, "field 'approvedRv'", RecyclerView.class);
    target.approvedApplicantTv = Utils.findRequiredViewAsType(source, R.id.approved_applicant_tv, "field 'approvedApplicantTv'", TextView.class);
    target.approvedApplicantDateTv = Utils.findRequiredViewAsType(source, R.id.approved_applicant_date_tv, "field 'approvedApplicantDateTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.approved_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approvedFragmentRoot = null;
    target.approvedApplicantFl = null;
    target.approvedApplicantDateFl = null;
    target.approvedRv = null;
    target.approvedApplicantTv = null;
    target.approvedApplicantDateTv = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listeners stops the views from keeping the captured fragment alive.
    applicantView.setOnClickListener(null);
    applicantView = null;
    applicantDateView.setOnClickListener(null);
    applicantDateView = null;
  }
}
