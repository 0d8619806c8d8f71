/*
 * Holds the two text views and the view-model slot. ItemFuzzySearchBindingImpl's setViewModel
 * stores the model and schedules the rebind that fills both texts.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchItemViewModel;

/**
 * Binding of item_fuzzy_search: one patient found by the global fuzzy search.
 */
public abstract class ItemFuzzySearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  /**
   * Null until setViewModel runs; executeBindings then clears both texts.
   */
  @Nullable
  protected FuzzySearchItemViewModel mViewModel;

  protected ItemFuzzySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.infoText = infoText;
  }

  public abstract void setViewModel(@Nullable FuzzySearchItemViewModel viewModel);
}
