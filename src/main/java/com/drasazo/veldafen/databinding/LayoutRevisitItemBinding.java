/*
 * Declares the typed binding for the revisit item layout: it holds the bindable
 * ReturnVisitItemViewModel and offers static factories that inflate the layout or bind an existing
 * view. The abstract setViewModel is left to the subclass, and every factory funnels into
 * inflateInternal or bind with R.layout.layout_revisit_item.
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
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel;

public abstract class LayoutRevisitItemBinding extends ViewDataBinding {
  /**
   * Subclasses read this field when binding; it stays null until setViewModel runs.
   */
  @Bindable
  protected ReturnVisitItemViewModel mViewModel;

  protected LayoutRevisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReturnVisitItemViewModel viewModel);

  @Nullable
  public ReturnVisitItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRevisitItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached
    // anywhere.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRevisitItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or only takes its layout
    // params from it.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRevisitItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutRevisitItemBinding)inflateInternal(inflater, R.layout.layout_revisit_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutRevisitItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (LayoutRevisitItemBinding)inflateInternal(inflater, R.layout.layout_revisit_item, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static LayoutRevisitItemBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRevisitItemBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (LayoutRevisitItemBinding)bind(bindingComponent, root, R.layout.layout_revisit_item);
  }
}
