/*
 * Gives typed access to the views of fragment_new_patient_image_layout: a RecyclerView, a
 * SmartRefreshLayout and the bound view model. Here the view-model field is named viewModel, and
 * getViewModel returns it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource ID. Every bind overload ends in ViewDataBinding.bind with that same ID.
 * When no binding component is passed, the default one is used. A subclass locates the two views,
 * passes them to the constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewPatientImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable view model written by the subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected NewPatientImageFragmentViewModel viewModel;

  /**
   * Receives the views already located by the subclass; the two parameters have different types,
   * so passing them swapped does not compile.
   */
  protected FragmentNewPatientImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imageList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable NewPatientImageFragmentViewModel viewModel);

  @Nullable
  public NewPatientImageFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNewPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and attaches it only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<FragmentNewPatientImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_image_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the inflated tree has no parent.
    return ViewDataBinding.<FragmentNewPatientImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_image_layout, null, false, component);
  }

  public static FragmentNewPatientImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPatientImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's resource ID, so view should be the root of a tree inflated from
    // that layout.
    return (FragmentNewPatientImageLayoutBinding)bind(component, view, R.layout.fragment_new_patient_image_layout);
  }
}
