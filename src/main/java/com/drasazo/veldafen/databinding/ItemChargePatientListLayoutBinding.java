/*
 * Declares the data-bound view holder for a charge patient list row: it exposes the avatar
 * ImageView and one bindable ActualPerformanceChargePatientRespBean, whose setter the subclass
 * implements. The inflate and bind overloads all end in ViewDataBinding helpers with this row's
 * layout id. They fill in DataBindingUtil's default component where none is given.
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
import com.drasazo.veldafen.bean.ActualPerformanceChargePatientRespBean;

public abstract class ItemChargePatientListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * The bean the subclass reads in executeBindings to fill the row; getPatient returns the same
   * reference.
   */
  @Bindable
  protected ActualPerformanceChargePatientRespBean mPatient;

  protected ItemChargePatientListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar) {
    // Subclasses pass the avatar from their bindings array; the base class keeps the root and
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setPatient(@Nullable ActualPerformanceChargePatientRespBean patient);

  @Nullable
  public ActualPerformanceChargePatientRespBean getPatient() {
    return mPatient;
  }

  @NonNull
  public static ItemChargePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row's layout, adding it to root when attachToRoot is true, and returns the
    // binding built with the given component.
    return ViewDataBinding.<ItemChargePatientListLayoutBinding>inflateInternal(inflater, R.layout.item_charge_patient_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargePatientListLayoutBinding>inflateInternal(inflater, R.layout.item_charge_patient_list_layout, null, false, component);
  }

  public static ItemChargePatientListLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so rows bound this way share whatever component DataBindingUtil
    // has set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargePatientListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChargePatientListLayoutBinding)bind(component, view, R.layout.item_charge_patient_list_layout);
  }
}
