/*
 * Gives typed access to the views of fragment_new_patient_first_visit_info_layout and to its bound
 * view model. The views are three CommonChooseInfoBar fields, two CommonInputInfoBar fields, a
 * LinearLayout and a title TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource ID. Every bind overload ends in
 * ViewDataBinding.bind with that same ID. When no binding component is passed, the default one is
 * used. A subclass supplies the views in constructor order and implements setViewModel.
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
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientFirstVisitInfoViewModel;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

public abstract class FragmentNewPatientFirstVisitInfoLayoutBinding extends ViewDataBinding {
  /**
   * Input bar located by view ID; the subclass attaches no view-model command to it.
   */
  @NonNull
  public final CommonInputInfoBar firstDiagnoseBar;

  /**
   * One of three choose bars; the subclass attaches the view model's first to third click commands
   * to them, matching by name.
   */
  @NonNull
  public final CommonChooseInfoBar firstInfoBar;

  @NonNull
  public final CommonChooseInfoBar secondInfoBar;

  @NonNull
  public final CommonChooseInfoBar thirdInfoBar;

  @NonNull
  public final LinearLayout firstVisitLl;

  @NonNull
  public final TextView newPatientTitle;

  @NonNull
  public final CommonInputInfoBar symptomBar;

  /**
   * Bindable view model written by the subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected NewPatientFirstVisitInfoViewModel mViewModel;

  /**
   * Views must arrive in this exact order. Three parameters share CommonChooseInfoBar and two
   * share CommonInputInfoBar, so swapping arguments of the same type compiles but binds the wrong
   * view to a field.
   */
  protected FragmentNewPatientFirstVisitInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInputInfoBar firstDiagnoseBar, CommonChooseInfoBar firstInfoBar,
      CommonChooseInfoBar secondInfoBar, CommonChooseInfoBar thirdInfoBar, LinearLayout firstVisitLl,
      TextView newPatientTitle, CommonInputInfoBar symptomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDiagnoseBar = firstDiagnoseBar;
    this.firstInfoBar = firstInfoBar;
    this.secondInfoBar = secondInfoBar;
    this.thirdInfoBar = thirdInfoBar;
    this.firstVisitLl = firstVisitLl;
    this.newPatientTitle = newPatientTitle;
    this.symptomBar = symptomBar;
  }

  public abstract void setViewModel(@Nullable NewPatientFirstVisitInfoViewModel viewModel);

  @Nullable
  public NewPatientFirstVisitInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewPatientFirstVisitInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPatientFirstVisitInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientFirstVisitInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout under root and attaches it only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<FragmentNewPatientFirstVisitInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_first_visit_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientFirstVisitInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false, so the inflated tree has no parent.
    return ViewDataBinding.<FragmentNewPatientFirstVisitInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_first_visit_info_layout, null, false, component);
  }

  public static FragmentNewPatientFirstVisitInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPatientFirstVisitInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's resource ID, so view should be the root of a tree inflated from
    // that layout.
    return (FragmentNewPatientFirstVisitInfoLayoutBinding)bind(component, view, R.layout.fragment_new_patient_first_visit_info_layout);
  }
}
