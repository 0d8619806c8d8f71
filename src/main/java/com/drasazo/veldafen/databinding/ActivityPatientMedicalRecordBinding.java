/*
 * Declares the view holder for the patient medical record screen. It holds a title bar, a
 * RecyclerView, a PatientInfoView and a SmartRefreshLayout from activity_patient_medical_record.
 * It also has two bindable variables: a MedicalRecordViewModel and a MutableLiveData of Integer
 * for the loading state. Getters read the protected fields directly, while the setters are
 * abstract so the subclass can store the value, flag it dirty and rebind. Every static inflate and
 * bind overload resolves to that one layout, using DataBindingUtil's default component when none
 * is passed.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPatientMedicalRecordBinding extends ViewDataBinding {

	/**
	 * The four views are passed in by the subclass once mapBindings has located them. They are
	 * final, so they cannot be swapped later.
	 */
	protected ActivityPatientMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CommonToolBar titleBar
        ,RecyclerView recyclerView
        ,PatientInfoView patientInfoView
        ,SmartRefreshLayout refreshLayout
    ) {
		super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.patientInfoView = patientInfoView;
        this.refreshLayout = refreshLayout;
	}

    @Bindable
    protected MutableLiveData<java.lang.Integer> loadingState;
    @Nullable
    public MedicalRecordViewModel getViewModel() { return viewModel; }
    /**
     * An implementation must also request a rebind, since setting the field alone leaves the views
     * stale.
     */
    public abstract void setViewModel(@Nullable MedicalRecordViewModel ViewModel);
    @Nullable
    public MutableLiveData<java.lang.Integer> getLoadingState() { return loadingState; }
    public abstract void setLoadingState(@Nullable MutableLiveData<java.lang.Integer> LoadingState);
    @Bindable
    protected MedicalRecordViewModel viewModel;
    @NonNull
    public final CommonToolBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PatientInfoView patientInfoView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

  @NonNull
  public static ActivityPatientMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the root view.
    return ViewDataBinding.<ActivityPatientMedicalRecordBinding>inflateInternal(inflater, R.layout.activity_patient_medical_record, null, false, component);
  }

  @NonNull
  public static ActivityPatientMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientMedicalRecordBinding>inflateInternal(inflater, R.layout.activity_patient_medical_record, root, attachToRoot, component);
  }

  public static ActivityPatientMedicalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientMedicalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_patient_medical_record.
    return (ActivityPatientMedicalRecordBinding)bind(component, view, R.layout.activity_patient_medical_record);
  }

}
