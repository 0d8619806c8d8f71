/*
 * Abstract binding for activity_patient, exposing one FrameLayout field and no bindable variables.
 * Its inflate and bind factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_patient. They fill in DataBindingUtil.getDefaultComponent() wherever no
 * component is passed.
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

public abstract class ActivityPatientBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * frameLayout is set once here; ActivityPatientBindingImpl passes its slot 0, which is the root
   * view.
   */
  protected ActivityPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root and attachToRoot pass straight through to the inflation.
    return (ActivityPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an existing view of this layout rather than inflating one.
   */
  public static ActivityPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivityPatientBinding)bind(_bindingComponent, view, R.layout.activity_patient);
  }
}
