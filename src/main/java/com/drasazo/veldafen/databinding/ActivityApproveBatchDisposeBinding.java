/*
 * Declares the view handles and view-model slot for the batch approval screen: header text views,
 * two action frames, reject and confirm buttons, a refreshable list and a toolbar. Each static
 * inflate and bind method passes R.layout.activity_approve_batch_dispose to ViewDataBinding, which
 * returns the concrete binding. That binding fills the final fields through the protected
 * constructor. The view model reaches the binding only through setViewModel, whose implementation
 * schedules the rebind that attaches the view model's commands to the clickable views.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ApproveBatchDisposeViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityApproveBatchDisposeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rejectTextView;

  @NonNull
  public final FrameLayout firstActionLayout;

  @NonNull
  public final TextView applicantDateTextView;

  @NonNull
  public final FrameLayout secondActionLayout;

  @NonNull
  public final TextView applicantTextView;

  @NonNull
  public final RelativeLayout functionLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView confirmTextView;

  @Bindable
  protected ApproveBatchDisposeViewModel viewModel;

  /**
   * The argument order must match the casts in the implementation; each view is assigned once and
   * never replaced.
   */
  protected ActivityApproveBatchDisposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rejectTextView, FrameLayout firstActionLayout,
      TextView applicantDateTextView, FrameLayout secondActionLayout, TextView applicantTextView,
      RelativeLayout functionLayout, LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, CommonToolBar titleBar, TextView confirmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectTextView = rejectTextView;
    this.firstActionLayout = firstActionLayout;
    this.applicantDateTextView = applicantDateTextView;
    this.secondActionLayout = secondActionLayout;
    this.applicantTextView = applicantTextView;
    this.functionLayout = functionLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.confirmTextView = confirmTextView;
  }

  /**
   * Abstract so the implementation can raise its dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable ApproveBatchDisposeViewModel viewModel);

  @Nullable
  public ApproveBatchDisposeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityApproveBatchDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApproveBatchDisposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveBatchDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step.
    return ViewDataBinding.<ActivityApproveBatchDisposeBinding>inflateInternal(inflater, R.layout.activity_approve_batch_dispose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApproveBatchDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ActivityApproveBatchDisposeBinding>inflateInternal(inflater, R.layout.activity_approve_batch_dispose, null, false, component);
  }

  public static ActivityApproveBatchDisposeBinding bind(@NonNull View view) {
    // Meant for an already inflated view of this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveBatchDisposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up from this layout id.
    return (ActivityApproveBatchDisposeBinding)bind(component, view, R.layout.activity_approve_batch_dispose);
  }
}
