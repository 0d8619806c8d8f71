/*
 * Declares the typed handle for the patient-image item layout: a label text view, a face-image
 * RecyclerView and a bindable FaceItemBean. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which return the binding the
 * framework builds for that layout. Writes to the bean go through the abstract setFaceItem, so the
 * subclass can mark it dirty and schedule a rebind.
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
import com.drasazo.veldafen.bean.FaceItemBean;

public abstract class ItemUploadPatientImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageTypeView;

  @NonNull
  public final RecyclerView faceImageList;

  @Bindable
  protected FaceItemBean faceItem;

  protected ItemUploadPatientImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imageTypeView, RecyclerView faceImageList) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTypeView = imageTypeView;
    this.faceImageList = faceImageList;
  }

  public abstract void setFaceItem(@Nullable FaceItemBean faceItem);

  @Nullable
  public FaceItemBean getFaceItem() {
    return faceItem;
  }

  @NonNull
  public static ItemUploadPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemUploadPatientImageLayoutBinding>inflateInternal(inflater, R.layout.item_upload_patient_image_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUploadPatientImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemUploadPatientImageLayoutBinding>inflateInternal(inflater, R.layout.item_upload_patient_image_layout, null, false, component);
  }

  public static ItemUploadPatientImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadPatientImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root inflated from item_upload_patient_image_layout.
    return (ItemUploadPatientImageLayoutBinding)bind(component, view, R.layout.item_upload_patient_image_layout);
  }
}
