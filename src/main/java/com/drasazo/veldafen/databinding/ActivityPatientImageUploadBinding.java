/*
 * Declares the twelve views of the activity_patient_image_upload layout as public final fields,
 * together with a bindable PatientImageUploadViewModel and static inflate and bind helpers. A
 * concrete subclass supplies the views to the constructor in a fixed order and implements
 * setViewModel. The overloads without a component use the library's default component and delegate
 * to the deprecated ones that take it.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityPatientImageUploadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBar;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Holds the view model assigned by the subclass's setViewModel; getViewModel returns it, or null
   * before one is set.
   */
  @Bindable
  protected PatientImageUploadViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. The subclass must pass them in
   * this exact order: titleText, hintText and statusText are all TextViews, so a swap would
   * compile but bind the wrong view.
   */
  protected ActivityPatientImageUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, Button confirmButton,
      LinearLayout contentLayout, CommonToolBar toolBar, CommonChooseInfoBar chooseInfoBar,
      FrameLayout imageContainer, ImageView addImageView, TextView titleText, TextView hintText,
      ImageView deleteImageView, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.chooseInfoBar = chooseInfoBar;
    this.imageContainer = imageContainer;
    this.addImageView = addImageView;
    this.titleText = titleText;
    this.hintText = hintText;
    this.deleteImageView = deleteImageView;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PatientImageUploadViewModel viewModel);

  @Nullable
  public PatientImageUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatientImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params apply and the
    // caller must add the root itself.
    return ((ActivityPatientImageUploadBinding)androidx.databinding.ViewDataBinding.<ActivityPatientImageUploadBinding>inflateInternal(inflater, R.layout.activity_patient_image_upload, null, false, component));
  }

  @NonNull
  public static ActivityPatientImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent during inflation.
    return ((ActivityPatientImageUploadBinding)androidx.databinding.ViewDataBinding.<ActivityPatientImageUploadBinding>inflateInternal(inflater, R.layout.activity_patient_image_upload, root, attachToRoot, component));
  }

  public static ActivityPatientImageUploadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because bind looks up the binding
    // by this layout id.
    return (ActivityPatientImageUploadBinding)bind(component, view, R.layout.activity_patient_image_upload);
  }
}
