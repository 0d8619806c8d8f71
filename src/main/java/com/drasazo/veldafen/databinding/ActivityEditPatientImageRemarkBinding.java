/*
 * Declares the views of the activity_edit_patient_image_remark layout, a CustomEditLayout, a
 * CommonToolBar, a RelativeLayout and a ToothView, together with the bindable
 * EditPatientImageRemarkViewModel that the layout reads. A subclass supplies the views through the
 * protected constructor and implements setViewModel. The static inflate and bind overloads build
 * or attach the binding with this layout id, and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.EditPatientImageRemarkViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.ToothView;

public abstract class ActivityEditPatientImageRemarkBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditLayout remarkEdit;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final RelativeLayout toothLayout;

  @NonNull
  public final ToothView toothView;

  /**
   * Null until setViewModel is called; getViewModel returns the stored reference unchanged.
   */
  @Bindable
  protected EditPatientImageRemarkViewModel viewModel;

  /**
   * Arguments are assigned in order to the final fields, so a subclass must pass each view in its
   * declared position.
   */
  protected ActivityEditPatientImageRemarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditLayout remarkEdit, CommonToolBar titleBar,
      RelativeLayout toothLayout, ToothView toothView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.titleBar = titleBar;
    this.toothLayout = toothLayout;
    this.toothView = toothView;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, which makes the
   * bound views read the model's fields again.
   */
  public abstract void setViewModel(@Nullable EditPatientImageRemarkViewModel viewModel);

  @Nullable
  public EditPatientImageRemarkViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityEditPatientImageRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPatientImageRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attachment, the returned root stands alone until the caller adds it to
    // a view group.
    return ViewDataBinding.<ActivityEditPatientImageRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_patient_image_remark, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditPatientImageRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPatientImageRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEditPatientImageRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_patient_image_remark, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component; the binding is found by this layout id, so the view should come
   * from this layout.
   */
  public static ActivityEditPatientImageRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPatientImageRemarkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditPatientImageRemarkBinding)bind(bindingComponent, view, R.layout.activity_edit_patient_image_remark);
  }
}
