/*
 * Declares the data-bound view holder for a patient detail row, exposing the avatar ImageView and
 * one bindable ChargePatientListDetailRespBean. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The overloads without a
 * component pass DataBindingUtil's default one, and the concrete subclass implements setDetail.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargePatientListDetailRespBean;

public abstract class ItemChargePatientListDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView patientAvatar;

  /**
   * Read back through getDetail; only the subclass setter assigns it.
   */
  @Bindable
  protected ChargePatientListDetailRespBean mDetail;

  protected ItemChargePatientListDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView patientAvatar) {
    // The base class keeps the root and component; this class only stores the avatar view handed
    // in by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.patientAvatar = patientAvatar;
  }

  public abstract void setDetail(@Nullable ChargePatientListDetailRespBean detail);

  @Nullable
  public ChargePatientListDetailRespBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemChargePatientListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the returned binding wraps
    // the freshly inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargePatientListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargePatientListDetailLayoutBinding>inflateInternal(inflater, R.layout.item_charge_patient_list_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargePatientListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargePatientListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the inflated root has no parent layout params.
    return ViewDataBinding.<ItemChargePatientListDetailLayoutBinding>inflateInternal(inflater, R.layout.item_charge_patient_list_detail_layout, null, false, component);
  }

  public static ItemChargePatientListDetailLayoutBinding bind(@NonNull View view) {
    // bind attaches to a view already inflated from this layout and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargePatientListDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChargePatientListDetailLayoutBinding)bind(component, view, R.layout.item_charge_patient_list_detail_layout);
  }
}
