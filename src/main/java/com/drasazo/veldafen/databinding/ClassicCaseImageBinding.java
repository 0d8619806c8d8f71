/*
 * Abstract data-binding base for the classic_case_image layout, exposing its RecyclerView and one
 * bindable CommonImageViewModel. The concrete subclass implements setViewModel so that assigning a
 * model schedules a rebind, and getViewModel returns the stored field. The static inflate and bind
 * methods delegate to ViewDataBinding with the default binding component, which returns the
 * concrete binding for this layout.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;

public abstract class ClassicCaseImageBinding extends ViewDataBinding {
  /**
   * The RecyclerView is passed in by the subclass constructor from the mapped bindings and is the
   * only view exposed to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Supplies both the item binding and the image list that fill the RecyclerView. It may be null.
   */
  @Bindable
  protected CommonImageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks;
   * ClassicCaseImageBindingImpl passes 1, for the image list.
   */
  protected ClassicCaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CommonImageViewModel viewModel);

  @Nullable
  public CommonImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassicCaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the other short overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.classic_case_image and returns the binding registered for
    // it.
    return ViewDataBinding.<ClassicCaseImageBinding>inflateInternal(inflater, R.layout.classic_case_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ClassicCaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClassicCaseImageBinding>inflateInternal(inflater, R.layout.classic_case_image, null, false, bindingComponent);
  }

  public static ClassicCaseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassicCaseImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated classic_case_image layout for this cast to hold.
    return (ClassicCaseImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.classic_case_image);
  }
}
