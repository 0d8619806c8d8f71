/*
 * Declares the view fields and the chargedWay variable for one row of a cash-flow list: an icon, a
 * type label, an amount, a PercentBar and the root layout. A concrete subclass implements
 * setChargedWay and does the binding, while this class routes every inflate and bind overload to
 * the data binding library with the row's layout id. The row's value is read back through
 * getChargedWay, which returns null until one is set.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CashFlowChargeWayRespBean;
import com.drasazo.veldafen.widget.PercentBar;

public abstract class ItemFragmentCashFlowChargeWayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView moneyTv;

  /**
   * The layout's root view, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The app's own widget, which the subclass fills with the row's percent value.
   */
  @NonNull
  public final PercentBar percentBar;

  /**
   * Observable row data, written only by the subclass in setChargedWay.
   */
  @Bindable
  protected CashFlowChargeWayRespBean.ChargedWay mChargedWay;

  protected ItemFragmentCashFlowChargeWayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, TextView typeTv, TextView moneyTv,
      RelativeLayout rootLayout, PercentBar percentBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.typeTv = typeTv;
    this.moneyTv = moneyTv;
    this.rootLayout = rootLayout;
    this.percentBar = percentBar;
  }

  public abstract void setChargedWay(@Nullable CashFlowChargeWayRespBean.ChargedWay chargedWay);

  @Nullable
  public CashFlowChargeWayRespBean.ChargedWay getChargedWay() {
    return mChargedWay;
  }

  @NonNull
  public static ItemFragmentCashFlowChargeWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentCashFlowChargeWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentCashFlowChargeWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's layout and returns the binding the library maps to it,
    // typed as this class.
    return ViewDataBinding.<ItemFragmentCashFlowChargeWayLayoutBinding>inflateInternal(inflater, R.layout.item_fragment_cash_flow_charge_way_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentCashFlowChargeWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentCashFlowChargeWayLayoutBinding>inflateInternal(inflater, R.layout.item_fragment_cash_flow_charge_way_layout, null, false, component);
  }

  public static ItemFragmentCashFlowChargeWayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentCashFlowChargeWayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this row's layout.
    return (ItemFragmentCashFlowChargeWayLayoutBinding)bind(component, view, R.layout.item_fragment_cash_flow_charge_way_layout);
  }
}
