/*
 * Declares the data-binding type for item_simple_charge_detail_layout, which holds one bindable
 * DisposalDetailDTO that a subclass renders into views. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads go to the static
 * ViewDataBinding.bind with the same id, so the library supplies the concrete instance. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSimpleChargeDetailLayoutBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field. The getter below returns it without scheduling any
   * rebind.
   */
  @Bindable
  protected ChargeRecordRespBean.DisposalDetailDTO mDisposalDetail;

  protected ItemSimpleChargeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted and
   * renders as missing data.
   */
  public abstract void setDisposalDetail(@Nullable ChargeRecordRespBean.DisposalDetailDTO disposalDetail);

  @Nullable
  public ChargeRecordRespBean.DisposalDetailDTO getDisposalDetail() {
    return mDisposalDetail;
  }

  @NonNull
  public static ItemSimpleChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleChargeDetailLayoutBinding>inflateInternal(inflater, R.layout.item_simple_charge_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSimpleChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ItemSimpleChargeDetailLayoutBinding>inflateInternal(inflater, R.layout.item_simple_charge_detail_layout, null, false, component);
  }

  public static ItemSimpleChargeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleChargeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ItemSimpleChargeDetailLayoutBinding)bind(component, view, R.layout.item_simple_charge_detail_layout);
  }
}
