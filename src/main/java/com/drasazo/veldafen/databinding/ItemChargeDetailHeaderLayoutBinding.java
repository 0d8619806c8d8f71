/*
 * Holds the sixteen views with ids in item_charge_detail_header_layout and the charge record bound
 * to them. The record is written only by a concrete subclass, through the abstract
 * setChargeRecord, and is read back through getChargeRecord. Every inflate overload reaches
 * inflateInternal with the fixed layout id, using DataBindingUtil's default component unless one
 * is passed. bind wraps a view tree inflated elsewhere. The view fields are assigned once in the
 * protected constructor and stay fixed.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;

/**
 * Base binding for item_charge_detail_header_layout: the header rows of a charge record. The
 * record is the only bindable variable.
 */
public abstract class ItemChargeDetailHeaderLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView chargePersonView;

  /**
   * Typed as a LinearLayout rather than a TextView like its siblings, so it has no setText.
   */
  @NonNull
  public final LinearLayout originAmountView;

  @NonNull
  public final TextView billNoView;

  @NonNull
  public final TextView registerTimeView;

  @NonNull
  public final TextView chargeTimeView;

  @NonNull
  public final TextView wholeDiscountView;

  @NonNull
  public final TextView operatorView;

  @NonNull
  public final TextView bizTimeView;

  @NonNull
  public final TextView doctorNameView;

  @NonNull
  public final TextView refundedMoneyView;

  @NonNull
  public final TextView refundPersonView;

  @NonNull
  public final TextView refundTimeView;

  @NonNull
  public final TextView showMoreTv;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView arrearsView;

  @Bindable
  protected ChargeRecordRespBean mChargeRecord;

  /**
   * Views arrive in field order. A subclass that swapped two TextView arguments would still
   * compile but would wire the wrong views.
   */
  protected ItemChargeDetailHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargePersonView, LinearLayout originAmountView, TextView billNoView,
      TextView registerTimeView, TextView chargeTimeView, TextView wholeDiscountView,
      TextView operatorView, TextView bizTimeView, TextView doctorNameView,
      TextView refundedMoneyView, TextView refundPersonView, TextView refundTimeView,
      TextView showMoreTv, TextView totalAmountView, TextView totalView, TextView arrearsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargePersonView = chargePersonView;
    this.originAmountView = originAmountView;
    this.billNoView = billNoView;
    this.registerTimeView = registerTimeView;
    this.chargeTimeView = chargeTimeView;
    this.wholeDiscountView = wholeDiscountView;
    this.operatorView = operatorView;
    this.bizTimeView = bizTimeView;
    this.doctorNameView = doctorNameView;
    this.refundedMoneyView = refundedMoneyView;
    this.refundPersonView = refundPersonView;
    this.refundTimeView = refundTimeView;
    this.showMoreTv = showMoreTv;
    this.totalAmountView = totalAmountView;
    this.totalView = totalView;
    this.arrearsView = arrearsView;
  }

  /**
   * Abstract, so the record can only be set through the concrete binding returned by inflate or
   * bind.
   */
  public abstract void setChargeRecord(@Nullable ChargeRecordRespBean chargeRecord);

  @Nullable
  public ChargeRecordRespBean getChargeRecord() {
    // Null until a record has been stored.
    return mChargeRecord;
  }

  @NonNull
  public static ItemChargeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only takes layout params from root.
    return ViewDataBinding.<ItemChargeDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_charge_detail_header_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChargeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<ItemChargeDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_charge_detail_header_layout, null, false, component);
  }

  public static ItemChargeDetailHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeDetailHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_charge_detail_header_layout.
    return (ItemChargeDetailHeaderLayoutBinding)bind(component, view, R.layout.item_charge_detail_header_layout);
  }
}
