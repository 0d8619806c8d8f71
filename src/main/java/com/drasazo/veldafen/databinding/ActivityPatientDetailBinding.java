/*
 * Abstract binding for activity_patient_detail. It gives final references to eight views: four
 * LinearLayouts, a grid, a patient info view, a toolbar and a content frame. It also holds a
 * bindable PatientDetailViewModel in mViewModel. Subclasses pass the views to the constructor and
 * implement setViewModel, while getViewModel only reads the field. The static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_patient_detail, and the
 * no-component overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

public abstract class ActivityPatientDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final GridView imageGrid;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @Bindable
  protected PatientDetailViewModel mViewModel;

  /**
   * The views arrive in this parameter order, and a subclass must cast its bindings slots to match
   * it.
   */
  protected ActivityPatientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, GridView imageGrid, PatientInfoView patientInfoView,
      CommonToolBar titleBar, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.imageGrid = imageGrid;
    this.patientInfoView = patientInfoView;
    this.titleBar = titleBar;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.contentFrame = contentFrame;
  }

  /**
   * Subclasses supply this; getViewModel only reads what it stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable PatientDetailViewModel viewModel);

  @Nullable
  public PatientDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityPatientDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_detail, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root and attachToRoot pass straight through, and the result is cast to this binding type.
    return (ActivityPatientDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_detail, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPatientDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an already-inflated view of activity_patient_detail.
    return (ActivityPatientDetailBinding)bind(_bindingComponent, view, R.layout.activity_patient_detail);
  }
}
