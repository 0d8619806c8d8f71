/*
 * Declares typed handles for the fourteen views of the send-SMS-to-patient layout and its activity
 * variable, along with static entry points that inflate R.layout.activity_send_sms_to_patient or
 * attach to an existing root. Overloads without a component argument add DataBindingUtil's default
 * component and forward to the deprecated overloads, which ask ViewDataBinding to build the
 * binding. A concrete subclass supplies setActivity and passes every view through the protected
 * constructor in parameter order.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.SendSmsToPatientActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class ActivitySendSmsToPatientBinding extends ViewDataBinding {

  /**
   * Arguments bind by position, not by name. Several share a type (four TextViews, three
   * CommonStableInfoBars, two RelativeLayouts), so swapping two of them still compiles but wires
   * the wrong view.
   */
  protected ActivitySendSmsToPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageUploadTipLayout, CommonStableInfoBar addressBar,
      CommonChooseInfoBar chooseInfoBar, TextView hintText, RelativeLayout messageContentLayout,
      RelativeLayout messageFunctionLayout, TextView treatmentDoctorText,
      PatientInfoView patientInfoView, TextView titleText, CommonToolBar titleBar,
      TextView sendText, EditText smsContentEdit, CommonStableInfoBar treatmentDateBar,
      CommonStableInfoBar treatmentDoctorNameBar) {
    // The parent constructor runs before any field below is assigned, so those fields are still
    // null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUploadTipLayout = imageUploadTipLayout;
    this.addressBar = addressBar;
    this.chooseInfoBar = chooseInfoBar;
    this.hintText = hintText;
    this.messageContentLayout = messageContentLayout;
    this.messageFunctionLayout = messageFunctionLayout;
    this.treatmentDoctorText = treatmentDoctorText;
    this.patientInfoView = patientInfoView;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.sendText = sendText;
    this.smsContentEdit = smsContentEdit;
    this.treatmentDateBar = treatmentDateBar;
    this.treatmentDoctorNameBar = treatmentDoctorNameBar;
  }

  @NonNull
  public final LinearLayout imageUploadTipLayout;

  @NonNull
  public final CommonStableInfoBar addressBar;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout messageContentLayout;

  @NonNull
  public final RelativeLayout messageFunctionLayout;

  @NonNull
  public final TextView treatmentDoctorText;

  /**
   * Typed as the app's own PatientInfoView, so the handle exposes that widget's methods without a
   * cast.
   */
  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final EditText smsContentEdit;

  @NonNull
  public final CommonStableInfoBar treatmentDateBar;

  @NonNull
  public final CommonStableInfoBar treatmentDoctorNameBar;

  @Bindable
  protected SendSmsToPatientActivity activity;

  /**
   * Abstract so the concrete binding controls how a new activity schedules view updates; the
   * parameter may be null.
   */
  public abstract void setActivity(@Nullable SendSmsToPatientActivity activity);

  @Nullable
  public SendSmsToPatientActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySendSmsToPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as calling the deprecated four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return ActivitySendSmsToPatientBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendSmsToPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and its layout attributes
    // are not turned into layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_sms_to_patient, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendSmsToPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_sms_to_patient, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySendSmsToPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload, so the result is never attached to a
    // parent.
    return ActivitySendSmsToPatientBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendSmsToPatientBinding bind(@NonNull View view) {
    return ActivitySendSmsToPatientBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendSmsToPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_send_sms_to_patient, the layout id
    // passed to the library.
    return (ActivitySendSmsToPatientBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_sms_to_patient);
  }
}
