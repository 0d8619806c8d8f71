/*
 * Declares the views of activity_sms_history that callers use after inflating or binding it: the
 * toolbar, the SmartRefreshLayout and the RecyclerView. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, both with
 * R.layout.activity_sms_history. The constructor just stores the views the subclass has mapped.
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

/**
 * Base binding for activity_sms_history: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class ActivitySmsHistoryBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views arrive in slot order 1 to 3; the root is held by the subclass.
   */
  protected ActivitySmsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolbar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySmsHistoryBinding>inflateInternal(inflater, R.layout.activity_sms_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout parameters apply.
    return ViewDataBinding.<ActivitySmsHistoryBinding>inflateInternal(inflater, R.layout.activity_sms_history, null, false, component);
  }

  public static ActivitySmsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against activity_sms_history and casts the result to this type.
    return (ActivitySmsHistoryBinding)bind(component, view, R.layout.activity_sms_history);
  }
}
