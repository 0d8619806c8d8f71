/*
 * Declares the data-bound contract for a coupon row: five text views and a use button fixed at
 * construction, plus a bindable CouponViewModel kept in mViewModel. A subclass implements
 * setViewModel, and getViewModel returns the stored value, which is null until one is set. The
 * inflate and bind overloads all lead to the library's inflateInternal or bind with item_coupon.
 * The three-argument inflate, the one-argument inflate and the one-argument bind supply
 * DataBindingUtil's default component.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.viewmodel.CouponViewModel;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView expiryView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button useButton;

  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this order; five of them are TextViews, so a swap
   * would not fail the compile.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, TextView expiryView, TextView statusView, TextView subtitleView,
      TextView titleView, Button useButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.expiryView = expiryView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.useButton = useButton;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the root has no container layout params.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_coupon.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
