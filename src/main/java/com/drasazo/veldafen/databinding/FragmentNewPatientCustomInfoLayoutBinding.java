/*
 * Gives typed access to the views of the fragment_new_patient_custom_info_layout layout and to the
 * view model bound to it. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's resource ID. Each bind overload attaches to a view tree that was already
 * inflated from the layout. When no binding component is passed, both paths use the default one. A
 * subclass locates the views, hands them to the constructor and decides what setViewModel does.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientCustomInfoViewModel;

public abstract class FragmentNewPatientCustomInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customInfoContainerLl;

  @NonNull
  public final TextView newPatientTitle;

  /**
   * Bindable view model shared with the subclass, which writes it in setViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected NewPatientCustomInfoViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and is passed straight to ViewDataBinding.
   */
  protected FragmentNewPatientCustomInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customInfoContainerLl, TextView newPatientTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customInfoContainerLl = customInfoContainerLl;
    this.newPatientTitle = newPatientTitle;
  }

  public abstract void setViewModel(@Nullable NewPatientCustomInfoViewModel viewModel);

  @Nullable
  public NewPatientCustomInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewPatientCustomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so the layout is inflated
    // with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPatientCustomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientCustomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout under root and attaches it only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<FragmentNewPatientCustomInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_custom_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientCustomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with a null root, so the result is never attached to a parent.
    return ViewDataBinding.<FragmentNewPatientCustomInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_custom_info_layout, null, false, component);
  }

  public static FragmentNewPatientCustomInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPatientCustomInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's resource ID, so view should be the root of a tree inflated from
    // that layout.
    return (FragmentNewPatientCustomInfoLayoutBinding)bind(component, view, R.layout.fragment_new_patient_custom_info_layout);
  }
}
