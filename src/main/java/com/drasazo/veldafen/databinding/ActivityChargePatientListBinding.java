/*
 * Holds typed references to the list, toolbar and SmartRefreshLayout of the
 * activity_charge_patient_list layout, along with a bindable ChargePatientListViewModel slot. The
 * static inflate and bind overloads create or attach the binding through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. Subclasses supply setViewModel.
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

import com.drasazo.veldafen.module.digitaloperation.viewmodel.ChargePatientListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChargePatientListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ChargePatientListViewModel mViewModel;

  protected ActivityChargePatientListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonToolBar titleBar,
      SmartRefreshLayout refreshLayout) {
    // The three view fields are final and set here, so they refer to the same views for the
    // binding's whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Subclasses decide whether setting the view model also marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChargePatientListViewModel viewModel);

  @Nullable
  public ChargePatientListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargePatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToRoot false, so the
    // returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargePatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargePatientListBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.activity_charge_patient_list, null, false, component);
  }

  @NonNull
  public static ActivityChargePatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargePatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_charge_patient_list layout and returns the binding
    // created for that tree.
    return ViewDataBinding.<ActivityChargePatientListBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.activity_charge_patient_list, root, attachToRoot, component);
  }

  public static ActivityChargePatientListBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargePatientListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargePatientListBinding)ViewDataBinding.bind(component, view, com.drasazo.veldafen.R.layout.activity_charge_patient_list);
  }
}
