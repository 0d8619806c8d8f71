/*
 * Exposes the clock-in rule screen's single bound view, its title bar, as a public field. Static
 * methods inflate R.layout.activity_clock_in_rule or wrap a view already inflated from it, routing
 * through DataBindingUtil's default component and ViewDataBinding. ActivityClockInRuleBindingImpl
 * supplies the title bar to the constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityClockInRuleBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's array, id activity_clock_in_rule_title_bar.
   */
  @NonNull
  public final CommonToolBar titleBar;

  /**
   * _localFieldCount is handed to ViewDataBinding; the shown subclass passes 0.
   */
  protected ActivityClockInRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClockInRuleBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached until the caller places it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClockInRuleBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root and, if attachToParent is true, receives the root
    // as a child.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClockInRuleBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInRuleBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal yielding this type for this layout id.
    return (ActivityClockInRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clock_in_rule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClockInRuleBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityClockInRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clock_in_rule, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityClockInRuleBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClockInRuleBinding)bind(component, view, R.layout.activity_clock_in_rule);
  }
}
