/*
 * Declares the binding for the patient referral screen. It holds nine views from
 * R.layout.activity_patient_referral and a bindable PatientReferralActivity that supplies their
 * click handling. Static inflate and bind methods load or attach that layout, and the
 * non-deprecated ones fill in DataBindingUtil's default component. A subclass stores the activity
 * and applies it to the views when bindings run.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.PatientReferralActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityPatientReferralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final CustomEditLayout doctorRemarkEditLayout;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar;

  @NonNull
  public final RelativeLayout triageInfoDetailLayout;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView searchDoctorText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final PatientInfoView patientInfoView;

  /**
   * Read back by getActivity. It stays null until setActivity is called, and only a subclass
   * assigns it.
   */
  @Bindable
  protected PatientReferralActivity activity;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable slots a subclass may register.
   */
  protected ActivityPatientReferralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView doctorList, CustomEditLayout doctorRemarkEditLayout,
      CommonChooseInfoBar chooseInfoBar, RelativeLayout triageInfoDetailLayout,
      CommonToolBar titleBar, TextView searchDoctorText, FrameLayout frameContainer,
      TextView statusText, PatientInfoView patientInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorList = doctorList;
    this.doctorRemarkEditLayout = doctorRemarkEditLayout;
    this.chooseInfoBar = chooseInfoBar;
    this.triageInfoDetailLayout = triageInfoDetailLayout;
    this.titleBar = titleBar;
    this.searchDoctorText = searchDoctorText;
    this.frameContainer = frameContainer;
    this.statusText = statusText;
    this.patientInfoView = patientInfoView;
  }

  /**
   * Implementations store the activity and request a rebind, and passing null is accepted.
   */
  public abstract void setActivity(@Nullable PatientReferralActivity activity);

  @Nullable
  public PatientReferralActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPatientReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new layout is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the same inflation with an explicit component instead of the default one.
    return ViewDataBinding.<ActivityPatientReferralBinding>inflateInternal(inflater, R.layout.activity_patient_referral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientReferralBinding>inflateInternal(inflater, R.layout.activity_patient_referral, null, false, component);
  }

  public static ActivityPatientReferralBinding bind(@NonNull View view) {
    // Meant for a view already inflated from the referral layout, and the default component is
    // looked up here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientReferralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this layout's binding type.
    return (ActivityPatientReferralBinding)bind(component, view, R.layout.activity_patient_referral);
  }
}
