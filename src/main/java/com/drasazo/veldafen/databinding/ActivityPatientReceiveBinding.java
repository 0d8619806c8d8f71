/*
 * Exposes the views of the patient receive screen's layout together with a bindable
 * PatientReceiveViewModel. Thirteen public final view fields are filled once by the constructor
 * and never change. The static inflate and bind factories all end in ViewDataBinding calls keyed
 * on R.layout.activity_patient_receive, and the two overloads without a component pass the default
 * component. A subclass must supply setViewModel, which stores the model and refreshes the views.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

public abstract class ActivityPatientReceiveBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout departmentFlex;

  @NonNull
  public final FrameLayout departmentFrame;

  @NonNull
  public final FlexboxLayout doctorFlex;

  @NonNull
  public final LinearLayout roomLayout;

  @NonNull
  public final NestedScrollView doctorScroll;

  @NonNull
  public final PatientInfoView patientInfo;

  @NonNull
  public final FrameLayout doctorFrame;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final FlexboxLayout operateFlex;

  @NonNull
  public final EditText searchDoctorInput;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever model the subclass's setViewModel last stored; the getter returns null until
   * one is set.
   */
  @Bindable
  protected PatientReceiveViewModel viewModel;

  /**
   * The view arguments are assigned to the fields in this order, so a subclass must pass its
   * mapped views in the same order or the fields will hold the wrong views.
   */
  protected ActivityPatientReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout departmentFlex, FrameLayout departmentFrame, FlexboxLayout doctorFlex,
      LinearLayout roomLayout, NestedScrollView doctorScroll, PatientInfoView patientInfo,
      FrameLayout doctorFrame, RelativeLayout statusLayout, CommonToolBar toolBar,
      FlexboxLayout operateFlex, EditText searchDoctorInput, FrameLayout searchFrame,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentFlex = departmentFlex;
    this.departmentFrame = departmentFrame;
    this.doctorFlex = doctorFlex;
    this.roomLayout = roomLayout;
    this.doctorScroll = doctorScroll;
    this.patientInfo = patientInfo;
    this.doctorFrame = doctorFrame;
    this.statusLayout = statusLayout;
    this.toolBar = toolBar;
    this.operateFlex = operateFlex;
    this.searchDoctorInput = searchDoctorInput;
    this.searchFrame = searchFrame;
    this.titleText = titleText;
  }

  /**
   * Must store the model in viewModel and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable PatientReceiveViewModel viewModel);

  @Nullable
  public PatientReceiveViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPatientReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root (attaching only if asked) and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityPatientReceiveBinding>inflateInternal(inflater, R.layout.activity_patient_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientReceiveBinding>inflateInternal(inflater, R.layout.activity_patient_receive, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it wraps it rather than inflating a new one.
   */
  public static ActivityPatientReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout id, which maps to a binding of
    // this type.
    return (ActivityPatientReceiveBinding)bind(component, view, R.layout.activity_patient_receive);
  }
}
