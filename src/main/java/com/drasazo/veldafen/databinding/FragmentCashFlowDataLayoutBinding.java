/*
 * Declares the binding type for the cash flow data layout: it exposes the layout's RecyclerView
 * and FrameLayout as final fields and holds a CashFlowDataViewModel variable. The inflate
 * overloads that take no component pass DataBindingUtil's default component on to the overloads
 * that do. Those overloads inflate R.layout.fragment_cash_flow_data_layout through
 * inflateInternal, while bind attaches to a view of that layout that is already inflated.
 * Subclasses supply setViewModel, and getViewModel returns whatever that method stored.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowDataViewModel;

public abstract class FragmentCashFlowDataLayoutBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final RecyclerView cashFlowDataRv;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected CashFlowDataViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentCashFlowDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cashFlowDataRv, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashFlowDataRv = cashFlowDataRv;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable CashFlowDataViewModel viewModel);

  @Nullable
  public CashFlowDataViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentCashFlowDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashFlowDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashFlowDataLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_flow_data_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashFlowDataLayoutBinding>inflateInternal(inflater, R.layout.fragment_cash_flow_data_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_cash_flow_data_layout. The cast only holds
   * when the binding produced for that layout id is of this type.
   */
  public static FragmentCashFlowDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashFlowDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCashFlowDataLayoutBinding)bind(component, view, R.layout.fragment_cash_flow_data_layout);
  }
}
