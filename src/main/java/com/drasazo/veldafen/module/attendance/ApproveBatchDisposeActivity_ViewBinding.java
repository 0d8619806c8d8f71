/*
 * Connects the batch approval activity to its views and click handling. The constructor looks up
 * ten required views and stores them in the activity's fields. Four of those views also get a
 * debouncing click listener that calls the activity's single onClick, and the binder keeps its own
 * reference to each of them. unbind runs once: it nulls the activity's fields, removes the four
 * listeners, and drops the held views.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public class ApproveBatchDisposeActivity_ViewBinding implements Unbinder {
  private ApproveBatchDisposeActivity target;

  /**
   * The four fields below hold the clickable views, so unbind can still remove their listeners
   * after the activity's fields are nulled.
   */
  private View applicantView;

  private View applicantDateView;

  private View selectAllView;

  private View agreeSelectView;

  @UiThread
  public ApproveBatchDisposeActivity_ViewBinding(ApproveBatchDisposeActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveBatchDisposeActivity_ViewBinding(final ApproveBatchDisposeActivity target,
      View source) {
    this.target = target;

    View view;
    target.batchDisposeTitleBar = Utils.findRequiredViewAsType(source, R.id.batch_dispose_title_bar, "field 'batchDisposeTitleBar'", CommonToolBar.class);
    target.batchDisposeApplicantTv = Utils.findRequiredViewAsType(source, R.id.batch_dispose_applicant_tv, "field 'batchDisposeApplicantTv'", TextView.class);
    // One lookup serves both the field and the click source, and castView then checks the type.
    // The error text names both the field and onClick if the view is missing.
    view = Utils.findRequiredView(source, R.id.batch_dispose_applicant_fl, "field 'batchDisposeApplicantFl' and method 'onClick'");
    target.batchDisposeApplicantFl = Utils.castView(view, R.id.batch_dispose_applicant_fl, "field 'batchDisposeApplicantFl'", FrameLayout.class);
    applicantView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread. All four listeners call the same onClick, so the activity must tell them
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.batchDisposeApplicantDateTv = Utils.findRequiredViewAsType(source, R.id.batch_dispose_applicant_date_tv, "field 'batchDisposeApplicantDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.batch_dispose_applicant_date_fl, "field 'batchDisposeApplicantDateFl' and method 'onClick'");
    target.batchDisposeApplicantDateFl = Utils.castView(view, R.id.batch_dispose_applicant_date_fl, "field 'batchDisposeApplicantDateFl'", FrameLayout.class);
    applicantDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.batchDisposeLl = Utils.findRequiredViewAsType(source, R.id.batch_dispose_ll, "field 'batchDisposeLl'", LinearLayout.class);
    target.batchDisposeRv = Utils.findRequiredViewAsType(source, R.id.batch_dispose_rv, "field 'batchDisposeRv'", RecyclerView.class);
    // The refresh layout is stored in mSmartRefreshLayout even though its id is
    // batch_dispose_refresh.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.batch_dispose_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.select_all_tv, "field 'selectAllTv' and method 'onClick'");
    target.selectAllTv = Utils.castView(view, R.id.select_all_tv, "field 'selectAllTv'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_select_tv, "field 'agreeSelectTv' and method 'onClick'");
    target.agreeSelectTv = Utils.castView(view, R.id.agree_select_tv, "field 'agreeSelectTv'", TextView.class);
    agreeSelectView = view;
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
    ApproveBatchDisposeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchDisposeTitleBar = null;
    target.batchDisposeApplicantTv = null;
    target.batchDisposeApplicantFl = null;
    target.batchDisposeApplicantDateTv = null;
    target.batchDisposeApplicantDateFl = null;
    target.batchDisposeLl = null;
    target.batchDisposeRv = null;
    target.mSmartRefreshLayout = null;
    target.selectAllTv = null;
    target.agreeSelectTv = null;

    // The listeners are removed so the views no longer hold the anonymous classes that capture the
    // activity.
    applicantView.setOnClickListener(null);
    applicantView = null;
    applicantDateView.setOnClickListener(null);
    applicantDateView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    agreeSelectView.setOnClickListener(null);
    agreeSelectView = null;
  }
}
