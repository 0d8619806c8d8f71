/*
 * Declares the data-binding type for the record image grid item layout, which exposes no child
 * view fields and only an InspectImageItemViewModel variable. Every inflate overload reaches
 * inflateInternal with layout_medical_record_image_item_item, passing DataBindingUtil's default
 * component when none is given. bind casts the binding that ViewDataBinding finds or creates for a
 * view of that layout. setViewModel is abstract, left to a subclass that stores the model in the
 * protected field.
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
import com.drasazo.veldafen.module.patient.viewmodel.InspectImageItemViewModel;

public abstract class LayoutMedicalRecordImageItemItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it unchanged.
   */
  @Bindable
  protected InspectImageItemViewModel viewModel;

  protected LayoutMedicalRecordImageItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observables the concrete binding will watch; this class
    // only forwards it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InspectImageItemViewModel viewModel);

  @Nullable
  public InspectImageItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutMedicalRecordImageItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalRecordImageItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicalRecordImageItemItemBinding>inflateInternal(inflater, R.layout.layout_medical_record_image_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicalRecordImageItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalRecordImageItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached, and its
    // root layout params are not resolved against any parent.
    return ViewDataBinding.<LayoutMedicalRecordImageItemItemBinding>inflateInternal(inflater, R.layout.layout_medical_record_image_item_item, null, false, component);
  }

  public static LayoutMedicalRecordImageItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedicalRecordImageItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMedicalRecordImageItemItemBinding)bind(component, view, R.layout.layout_medical_record_image_item_item);
  }
}
