/*
 * Declares the abstract binding for R.layout.activity_specific_type_message_list. It exposes a
 * toolbar, a refresh layout and the list inside it as final fields, and has no bindable variable.
 * All static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * this one layout resource. They fall back to DataBindingUtil's default component when none is
 * supplied.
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

@SuppressWarnings("unchecked")
public abstract class ActivitySpecificTypeMessageListBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor parameter order is toolbar, list, refresh layout; the subclass must pass the
   * mapped views in this same order.
   */
  protected ActivitySpecificTypeMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar toolBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySpecificTypeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, and the deprecated overload below is called with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecificTypeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecificTypeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when it is false root may
    // still guide layout params.
    return ViewDataBinding.<ActivitySpecificTypeMessageListBinding>inflateInternal(inflater, R.layout.activity_specific_type_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpecificTypeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecificTypeMessageListBinding>inflateInternal(inflater, R.layout.activity_specific_type_message_list, null, false, component);
  }

  public static ActivitySpecificTypeMessageListBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecificTypeMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_specific_type_message_list.
    return (ActivitySpecificTypeMessageListBinding)bind(component, view, R.layout.activity_specific_type_message_list);
  }
}
