/*
 * Exposes the new follow-up content screen's toolbar, SmartRefreshLayout and template RecyclerView
 * as public fields. Static methods either inflate R.layout.activity_common_new_follow_up_content
 * or wrap a view already inflated from it. Default-component methods forward to WithComponent
 * forms, which call ViewDataBinding and cast. ActivityCommonNewFollowUpContentBindingImpl fills
 * the fields in its constructor.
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

public abstract class ActivityCommonNewFollowUpContentBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's array, id activity_follow_up_new_plan_content_bar.
   */
  @NonNull
  public final CommonToolBar contentBar;

  /**
   * Slot 2, id activity_follow_up_new_plan_smart_refresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Slot 3, id activity_follow_up_new_plan_template_rv.
   */
  @NonNull
  public final RecyclerView templateRecycler;

  /**
   * Here parameter order matches slot order 1, 2, 3; _localFieldCount is passed to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  protected ActivityCommonNewFollowUpContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar contentBar, SmartRefreshLayout smartRefreshLayout,
      RecyclerView templateRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBar = contentBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.templateRecycler = templateRecycler;
  }

  @NonNull
  public static ActivityCommonNewFollowUpContentBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonNewFollowUpContentBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; with attachToParent true, the root is also added
    // as its child.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonNewFollowUpContentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonNewFollowUpContentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast relies on inflateInternal returning this type for this layout id.
    return (ActivityCommonNewFollowUpContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_new_follow_up_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonNewFollowUpContentBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityCommonNewFollowUpContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_new_follow_up_content, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityCommonNewFollowUpContentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one.
    return (ActivityCommonNewFollowUpContentBinding)bind(component, view, R.layout.activity_common_new_follow_up_content);
  }
}
