/*
 * Declares the abstract data binding type for the classic_class_image_item layout. Callers get an
 * instance from the static inflate or bind methods, which pass the layout id and a binding
 * component to ViewDataBinding and cast the result. They then hand over an ImageItemViewModel
 * through setViewModel, which subclasses implement. The model sits in a protected bindable field
 * that getViewModel reads back, so it stays null until setViewModel stores a value.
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

public abstract class ClassicClassImageItemBinding extends ViewDataBinding {
  /**
   * Stays null until a setViewModel implementation assigns it; getViewModel returns it without any
   * checks.
   */
  @Bindable
  protected ImageItemViewModel mViewModel;

  protected ClassicClassImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);

  @Nullable
  public ImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassicClassImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the overload that inflates with a null parent
    // and attachToRoot false, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicClassImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicClassImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; the cast holds only if that binding
    // extends this class.
    return (ClassicClassImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_class_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassicClassImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with no parent, so the tree is never attached.
    return (ClassicClassImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_class_image_item, null, false, component);
  }

  public static ClassicClassImageItemBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for a view that has already been
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassicClassImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree to this layout id instead of inflating a new one.
    return (ClassicClassImageItemBinding)bind(component, view, R.layout.classic_class_image_item);
  }
}
