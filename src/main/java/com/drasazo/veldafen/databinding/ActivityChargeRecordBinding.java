/*
 * Holds typed references to the list, SmartRefreshLayout, toolbar and PatientInfoView of the
 * activity_charge_record layout. It also has a bindable slot typed as the general BaseViewModel,
 * so any subclass of that type can be passed in. Static inflate overloads build a new view tree
 * and bind overloads wrap an existing one. Both delegate to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final PatientInfoView patientInfoView;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityChargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonToolBar titleBar,
      PatientInfoView patientInfoView) {
    // The parent records how many observable fields a subclass may register. The views set below
    // stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.patientInfoView = patientInfoView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement in a hierarchy to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeRecordBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.activity_charge_record, null, false, component);
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the new root view, and attachToRoot decides whether the
    // tree is added to root.
    return ViewDataBinding.<ActivityChargeRecordBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.activity_charge_record, root, attachToRoot, component);
  }

  public static ActivityChargeRecordBinding bind(@NonNull View view) {
    // Meant only for a view inflated from activity_charge_record; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeRecordBinding)ViewDataBinding.bind(component, view, com.drasazo.veldafen.R.layout.activity_charge_record);
  }
}
