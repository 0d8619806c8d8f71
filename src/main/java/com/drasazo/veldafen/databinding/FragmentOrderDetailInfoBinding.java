/*
 * Declares the typed view handle for the order detail information layout: ten info bars held as
 * final public fields, plus a bindable view model reference. The constructor stores the bars that
 * a subclass has located. setViewModel is abstract so that the subclass can record the change and
 * schedule a rebind. The static inflate and bind methods create or attach the binding for the
 * fixed layout, and the short forms delegate to overloads that take an explicit component.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class FragmentOrderDetailInfoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarOne;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarTwo;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarThree;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarFour;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarFive;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarSix;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarSeven;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarEight;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarNine;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonStableInfoBar infoBarTen;

  /**
   * The field is protected and bindable, so subclasses assign it and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected com.drasazo.veldafen.module.order.viewmodel.OrderDetailInfoViewModel mViewModel;

  /**
   * The ten bars are stored in the order listed, so a subclass must pass them in this exact order.
   */
  protected FragmentOrderDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonStableInfoBar infoBarOne, CommonStableInfoBar infoBarTwo,
      CommonStableInfoBar infoBarThree, CommonStableInfoBar infoBarFour,
      CommonStableInfoBar infoBarFive, CommonStableInfoBar infoBarSix,
      CommonStableInfoBar infoBarSeven, CommonStableInfoBar infoBarEight,
      CommonStableInfoBar infoBarNine, CommonStableInfoBar infoBarTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBarOne = infoBarOne;
    this.infoBarTwo = infoBarTwo;
    this.infoBarThree = infoBarThree;
    this.infoBarFour = infoBarFour;
    this.infoBarFive = infoBarFive;
    this.infoBarSix = infoBarSix;
    this.infoBarSeven = infoBarSeven;
    this.infoBarEight = infoBarEight;
    this.infoBarNine = infoBarNine;
    this.infoBarTen = infoBarTen;
  }

  public abstract void setViewModel(
      @Nullable com.drasazo.veldafen.module.order.viewmodel.OrderDetailInfoViewModel viewModel);

  @Nullable
  public com.drasazo.veldafen.module.order.viewmodel.OrderDetailInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the order detail layout into root, attaching it only when
    // attachToRoot is true, and returns its binding cast to this type.
    return ((FragmentOrderDetailInfoBinding)androidx.databinding.ViewDataBinding.<FragmentOrderDetailInfoBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_order_detail_info, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout params from a container.
    return ((FragmentOrderDetailInfoBinding)androidx.databinding.ViewDataBinding.<FragmentOrderDetailInfoBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_order_detail_info, null, false, component));
  }

  public static FragmentOrderDetailInfoBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailInfoBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from the order detail layout.
    return (FragmentOrderDetailInfoBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.drasazo.veldafen.R.layout.fragment_order_detail_info);
  }
}
