/*
 * Defines the abstract data binding for common_image_item, bound to the same ImageItemViewModel
 * type as the classic image item. Static inflate and bind methods pass the layout id and a binding
 * component to ViewDataBinding and cast the binding it returns. Subclasses implement setViewModel
 * to store the model in the protected bindable field that getViewModel returns.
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
import com.drasazo.veldafen.base.viewmodel.ImageItemViewModel;

public abstract class CommonImageItemBinding extends ViewDataBinding {
  @Bindable
  protected ImageItemViewModel viewModel;

  protected CommonImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);

  @Nullable
  public ImageItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CommonImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends up inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation, with the default component filled in for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for common_image_item; the cast relies on that binding
    // extending this class.
    return (CommonImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_image_item, null, false, component);
  }

  public static CommonImageItemBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree to this layout id instead of inflating a new one.
    return (CommonImageItemBinding)bind(component, view, R.layout.common_image_item);
  }
}
