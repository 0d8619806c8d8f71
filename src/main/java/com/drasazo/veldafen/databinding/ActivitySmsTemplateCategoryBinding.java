/*
 * Declares the abstract binding for the layout R.layout.activity_sms_template_category. It exposes
 * the list, the toolbar and the enclosing linear layout as final fields, and keeps one bindable
 * BaseViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout, using the default binding
 * component when none is passed. The concrete subclass receives the located views through the
 * constructor and supplies setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

@SuppressWarnings("unchecked")
public abstract class ActivitySmsTemplateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Set only through the subclass's setViewModel; stays null until that is called.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class can register listeners on;
   * the view arguments are already found in the inflated hierarchy.
   */
  protected ActivitySmsTemplateCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonToolBar toolBar,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ActivitySmsTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and no attaching, so the caller must
    // add the returned root to a window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmsTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ActivitySmsTemplateCategoryBinding>inflateInternal(inflater, R.layout.activity_sms_template_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySmsTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsTemplateCategoryBinding>inflateInternal(inflater, R.layout.activity_sms_template_category, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this exact layout; the cast below relies on
   * the library returning the matching binding type.
   */
  public static ActivitySmsTemplateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsTemplateCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySmsTemplateCategoryBinding)bind(component, view, R.layout.activity_sms_template_category);
  }

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns the last value handed to setViewModel, or null if none was set.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
