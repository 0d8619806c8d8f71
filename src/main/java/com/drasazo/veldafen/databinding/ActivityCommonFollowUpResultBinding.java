/*
 * Exposes the follow-up result screen's toolbar, SmartRefreshLayout and result RecyclerView as
 * public fields. Static methods inflate R.layout.activity_common_follow_up_result or wrap a view
 * already inflated from it. The short forms pass DataBindingUtil's default component to the
 * WithComponent forms, which cast what ViewDataBinding returns.
 * ActivityCommonFollowUpResultBindingImpl fills the fields once in its constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonFollowUpResultBinding extends ViewDataBinding {
  /**
   * Slot 2 of the subclass's array, id activity_common_follow_up_result_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Slot 3, id activity_common_follow_up_result_rv.
   */
  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * Slot 1, id activity_common_follow_up_result_toolbar, though it is passed last.
   */
  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Parameter order is refreshLayout, resultRecycler, toolBar; a subclass must keep this order
   * even though its slots run 2, 3, 1.
   */
  protected ActivityCommonFollowUpResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView resultRecycler,
      CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.resultRecycler = resultRecycler;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCommonFollowUpResultBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the root detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonFollowUpResultBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params, and attachToParent true adds the root to it.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonFollowUpResultBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonFollowUpResultBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast depends on inflateInternal returning this type for this layout id.
    return (ActivityCommonFollowUpResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_follow_up_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonFollowUpResultBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityCommonFollowUpResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_follow_up_result, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityCommonFollowUpResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one.
    return (ActivityCommonFollowUpResultBinding)bind(component, view, R.layout.activity_common_follow_up_result);
  }
}
