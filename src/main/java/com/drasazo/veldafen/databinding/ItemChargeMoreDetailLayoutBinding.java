/*
 * Declares the data-bound view holder for a charge detail panel: a scroll view root with a
 * LinearLayout inside it, plus one bindable DisposalDetailDTO. Every static inflate and bind
 * method routes through the ViewDataBinding helpers with this layout's id. The overloads without a
 * component fill in DataBindingUtil's default one, and the concrete subclass supplies
 * setDisposalDetail.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.widget.BlockNestedScrollView;

public abstract class ItemChargeMoreDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final BlockNestedScrollView scrollView;

  /**
   * Returned as is by getDisposalDetail and written by the subclass's setDisposalDetail.
   */
  @Bindable
  protected ChargeRecordRespBean.DisposalDetailDTO mDisposalDetail;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views come
   * from the subclass's mapped bindings array.
   */
  protected ItemChargeMoreDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailLayout, BlockNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.scrollView = scrollView;
  }

  public abstract void setDisposalDetail(
      @Nullable ChargeRecordRespBean.DisposalDetailDTO disposalDetail);

  @Nullable
  public ChargeRecordRespBean.DisposalDetailDTO getDisposalDetail() {
    return mDisposalDetail;
  }

  @NonNull
  public static ItemChargeMoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeMoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding through the given component;
    // with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ItemChargeMoreDetailLayoutBinding>inflateInternal(inflater, R.layout.item_charge_more_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeMoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeMoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeMoreDetailLayoutBinding>inflateInternal(inflater, R.layout.item_charge_more_detail_layout, null, false, component);
  }

  public static ItemChargeMoreDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeMoreDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind builds for this layout id.
    return (ItemChargeMoreDetailLayoutBinding)bind(component, view, R.layout.item_charge_more_detail_layout);
  }
}
