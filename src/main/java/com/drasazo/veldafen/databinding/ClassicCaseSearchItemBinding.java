/*
 * Declares the typed binding for the classic_case_search_item layout and exposes its icon, detail
 * text and name text views as public final fields. The subclass constructor fills those fields.
 * The static inflate and bind factories call ViewDataBinding.inflateInternal, or the base bind,
 * with R.layout.classic_case_search_item and use DataBindingUtil's default component when none is
 * given. setViewModel is left to the subclass, which also writes the views; getViewModel returns
 * the protected field.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseItemViewModel;

public abstract class ClassicCaseSearchItemBinding extends ViewDataBinding {
  @Bindable
  protected ClassicCaseItemViewModel viewModel;

  /**
   * The subclass picks these three views out of its mapped layout array, so the public fields are
   * set before any binding pass runs.
   */
  protected ClassicCaseSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.detailText = detailText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable ClassicCaseItemViewModel viewModel);

  @Nullable
  public ClassicCaseItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassicCaseSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicCaseSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root takes layout params from the parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicCaseSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassicCaseSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_case_search_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassicCaseSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClassicCaseSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classic_case_search_item, null, false, component);
  }

  public static ClassicCaseSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassicCaseSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a classic_case_search_item layout.
    return (ClassicCaseSearchItemBinding)bind(component, view, R.layout.classic_case_search_item);
  }

  /**
   * Public so callers can reach these views directly, in addition to what the binding writes into
   * them.
   */
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView nameText;
}
