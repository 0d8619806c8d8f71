/*
 * Declares the binding for R.layout.fragment_patient_source. It exposes a root LinearLayout, an
 * EditText, a RelativeLayout, a RecyclerView and a SmartRefreshLayout as final fields, and holds
 * an optional PatientSourceViewModel. Static helpers inflate or bind that layout and cast the
 * result to this type. FragmentPatientSourceBindingImpl locates the views and implements
 * setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientSourceViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPatientSourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final EditText patientSourceEt;

  @NonNull
  public final RelativeLayout patientSourceRl;

  @NonNull
  public final RecyclerView patientSourceRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Bindable and readable through getViewModel; only the subclass writes it.
   */
  @Bindable
  protected PatientSourceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables tracked by the subclass; the views arrive
   * already located, in this parameter order.
   */
  protected FragmentPatientSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearRoot, EditText patientSourceEt, RelativeLayout patientSourceRl,
      RecyclerView patientSourceRv, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
    this.patientSourceEt = patientSourceEt;
    this.patientSourceRl = patientSourceRl;
    this.patientSourceRv = patientSourceRv;
    this.refresh = refresh;
  }

  /**
   * The subclass only stores the model and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable PatientSourceViewModel viewModel);

  @Nullable
  public PatientSourceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentPatientSourceBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPatientSourceBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientSourceBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds R.layout.fragment_patient_source, and the cast relies on
    // that layout yielding this type.
    return (FragmentPatientSourceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_source, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPatientSourceBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (FragmentPatientSourceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_source, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentPatientSourceBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientSourceBinding fromView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentPatientSourceBinding)bind(component, view, R.layout.fragment_patient_source);
  }
}
