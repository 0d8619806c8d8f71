/*
 * Declares the data-binding contract for item_order_detail_list: four text views and one bindable
 * order detail variable. A concrete subclass receives the views through the constructor and
 * implements setOrderDetail. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.OrderDetailListRespBean;

public abstract class ItemOrderDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView patientStatusTv;

  @NonNull
  public final TextView appointmentTv;

  /**
   * Holds the last value given to setOrderDetail; the subclass reads it when writing the text
   * views, and it is null until first set.
   */
  @Bindable
  protected OrderDetailListRespBean mOrderDetail;

  protected ItemOrderDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doctorNameTv, TextView projectNameTv, TextView patientStatusTv,
      TextView appointmentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorNameTv = doctorNameTv;
    this.projectNameTv = projectNameTv;
    this.patientStatusTv = patientStatusTv;
    this.appointmentTv = appointmentTv;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the text views update
   * on the next binding pass rather than at once.
   */
  public abstract void setOrderDetail(@Nullable OrderDetailListRespBean orderDetail);

  @Nullable
  public OrderDetailListRespBean getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the inflated row has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailListBinding>inflateInternal(inflater, R.layout.item_order_detail_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailListBinding>inflateInternal(inflater, R.layout.item_order_detail_list, null, false, component);
  }

  public static ItemOrderDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data-binding runtime which generated binding to create for this
    // view.
    return (ItemOrderDetailListBinding) bind(component, view, R.layout.item_order_detail_list);
  }
}
