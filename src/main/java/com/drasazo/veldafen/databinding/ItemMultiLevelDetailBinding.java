/*
 * Declares the data-binding contract for the multi-level detail item: one public text view,
 * detailText, and a bindable MultiLevelDetailViewModel. Subclasses store the model through
 * setViewModel, and callers read it back with getViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind. Both use the item_multi_level_detail
 * layout id to create the matching generated binding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MultiLevelDetailViewModel;

public abstract class ItemMultiLevelDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  /**
   * Written by the subclass's setViewModel. getViewModel returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected MultiLevelDetailViewModel viewModel;

  protected ItemMultiLevelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
  }

  public abstract void setViewModel(@Nullable MultiLevelDetailViewModel viewModel);

  @Nullable
  public MultiLevelDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMultiLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component, so the
    // binding adapters registered there are used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemMultiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. root and attachToRoot follow the usual LayoutInflater
    // meaning, and the layout id selects which generated binding is created.
    return ViewDataBinding.<ItemMultiLevelDetailBinding>inflateInternal(inflater, R.layout.item_multi_level_detail, root, attachToRoot, component);
  }

  public static ItemMultiLevelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiLevelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind maps an already inflated view to its binding by the given layout id, and the
    // cast narrows the result to this type.
    return (ItemMultiLevelDetailBinding)bind(component, view, R.layout.item_multi_level_detail);
  }
}
