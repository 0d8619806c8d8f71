/*
 * Declares typed handles for the five views of the share-new-patient-image layout (two
 * RelativeLayouts, a RecyclerView, a CommonToolBar and a TextView) and a viewModel variable. It
 * also supplies static entry points that inflate R.layout.activity_share_new_patient_image or
 * attach to an existing root. Overloads without a component argument add DataBindingUtil's default
 * component and forward to deprecated overloads that ask ViewDataBinding to build the binding. A
 * concrete subclass implements setViewModel and passes the views in constructor order.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ShareNewPatientImageViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityShareNewPatientImageBinding extends ViewDataBinding {

  /**
   * Views bind by position. topLayout and bottomLayout share a type, so swapping them still
   * compiles but wires the wrong layout.
   */
  protected ActivityShareNewPatientImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout topLayout, RelativeLayout bottomLayout,
      RecyclerView imageRecycler, CommonToolBar titleBar, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.imageRecycler = imageRecycler;
    this.titleBar = titleBar;
    this.shareText = shareText;
  }

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView shareText;

  @Bindable
  protected ShareNewPatientImageViewModel viewModel;

  /**
   * Abstract so the concrete binding decides how a new view model schedules view updates; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ShareNewPatientImageViewModel viewModel);

  @Nullable
  public ShareNewPatientImageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityShareNewPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivityShareNewPatientImageBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareNewPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root detached, so its layout attributes are not applied
    // as layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_new_patient_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareNewPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_new_patient_image, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShareNewPatientImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, so the layout is never attached to a
    // parent.
    return ActivityShareNewPatientImageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShareNewPatientImageBinding bind(@NonNull View view) {
    return ActivityShareNewPatientImageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareNewPatientImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_share_new_patient_image, the
    // layout id handed to the library.
    return (ActivityShareNewPatientImageBinding)ViewDataBinding.bind(component, view, R.layout.activity_share_new_patient_image);
  }
}
