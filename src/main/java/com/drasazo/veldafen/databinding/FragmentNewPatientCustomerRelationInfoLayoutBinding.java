/*
 * Gives typed access to the views of fragment_new_patient_customer_relation_info_layout: four
 * CommonChooseInfoBar fields, a LinearLayout, a title TextView and the bound view model. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource ID. Every
 * bind overload ends in ViewDataBinding.bind with that same ID. When no binding component is
 * given, the default one is used. A subclass locates the views and passes them to the constructor
 * in a fixed order. It also implements setViewModel so that the bars' click handlers follow the
 * model.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientCustomerRelationInfoViewModel;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class FragmentNewPatientCustomerRelationInfoLayoutBinding extends ViewDataBinding {
  /**
   * One of four choose bars; the subclass attaches the view model's first to fourth click commands
   * to them, matching by name.
   */
  @NonNull
  public final CommonChooseInfoBar firstInfoBar;

  @NonNull
  public final CommonChooseInfoBar secondInfoBar;

  @NonNull
  public final LinearLayout customerRelationsLl;

  @NonNull
  public final CommonChooseInfoBar thirdInfoBar;

  @NonNull
  public final CommonChooseInfoBar fourthInfoBar;

  @NonNull
  public final TextView newPatientTitle;

  /**
   * Bindable view model written by the subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected NewPatientCustomerRelationInfoViewModel mViewModel;

  /**
   * Views must arrive in exactly this parameter order; four parameters share the type
   * CommonChooseInfoBar, so a swapped argument still compiles but wires the wrong bar to a field.
   */
  protected FragmentNewPatientCustomerRelationInfoLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonChooseInfoBar firstInfoBar,
      CommonChooseInfoBar secondInfoBar, LinearLayout customerRelationsLl,
      CommonChooseInfoBar thirdInfoBar, CommonChooseInfoBar fourthInfoBar,
      TextView newPatientTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInfoBar = firstInfoBar;
    this.secondInfoBar = secondInfoBar;
    this.customerRelationsLl = customerRelationsLl;
    this.thirdInfoBar = thirdInfoBar;
    this.fourthInfoBar = fourthInfoBar;
    this.newPatientTitle = newPatientTitle;
  }

  public abstract void setViewModel(@Nullable NewPatientCustomerRelationInfoViewModel viewModel);

  @Nullable
  public NewPatientCustomerRelationInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewPatientCustomerRelationInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPatientCustomerRelationInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientCustomerRelationInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout under root and attaches it only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<FragmentNewPatientCustomerRelationInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_customer_relation_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientCustomerRelationInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false, so the inflated tree has no parent.
    return ViewDataBinding.<FragmentNewPatientCustomerRelationInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_customer_relation_info_layout, null, false, component);
  }

  public static FragmentNewPatientCustomerRelationInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPatientCustomerRelationInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's resource ID, so view should be the root of a tree inflated from
    // that layout.
    return (FragmentNewPatientCustomerRelationInfoLayoutBinding)bind(component, view, R.layout.fragment_new_patient_customer_relation_info_layout);
  }
}
