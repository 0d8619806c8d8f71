/*
 * Holds typed references to the views of the activity_medical_history layout and a bindable
 * MedicalHistoryActivity, and offers static inflate and bind entry points. Each overload without a
 * component fills in DataBindingUtil's default component and delegates to one that calls
 * ViewDataBinding.inflateInternal or bind with this layout's id. Subclasses implement the setter
 * and the binding logic.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.MedicalHistoryActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMedicalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final PatientInfoView patientInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getMedicalHistoryActivity and written by the subclass's setMedicalHistoryActivity,
   * which also requests a rebind.
   */
  @Bindable
  protected MedicalHistoryActivity mMedicalHistoryActivity;

  /**
   * Views arrive already resolved from the inflated layout; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ActivityMedicalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, FrameLayout bottomFrame, Button rightButton, CommonToolBar titleBar,
      RecyclerView historyList, PatientInfoView patientInfo, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.bottomFrame = bottomFrame;
    this.rightButton = rightButton;
    this.titleBar = titleBar;
    this.historyList = historyList;
    this.patientInfo = patientInfo;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the activity and request a rebind so that its click handler reaches the
   * buttons.
   */
  public abstract void setMedicalHistoryActivity(
      @Nullable MedicalHistoryActivity medicalHistoryActivity);

  @Nullable
  public MedicalHistoryActivity getMedicalHistoryActivity() {
    return mMedicalHistoryActivity;
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_medical_history.
    return (ActivityMedicalHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_medical_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMedicalHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_medical_history, null, false, component);
  }

  public static ActivityMedicalHistoryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicalHistoryBinding)bind(component, view, R.layout.activity_medical_history);
  }
}
