/*
 * Binds the patient record share detail layout. It holds the history view and toolbar found in
 * that layout and carries one bindable view model. Static inflate and bind methods create or
 * attach the binding. The non-deprecated overloads fetch DataBindingUtil's default component and
 * pass it to the component-taking overloads, which load or attach
 * R.layout.activity_patient_record_share_detail through ViewDataBinding. A subclass supplies
 * setViewModel and the work of pushing model values into the views.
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
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.RecordHistoryView;

public abstract class ActivityPatientRecordShareDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecordHistoryView recordHistoryView;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Read back by getViewModel. Only a subclass setter assigns it, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected PatientRecordShareDetailViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register. The
   * two views arrive already located in the inflated tree.
   */
  protected ActivityPatientRecordShareDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecordHistoryView recordHistoryView, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordHistoryView = recordHistoryView;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model and schedule a rebind, and a null model is accepted.
   */
  public abstract void setViewModel(@Nullable PatientRecordShareDetailViewModel viewModel);

  @Nullable
  public PatientRecordShareDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPatientRecordShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with a non-null root and true the layout is added to that
    // parent as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientRecordShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientRecordShareDetailBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientRecordShareDetailBinding>inflateInternal(inflater, R.layout.activity_patient_record_share_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientRecordShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityPatientRecordShareDetailBinding>inflateInternal(inflater, R.layout.activity_patient_record_share_detail, null, false, component);
  }

  public static ActivityPatientRecordShareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientRecordShareDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatientRecordShareDetailBinding)bind(component, view, R.layout.activity_patient_record_share_detail);
  }
}
