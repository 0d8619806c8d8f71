/*
 * Declares the view fields and the inflate and bind entry points for the patient follow-up layout,
 * which has no bindable variables. Each overload without a component passes DataBindingUtil's
 * default one. Every path ends in inflateInternal or bind with
 * R.layout.activity_patient_follow_up, so the returned object is the binding class the library
 * maps to that layout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPatientFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final RecyclerView followUpList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PatientInfoView patientInfoView;

  /**
   * The views arrive already looked up, so each final field is assigned once here and keeps that
   * view for the life of the binding.
   */
  protected ActivityPatientFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar titleBar, RecyclerView followUpList, SmartRefreshLayout refreshLayout,
      PatientInfoView patientInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.followUpList = followUpList;
    this.refreshLayout = refreshLayout;
    this.patientInfoView = patientInfoView;
  }

  @NonNull
  public static ActivityPatientFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot true the inflated layout is added to root; with false the root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static ActivityPatientFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientFollowUpBinding>inflateInternal(inflater, R.layout.activity_patient_follow_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated views get no parent layout parameters and are not
    // attached anywhere.
    return ViewDataBinding.<ActivityPatientFollowUpBinding>inflateInternal(inflater, R.layout.activity_patient_follow_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ActivityPatientFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientFollowUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatientFollowUpBinding)bind(component, view, R.layout.activity_patient_follow_up);
  }
}
