/*
 * Declares the binding for item_child_upload_patient_image_face_image_layout. It exposes a top
 * text, a face image and a bottom text as public views and holds a bindable FaceChildBean. The
 * subclass applies the bean through the abstract setFaceChild, and getFaceChild returns the last
 * value set. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * The two-argument form passes no parent and does not attach, while the four-argument form
 * forwards root and attachToRoot. Both bind overloads wrap an existing view inflated from the same
 * layout.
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

public abstract class ItemChildUploadPatientImageFaceImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView topText;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView bottomText;

  /**
   * Null until setFaceChild runs; getFaceChild returns it unchanged.
   */
  @Bindable
  protected FaceChildBean faceChild;

  /**
   * Stores the views in the order supplied; since topText and bottomText are both TextViews,
   * swapped arguments would still compile and exchange them.
   */
  protected ItemChildUploadPatientImageFaceImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView topText, ImageView faceImage, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topText = topText;
    this.faceImage = faceImage;
    this.bottomText = bottomText;
  }

  public abstract void setFaceChild(@Nullable FaceChildBean faceChild);

  @Nullable
  public FaceChildBean getFaceChild() {
    return faceChild;
  }

  @NonNull
  public static ItemChildUploadPatientImageFaceImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildUploadPatientImageFaceImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildUploadPatientImageFaceImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ItemChildUploadPatientImageFaceImageLayoutBinding>inflateInternal(inflater, R.layout.item_child_upload_patient_image_face_image_layout, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChildUploadPatientImageFaceImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemChildUploadPatientImageFaceImageLayoutBinding>inflateInternal(inflater, R.layout.item_child_upload_patient_image_face_image_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ItemChildUploadPatientImageFaceImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildUploadPatientImageFaceImageLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemChildUploadPatientImageFaceImageLayoutBinding)bind(bindingComponent, view, R.layout.item_child_upload_patient_image_face_image_layout);
  }
}
