/*
 * Declares the binding for item_child_upload_patient_image_empty_layout. It exposes the
 * empty-state image and the upload text view and holds a bindable FaceChildBean. The abstract
 * setFaceChild is implemented by a subclass that turns the bean into the image, and getFaceChild
 * returns the last value set. Inflate overloads route to ViewDataBinding.inflateInternal with the
 * layout id. The bind overloads check an existing view against it, taking the component from
 * DataBindingUtil by default.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FaceChildBean;

public abstract class ItemChildUploadPatientImageEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView uploadText;

  /**
   * Null until setFaceChild is called; the subclass then passes a null type id to its adapter.
   */
  @Bindable
  protected FaceChildBean faceChild;

  /**
   * The subclass resolves the views before this runs; they are only stored here.
   */
  protected ItemChildUploadPatientImageEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.uploadText = uploadText;
  }

  public abstract void setFaceChild(@Nullable FaceChildBean faceChild);

  @Nullable
  public FaceChildBean getFaceChild() {
    return faceChild;
  }

  @NonNull
  public static ItemChildUploadPatientImageEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildUploadPatientImageEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildUploadPatientImageEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Always detached: a null parent and false are passed.
    return ViewDataBinding.<ItemChildUploadPatientImageEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_child_upload_patient_image_empty_layout, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChildUploadPatientImageEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Forwards root and attachToRoot unchanged with this layout id.
    return ViewDataBinding.<ItemChildUploadPatientImageEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_child_upload_patient_image_empty_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemChildUploadPatientImageEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildUploadPatientImageEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the shared bind result to this type for this layout id.
    return (ItemChildUploadPatientImageEmptyLayoutBinding)bind(bindingComponent, view, R.layout.item_child_upload_patient_image_empty_layout);
  }
}
