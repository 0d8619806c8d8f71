/*
 * Holds typed references to the upload-and-edit-agreement layout: two CommonChooseInfoBar pickers,
 * a text view, a CustomEditLayout, a fragment container, a RecyclerView and a toolbar. It also
 * carries the UploadAndEditAgreementViewModel variable in mViewModel, which is written through the
 * abstract setViewModel and read through getViewModel. The static inflate and bind methods resolve
 * R.layout.activity_upload_and_edit_agreement through ViewDataBinding, using the default component
 * unless one is given.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.UploadAndEditAgreementViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityUploadAndEditAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooseInfoBar chooseInfoBarOne;

  @NonNull
  public final CommonChooseInfoBar chooseInfoBarTwo;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CustomEditLayout customEditLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView agreementRecyclerView;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Marked Bindable so the implementation can report changes to it under its variable id. It is
   * null until it is first set.
   */
  @Bindable
  protected UploadAndEditAgreementViewModel mViewModel;

  /**
   * The views arrive in parameter order. The implementation supplies them from its bindings array,
   * which does not follow this order.
   */
  protected ActivityUploadAndEditAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonChooseInfoBar chooseInfoBarOne,
      CommonChooseInfoBar chooseInfoBarTwo, TextView agreementText,
      CustomEditLayout customEditLayout, FrameLayout fragmentContainer,
      RecyclerView agreementRecyclerView, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseInfoBarOne = chooseInfoBarOne;
    this.chooseInfoBarTwo = chooseInfoBarTwo;
    this.agreementText = agreementText;
    this.customEditLayout = customEditLayout;
    this.fragmentContainer = fragmentContainer;
    this.agreementRecyclerView = agreementRecyclerView;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the model's commands and text
   * reach the views.
   */
  public abstract void setViewModel(@Nullable UploadAndEditAgreementViewModel viewModel);

  @Nullable
  public UploadAndEditAgreementViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadAndEditAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadAndEditAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAndEditAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadAndEditAgreementBinding>inflateInternal(inflater, R.layout.activity_upload_and_edit_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAndEditAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityUploadAndEditAgreementBinding>inflateInternal(inflater, R.layout.activity_upload_and_edit_agreement, null, false, component);
  }

  public static ActivityUploadAndEditAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadAndEditAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view passed in must come from this layout.
    return (ActivityUploadAndEditAgreementBinding)bind(component, view, R.layout.activity_upload_and_edit_agreement);
  }
}
