/*
 * Declares the binding type for the charge-way detail row. It holds the single bindable
 * TradeDetail variable and offers static factories that either inflate item_charge_way_detail or
 * create the binding for an existing view. The setter is abstract and is implemented by the
 * concrete binding, which stores the value and schedules a rebind. The getter only returns the
 * stored field.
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
import com.drasazo.veldafen.bean.AggregationCodeRespBean;

public abstract class ItemChargeWayDetailBinding extends ViewDataBinding {
  /**
   * Written only through setTradeDetail, and may be null.
   */
  @Bindable
  protected AggregationCodeRespBean.TradeDetail mTradeDetail;

  protected ItemChargeWayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTradeDetail(@Nullable AggregationCodeRespBean.TradeDetail tradeDetail);

  @Nullable
  public AggregationCodeRespBean.TradeDetail getTradeDetail() {
    return mTradeDetail;
  }

  @NonNull
  public static ItemChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; the binding for its root
    // view is returned.
    return ViewDataBinding.<ItemChargeWayDetailBinding>inflateInternal(inflater, R.layout.item_charge_way_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and the caller must add it.
    return ViewDataBinding.<ItemChargeWayDetailBinding>inflateInternal(inflater, R.layout.item_charge_way_detail, null, false, component);
  }

  public static ItemChargeWayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeWayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view; the result is cast to this
    // type.
    return (ItemChargeWayDetailBinding)bind(component, view, R.layout.item_charge_way_detail);
  }
}
