/*
 * Declares the two views of the activity_doctor_patient_communication layout, a CommonToolBar and
 * a FrameLayout, along with the static ways to create a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and bind looks up the binding for a
 * view that is already inflated. A concrete subclass fills the fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityDoctorPatientCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommonToolBar titleBar;

  /**
   * Both fields are final and set only here. _localFieldCount is the number of observable slots
   * the subclass can register, which is 0 in this layout's implementation.
   */
  protected ActivityDoctorPatientCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, CommonToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDoctorPatientCommunicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorPatientCommunicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityDoctorPatientCommunicationBinding>inflateInternal(inflater, R.layout.activity_doctor_patient_communication, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDoctorPatientCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorPatientCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDoctorPatientCommunicationBinding>inflateInternal(inflater, R.layout.activity_doctor_patient_communication, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component; the lookup is by this layout id, so the view should come from this
   * layout.
   */
  public static ActivityDoctorPatientCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorPatientCommunicationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDoctorPatientCommunicationBinding)bind(bindingComponent, view, R.layout.activity_doctor_patient_communication);
  }
}
