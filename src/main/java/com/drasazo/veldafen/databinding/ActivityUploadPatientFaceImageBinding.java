/*
 * Holds typed references to the RecyclerView and the CommonToolBar of the patient image upload
 * layout, plus an UploadPatientImageViewModel variable. The model is written through the abstract
 * setViewModel and read back with getViewModel. The static inflate and bind overloads all resolve
 * R.layout.activity_upload_patient_face_image, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.drasazo.veldafen.module.patient.viewmodel.UploadPatientImageViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityUploadPatientFaceImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView uploadImageRecyclerView;

  @NonNull
  public final CommonToolBar uploadImageToolBar;

  /**
   * Stays null until setViewModel runs.
   */
  @Bindable
  protected UploadPatientImageViewModel mViewModel;

  /**
   * The implementation supplies these views after mapping the inflated hierarchy into its bindings
   * array. _localFieldCount sets the number of observable slots the base class keeps.
   */
  protected ActivityUploadPatientFaceImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView uploadImageRecyclerView,
      CommonToolBar uploadImageToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadImageRecyclerView = uploadImageRecyclerView;
    this.uploadImageToolBar = uploadImageToolBar;
  }

  public abstract void setViewModel(@Nullable UploadPatientImageViewModel viewModel);

  @Nullable
  public UploadPatientImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadPatientFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadPatientFaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPatientFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadPatientFaceImageBinding>inflateInternal(inflater, R.layout.activity_upload_patient_face_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPatientFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityUploadPatientFaceImageBinding>inflateInternal(inflater, R.layout.activity_upload_patient_face_image, null, false, component);
  }

  public static ActivityUploadPatientFaceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPatientFaceImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout.
    return (ActivityUploadPatientFaceImageBinding)bind(component, view, R.layout.activity_upload_patient_face_image);
  }
}
