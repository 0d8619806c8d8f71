/*
 * Binding base for the arrears patient row in item_new_arrears_data_layout. It exposes no public
 * views and holds one bindable Patients value. Callers obtain an instance through inflateView or
 * bindView, each of which resolves to inflateInternal or bind with this layout id. They then call
 * setPatient, and the concrete subclass pushes the patient into the row's views.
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
import com.drasazo.veldafen.bean.NewArrearsPatientListRespBean;

public abstract class ItemNewArrearsDataLayoutBinding extends ViewDataBinding {

  /**
   * Stays null until setPatient is called; getPatient returns it unchanged.
   */
  @Bindable
  protected NewArrearsPatientListRespBean.Patients patient;

  protected ItemNewArrearsDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl subclass stores the patient, marks it dirty and schedules a rebind.
   */
  public abstract void setPatient(@Nullable NewArrearsPatientListRespBean.Patients patient);

  @Nullable
  public NewArrearsPatientListRespBean.Patients getPatient() {
    return patient;
  }

  /**
   * Shorthand that inflates with the default component, detached from any parent.
   */
  @NonNull
  public static ItemNewArrearsDataLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewArrearsDataLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot unchanged to inflateInternal, together with this layout id and
   * the given component.
   */
  @Deprecated
  @NonNull
  public static ItemNewArrearsDataLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNewArrearsDataLayoutBinding)inflateInternal(inflater, R.layout.item_new_arrears_data_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNewArrearsDataLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemNewArrearsDataLayoutBinding)inflateInternal(inflater, R.layout.item_new_arrears_data_layout, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemNewArrearsDataLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewArrearsDataLayoutBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewArrearsDataLayoutBinding)bind(bindingComponent, view, R.layout.item_new_arrears_data_layout);
  }
}
