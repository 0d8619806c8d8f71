/*
 * Declares the typed binding for the classic_case_treatment_item layout, which holds a
 * ClassicCaseTreatmentItemViewModel. Static inflate and bind factories build it, and a concrete
 * subclass provides setViewModel and the view updates. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal, or the base bind, with R.layout.classic_case_treatment_item.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel;

public abstract class ClassicCaseTreatmentItemBinding extends ViewDataBinding {
  @Bindable
  protected ClassicCaseTreatmentItemViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable field slots the subclass will
   * register.
   */
  protected ClassicCaseTreatmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClassicCaseTreatmentItemViewModel viewModel);

  @Nullable
  public ClassicCaseTreatmentItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassicCaseTreatmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicCaseTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root takes layout params from the parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicCaseTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassicCaseTreatmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_case_treatment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassicCaseTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClassicCaseTreatmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_case_treatment_item, null, false, component);
  }

  public static ClassicCaseTreatmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassicCaseTreatmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a classic_case_treatment_item layout.
    return (ClassicCaseTreatmentItemBinding)bind(component, view, R.layout.classic_case_treatment_item);
  }
}
