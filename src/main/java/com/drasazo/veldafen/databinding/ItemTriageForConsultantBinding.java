/*
 * Declares the data-binding contract for item_triage_for_consultant: three view fields, a bindable
 * MultiDoctor and static factories. The binding work is left to a subclass that implements
 * setDoctor. The short inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout's ID.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MultiDoctor;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ItemTriageForConsultantBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTipText;

  @NonNull
  public final CommonChooseInfoBar doctorNameInfoBar;

  @NonNull
  public final CommonChooseInfoBar medicalTypeInfoBar;

  /**
   * Written by the subclass's setDoctor and read back by getDoctor; null until a doctor is set.
   */
  @Bindable
  protected MultiDoctor mDoctor;

  /**
   * The root and local field count go to ViewDataBinding; the three views are stored as given.
   */
  protected ItemTriageForConsultantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTipText, CommonChooseInfoBar doctorNameInfoBar,
      CommonChooseInfoBar medicalTypeInfoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTipText = deleteTipText;
    this.doctorNameInfoBar = doctorNameInfoBar;
    this.medicalTypeInfoBar = medicalTypeInfoBar;
  }

  public abstract void setDoctor(@Nullable MultiDoctor doctor);

  @Nullable
  public MultiDoctor getDoctor() {
    return mDoctor;
  }

  @NonNull
  public static ItemTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTriageForConsultantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns its binding, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTriageForConsultantBinding>inflateInternal(inflater, R.layout.item_triage_for_consultant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTriageForConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTriageForConsultantBinding>inflateInternal(inflater, R.layout.item_triage_for_consultant, null, false, component);
  }

  @Deprecated
  public static ItemTriageForConsultantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_triage_for_consultant.
    return (ItemTriageForConsultantBinding)bind(component, view, R.layout.item_triage_for_consultant);
  }
}
