/*
 * Declares the data-binding base for the select_appointment_item row. It exposes the row's three
 * containers and its status text view as final fields, and holds two bindable variables: the click
 * listener and the appointment being shown. Subclasses implement the two setters, and the getters
 * return whatever was last stored. Every static inflate and bind factory ends in ViewDataBinding
 * with R.layout.select_appointment_item, so each instance is tied to that one layout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.module.patient.ui.ItemActionListener;

public abstract class SelectAppointmentItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appointmentDateItem;

  @NonNull
  public final RelativeLayout appointmentDoctorItem;

  @NonNull
  public final RelativeLayout appointmentProjectItem;

  @NonNull
  public final TextView statusView;

  /**
   * Kept here so getItemClick can return it; the subclass writes it in setItemClick, which also
   * flags the binding dirty.
   */
  @Bindable
  protected ItemActionListener<HisPatientListVosDTO.Appointment> mItemClick;

  /**
   * Same pattern as mItemClick; the subclass reads it both when binding views and when a click
   * arrives.
   */
  @Bindable
  protected HisPatientListVosDTO.Appointment mAppointment;

  /**
   * The four view arguments come from whoever mapped the inflated layout, and _localFieldCount
   * sizes the slots ViewDataBinding keeps for observed fields.
   */
  protected SelectAppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appointmentDateItem, RelativeLayout appointmentDoctorItem,
      RelativeLayout appointmentProjectItem, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentDateItem = appointmentDateItem;
    this.appointmentDoctorItem = appointmentDoctorItem;
    this.appointmentProjectItem = appointmentProjectItem;
    this.statusView = statusView;
  }

  /**
   * Abstract so the implementation can mark the change and request a rebind; passing null makes
   * later clicks do nothing.
   */
  public abstract void setItemClick(@Nullable ItemActionListener<HisPatientListVosDTO.Appointment> itemClick);

  @Nullable
  public ItemActionListener<HisPatientListVosDTO.Appointment> getItemClick() {
    return mItemClick;
  }

  /**
   * Passing null makes the next bind clear the row's texts and show it unselected.
   */
  public abstract void setAppointment(@Nullable HisPatientListVosDTO.Appointment appointment);

  @Nullable
  public HisPatientListVosDTO.Appointment getAppointment() {
    return mAppointment;
  }

  /**
   * Delegates with the default component registered in DataBindingUtil, with no parent and no
   * attach.
   */
  @NonNull
  public static SelectAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; only the binding component is filled
   * in.
   */
  @NonNull
  public static SelectAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here, so the layout id is named in one place for inflation.
    return ViewDataBinding.<SelectAppointmentItemBinding>inflateInternal(inflater, R.layout.select_appointment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectAppointmentItemBinding>inflateInternal(inflater, R.layout.select_appointment_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from select_appointment_item instead of inflating a new one.
   */
  @NonNull
  public static SelectAppointmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAppointmentItemBinding bind(@NonNull final View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding class.
    return (SelectAppointmentItemBinding)bind(component, view, R.layout.select_appointment_item);
  }
}
