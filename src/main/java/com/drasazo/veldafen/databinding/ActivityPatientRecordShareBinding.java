/*
 * Exposes the views of the patient record share layout, namely a patient info view, a recycler
 * view, a refresh layout and a toolbar, together with a bindable PatientRecordShareListViewModel.
 * The inflate and bind factories all end in ViewDataBinding calls keyed on
 * R.layout.activity_patient_record_share. A subclass must supply setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPatientRecordShareBinding extends ViewDataBinding {
  @NonNull
  public final PatientInfoView patientInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolBar toolbar;

  /**
   * Set only through the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected PatientRecordShareListViewModel viewModel;

  /**
   * The four views are assigned in this order, which the subclass's call must match.
   */
  protected ActivityPatientRecordShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatientInfoView patientInfo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CommonToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientInfo = patientInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Must store the model and request a rebind so the patient info and list are bound.
   */
  public abstract void setViewModel(@Nullable PatientRecordShareListViewModel viewModel);

  @Nullable
  public PatientRecordShareListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPatientRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id into root, attaching only when asked, and returns its binding.
    return ViewDataBinding.<ActivityPatientRecordShareBinding>inflateInternal(inflater, R.layout.activity_patient_record_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientRecordShareBinding>inflateInternal(inflater, R.layout.activity_patient_record_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPatientRecordShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientRecordShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id.
    return (ActivityPatientRecordShareBinding)bind(component, view, R.layout.activity_patient_record_share);
  }
}
