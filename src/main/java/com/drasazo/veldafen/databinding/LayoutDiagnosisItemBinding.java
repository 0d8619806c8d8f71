/*
 * Declares the data-binding API for a diagnosis report item: four text view fields filled by the
 * generated subclass and a bindable DiagnosisItemViewModel2 slot. The inflate and bind overloads
 * all pass this layout id to the data-binding library, using DataBindingUtil's default component
 * unless one is given. The library then builds the concrete binding that fills the views.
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
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel2;

public abstract class LayoutDiagnosisItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView registerTimeTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView diagnosisMoreTv;

  @NonNull
  public final TextView reportTitleTv;

  /**
   * Assigned by the implementation's setViewModel, and may be null until then.
   */
  @Bindable
  protected DiagnosisItemViewModel2 mViewModel;

  /**
   * _localFieldCount sizes the subclass's table of observable registrations.
   */
  protected LayoutDiagnosisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView registerTimeTv, TextView doctorNameTv, TextView diagnosisMoreTv,
      TextView reportTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerTimeTv = registerTimeTv;
    this.doctorNameTv = doctorNameTv;
    this.diagnosisMoreTv = diagnosisMoreTv;
    this.reportTitleTv = reportTitleTv;
  }

  /**
   * The implementation records a dirty bit and requests a rebind, so views change on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DiagnosisItemViewModel2 viewModel);

  @Nullable
  public DiagnosisItemViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; when attachToRoot is true, the inflated view is added
    // to root.
    return ViewDataBinding.<LayoutDiagnosisItemBinding>inflateInternal(inflater, R.layout.layout_diagnosis_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDiagnosisItemBinding>inflateInternal(inflater, R.layout.layout_diagnosis_item, null, false, component);
  }

  public static LayoutDiagnosisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiagnosisItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library creates for this layout id.
    return (LayoutDiagnosisItemBinding)bind(component, view, R.layout.layout_diagnosis_item);
  }
}
