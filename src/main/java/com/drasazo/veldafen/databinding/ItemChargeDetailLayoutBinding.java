/*
 * Declares the views and the single bindable variable of a charge-detail row, leaving
 * setDisposalDetail and the actual binding work to a subclass. It holds twelve
 * HorizontalItemLayout fields and one DisposalDetailDTO that the subclass sets and the getter
 * returns. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil,
 * which pick the concrete binding for item_charge_detail_layout, with the default binding
 * component unless one is given.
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
import com.drasazo.veldafen.widget.HorizontalItemLayout;

public abstract class ItemChargeDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalItemLayout assistantItem;

  @NonNull
  public final HorizontalItemLayout consultantItem;

  @NonNull
  public final HorizontalItemLayout discountItem;

  @NonNull
  public final HorizontalItemLayout disposalItem;

  @NonNull
  public final HorizontalItemLayout doctorItem;

  @NonNull
  public final HorizontalItemLayout finalPriceItem;

  @NonNull
  public final HorizontalItemLayout nurseItem;

  @NonNull
  public final HorizontalItemLayout parentItem;

  @NonNull
  public final HorizontalItemLayout quantityItem;

  @NonNull
  public final HorizontalItemLayout reliefItem;

  @NonNull
  public final HorizontalItemLayout unitPriceItem;

  @NonNull
  public final HorizontalItemLayout wholeDiscountItem;

  /**
   * Written only by setDisposalDetail in the subclass, and read by getDisposalDetail and the
   * binding pass.
   */
  @Bindable
  protected ChargeRecordRespBean.DisposalDetailDTO mDisposalDetail;

  /**
   * The view parameters are in a different order from the fields, so a subclass must pass each
   * view in this exact position or items get swapped.
   */
  protected ItemChargeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalItemLayout finalPriceItem, HorizontalItemLayout assistantItem,
      HorizontalItemLayout consultantItem, HorizontalItemLayout quantityItem,
      HorizontalItemLayout discountItem, HorizontalItemLayout doctorItem,
      HorizontalItemLayout nurseItem, HorizontalItemLayout unitPriceItem,
      HorizontalItemLayout disposalItem, HorizontalItemLayout reliefItem,
      HorizontalItemLayout parentItem, HorizontalItemLayout wholeDiscountItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantItem = assistantItem;
    this.consultantItem = consultantItem;
    this.discountItem = discountItem;
    this.disposalItem = disposalItem;
    this.doctorItem = doctorItem;
    this.finalPriceItem = finalPriceItem;
    this.nurseItem = nurseItem;
    this.parentItem = parentItem;
    this.quantityItem = quantityItem;
    this.reliefItem = reliefItem;
    this.unitPriceItem = unitPriceItem;
    this.wholeDiscountItem = wholeDiscountItem;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind.
   */
  public abstract void setDisposalDetail(@Nullable ChargeRecordRespBean.DisposalDetailDTO disposalDetail);

  @Nullable
  public ChargeRecordRespBean.DisposalDetailDTO getDisposalDetail() {
    return mDisposalDetail;
  }

  @NonNull
  public static ItemChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the overloads below take one explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<ItemChargeDetailLayoutBinding>inflateInternal(inflater, R.layout.item_charge_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeDetailLayoutBinding>inflateInternal(inflater, R.layout.item_charge_detail_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_charge_detail_layout.
   */
  public static ItemChargeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from this layout, since the lookup is keyed by the layout
    // id.
    return (ItemChargeDetailLayoutBinding)bind(component, view, R.layout.item_charge_detail_layout);
  }
}
