/*
 * Declares the typed binding for the classic_case_image_item layout, which holds a
 * ClassicCaseImageViewModel and is built through static inflate and bind factories. A concrete
 * subclass supplies setViewModel and the view updates. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal, or the base bind, with R.layout.classic_case_image_item and
 * cast the result to this type.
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
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseImageViewModel;

public abstract class ClassicCaseImageItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected ClassicCaseImageViewModel viewModel;

  protected ClassicCaseImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClassicCaseImageViewModel viewModel);

  @Nullable
  public ClassicCaseImageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassicCaseImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicCaseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root gets layout params from the parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicCaseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassicCaseImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_case_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassicCaseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClassicCaseImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_case_image_item, null, false, component);
  }

  public static ClassicCaseImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassicCaseImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a classic_case_image_item layout, because the result
    // is cast to this binding type.
    return (ClassicCaseImageItemBinding)bind(component, view, R.layout.classic_case_image_item);
  }
}
