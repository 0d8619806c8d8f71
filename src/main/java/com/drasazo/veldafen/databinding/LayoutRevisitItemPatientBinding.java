/*
 * Declares the typed binding for the patient revisit item layout, holding a bindable
 * PatientRevisitItemViewModel that the subclass turns into view updates. Its static factories
 * either inflate R.layout.layout_revisit_item_patient through inflateInternal or attach to an
 * already inflated root through bind. The short overloads fill in the default binding component.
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
import com.drasazo.veldafen.module.patient.viewmodel.PatientRevisitItemViewModel;

public abstract class LayoutRevisitItemPatientBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns this same reference.
   */
  @Bindable
  protected PatientRevisitItemViewModel mViewModel;

  protected LayoutRevisitItemPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks itself dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PatientRevisitItemViewModel viewModel);

  @Nullable
  public PatientRevisitItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRevisitItemPatientBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRevisitItemPatientBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRevisitItemPatientBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy itself.
    return (LayoutRevisitItemPatientBinding)inflateInternal(inflater, R.layout.layout_revisit_item_patient, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutRevisitItemPatientBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (LayoutRevisitItemPatientBinding)inflateInternal(inflater, R.layout.layout_revisit_item_patient, parent, attachToParent, bindingComponent);
  }

  /**
   * For a root already inflated from this layout; the default binding component is used.
   */
  public static LayoutRevisitItemPatientBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRevisitItemPatientBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (LayoutRevisitItemPatientBinding)bind(bindingComponent, root, R.layout.layout_revisit_item_patient);
  }
}
