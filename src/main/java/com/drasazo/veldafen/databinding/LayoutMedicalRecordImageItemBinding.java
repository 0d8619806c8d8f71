/*
 * Declares the data-binding type for the record image item layout: three child views and a
 * RecordImageViewModel variable. Its static inflate and bind entry points all resolve to the
 * layout resource layout_medical_record_image_item. The abstract setViewModel is implemented in
 * LayoutMedicalRecordImageItemBindingImpl, which stores the value in the protected field and
 * triggers a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.RecordImageViewModel;

public abstract class LayoutMedicalRecordImageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View stageDivider;

  @NonNull
  public final TextView titleText;

  /**
   * Written only through setViewModel in the subclass; getViewModel reads it back, so it is null
   * until a model is set.
   */
  @Bindable
  protected RecordImageViewModel viewModel;

  protected LayoutMedicalRecordImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View stageDivider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stageDivider = stageDivider;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RecordImageViewModel viewModel);

  @Nullable
  public RecordImageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutMedicalRecordImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so every form ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalRecordImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicalRecordImageItemBinding>inflateInternal(inflater, R.layout.layout_medical_record_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicalRecordImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicalRecordImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicalRecordImageItemBinding>inflateInternal(inflater, R.layout.layout_medical_record_image_item, null, false, component);
  }

  public static LayoutMedicalRecordImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedicalRecordImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind looks up or creates the binding for this view and layout id. The cast
    // assumes the view was inflated from this layout.
    return (LayoutMedicalRecordImageItemBinding)bind(component, view, R.layout.layout_medical_record_image_item);
  }
}
