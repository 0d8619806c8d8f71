/*
 * Abstract data-binding base for item_simple_charge_detail_foot_layout, holding the bound
 * ChargeRecordRespBean in the @Bindable field mChargeRecord. setChargeRecord is left to the
 * implementation, which stores the bean and schedules a rebind; getChargeRecord returns whatever
 * was last stored, or null. The static inflate and bind overloads go through ViewDataBinding's
 * inflateInternal or bind with this layout's ID. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent().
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
import com.drasazo.veldafen.bean.ChargeRecordRespBean;

public abstract class ItemSimpleChargeDetailFootLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ChargeRecordRespBean mChargeRecord;

  protected ItemSimpleChargeDetailFootLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation writes mChargeRecord, sets its dirty bit and requests a rebind.
   */
  public abstract void setChargeRecord(@Nullable ChargeRecordRespBean chargeRecord);

  @Nullable
  public ChargeRecordRespBean getChargeRecord() {
    return mChargeRecord;
  }

  @NonNull
  public static ItemSimpleChargeDetailFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleChargeDetailFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSimpleChargeDetailFootLayoutBinding>inflateInternal(inflater, R.layout.item_simple_charge_detail_foot_layout, null, false, component);
  }

  @NonNull
  public static ItemSimpleChargeDetailFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleChargeDetailFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the footer is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSimpleChargeDetailFootLayoutBinding>inflateInternal(inflater, R.layout.item_simple_charge_detail_foot_layout, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ItemSimpleChargeDetailFootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleChargeDetailFootLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSimpleChargeDetailFootLayoutBinding)bind(component, view, R.layout.item_simple_charge_detail_foot_layout);
  }
}
