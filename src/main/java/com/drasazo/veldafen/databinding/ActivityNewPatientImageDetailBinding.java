/*
 * Holds typed references to three views of activity_new_patient_image_detail plus a
 * NewPatientImageDetailViewModel variable, with static factories that inflate or bind that layout.
 * The three views are a PhotoView, a CommonToolBar and a CircleProgressView. Overloads without a
 * component forward to their deprecated twins using DataBindingUtil's default component, and those
 * pass the layout id to ViewDataBinding. setViewModel is abstract, so a subclass decides how a new
 * view model reaches the views.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageDetailViewModel;
import com.drasazo.veldafen.widget.CircleProgressView;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityNewPatientImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final CircleProgressView progressView;

  /**
   * Starts null. getViewModel returns the last value a subclass stored, null included.
   */
  @Bindable
  protected NewPatientImageDetailViewModel viewModel;

  protected ActivityNewPatientImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView, CommonToolBar titleBar,
      CircleProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.titleBar = titleBar;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable NewPatientImageDetailViewModel viewModel);

  @Nullable
  public NewPatientImageDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned without a parent.
   */
  @NonNull
  public static ActivityNewPatientImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPatientImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPatientImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientImageDetailBinding>inflateInternal(inflater, R.layout.activity_new_patient_image_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewPatientImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientImageDetailBinding>inflateInternal(inflater, R.layout.activity_new_patient_image_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNewPatientImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind. The cast assumes the binding found there is of
   * this class.
   */
  @Deprecated
  public static ActivityNewPatientImageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewPatientImageDetailBinding)bind(component, view, R.layout.activity_new_patient_image_detail);
  }
}
