/*
 * Declares the typed binding for the symptom item layout, exposing its three CommonStableInfoBar
 * views as public final fields alongside a bindable ToothCheckItemViewModel. The constructor
 * receives the three bars from its caller and stores them once. The static factories inflate
 * R.layout.layout_symptom_item or bind an existing root, and the short overloads supply the
 * default binding component.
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
import com.drasazo.veldafen.module.returnvisit.viewmodel.ToothCheckItemViewModel;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class LayoutSymptomItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can use the bars directly after inflation
   * without looking them up.
   */
  @NonNull
  public final CommonStableInfoBar firstInfoBar;

  @NonNull
  public final CommonStableInfoBar secondInfoBar;

  @NonNull
  public final CommonStableInfoBar thirdInfoBar;

  /**
   * Unlike the other bindings in this package, this field is named viewModel; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected ToothCheckItemViewModel viewModel;

  protected LayoutSymptomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonStableInfoBar firstInfoBar, CommonStableInfoBar secondInfoBar,
      CommonStableInfoBar thirdInfoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInfoBar = firstInfoBar;
    this.secondInfoBar = secondInfoBar;
    this.thirdInfoBar = thirdInfoBar;
  }

  public abstract void setViewModel(@Nullable ToothCheckItemViewModel viewModel);

  @Nullable
  public ToothCheckItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutSymptomItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSymptomItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSymptomItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching to one.
    return (LayoutSymptomItemBinding)inflateInternal(inflater, R.layout.layout_symptom_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSymptomItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (LayoutSymptomItemBinding)inflateInternal(inflater, R.layout.layout_symptom_item, parent, attachToParent, bindingComponent);
  }

  public static LayoutSymptomItemBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSymptomItemBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Casts the binding found or created for root, which assumes root was inflated from this
    // layout.
    return (LayoutSymptomItemBinding)bind(bindingComponent, root, R.layout.layout_symptom_item);
  }
}
