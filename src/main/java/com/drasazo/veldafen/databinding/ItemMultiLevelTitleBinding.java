/*
 * Declares the data-binding contract for the multi-level title item: a bindable
 * LevelItemViewModel, set through the abstract setViewModel and read with getViewModel. Unlike the
 * detail item, no view is exposed as a public field; the title text view is held privately by the
 * generated subclass. The static inflate and bind overloads resolve the item_multi_level_title
 * layout through ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import com.drasazo.veldafen.widget.LevelItemViewModel;

public abstract class ItemMultiLevelTitleBinding extends ViewDataBinding {
  @Bindable
  protected LevelItemViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The subclass shown here passes 2.
   */
  protected ItemMultiLevelTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LevelItemViewModel viewModel);

  @Nullable
  public LevelItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMultiLevelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemMultiLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiLevelTitleBinding>inflateInternal(inflater, R.layout.item_multi_level_title, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from item_multi_level_title; the base class picks the binding
   * by that layout id.
   */
  public static ItemMultiLevelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiLevelTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMultiLevelTitleBinding)bind(component, view, R.layout.item_multi_level_title);
  }
}
