/*
 * Holds the inflated consultant triage layout: a scrolling doctor area, a doctor list, a schedule
 * edit field, a title, and a patient info panel, plus the bindable
 * PatientTriageForConsultantViewModel. Views are exposed as final fields so callers reach them
 * directly from the returned instance. All inflate overloads end in inflateInternal with
 * R.layout.fragment_patient_triage_for_consultant, and all bind overloads end in the library bind
 * call. The concrete subclass supplied by the data-binding component resolves the views and passes
 * them to the protected constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForConsultantViewModel;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;

public abstract class FragmentPatientTriageForConsultantBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView doctorScrollView;

  @NonNull
  public final RecyclerView doctorsRecycler;

  @NonNull
  public final CustomEditLayout scheduleEditLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PatientInfoView patientInfoView;

  /**
   * Read back by getViewModel; the abstract parent never writes it, so its value is whatever the
   * subclass's setViewModel last stored, and it is null before that.
   */
  @Bindable
  protected PatientTriageForConsultantViewModel viewModel;

  /**
   * The subclass resolves every view before calling this, so each final field is set once here and
   * never changes for the life of the binding.
   */
  protected FragmentPatientTriageForConsultantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView doctorScrollView, RecyclerView doctorsRecycler,
      CustomEditLayout scheduleEditLayout, TextView titleText, PatientInfoView patientInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorScrollView = doctorScrollView;
    this.doctorsRecycler = doctorsRecycler;
    this.scheduleEditLayout = scheduleEditLayout;
    this.titleText = titleText;
    this.patientInfoView = patientInfoView;
  }

  /**
   * Implementations decide which dirty bits this sets and whether a rebind is requested.
   */
  public abstract void setViewModel(@Nullable PatientTriageForConsultantViewModel viewModel);

  @Nullable
  public PatientTriageForConsultantViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPatientTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply: a non-null root supplies layout params, and attachToRoot true also
   * adds the inflated tree to it.
   */
  @NonNull
  public static FragmentPatientTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientTriageForConsultantBinding>inflateInternal(inflater, R.layout.fragment_patient_triage_for_consultant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPatientTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientTriageForConsultantBinding>inflateInternal(inflater, R.layout.fragment_patient_triage_for_consultant, null, false, component);
  }

  /**
   * Expects the root view of a fragment_patient_triage_for_consultant layout, since the lookup is
   * keyed on that layout id before the cast.
   */
  public static FragmentPatientTriageForConsultantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientTriageForConsultantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPatientTriageForConsultantBinding)bind(component, view, R.layout.fragment_patient_triage_for_consultant);
  }
}
