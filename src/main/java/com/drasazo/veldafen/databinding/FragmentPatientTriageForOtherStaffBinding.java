/*
 * Holds the inflated triage layout for other staff: five choose-info bars, a scrolling content
 * area, a remark edit field, a summary text and a patient info panel, plus the bindable
 * PatientTriageForOtherStaffViewModel. All of these are public final fields, so a fragment can
 * reach them from the returned instance. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_patient_triage_for_other_staff, and every bind overload ends in the library
 * bind call. The concrete subclass from the data-binding component resolves the views and passes
 * them in.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForOtherStaffViewModel;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class FragmentPatientTriageForOtherStaffBinding extends ViewDataBinding {
  /**
   * The five info bars are named by position, but the subclass fills them from mapping slots that
   * do not follow that order.
   */
  @NonNull
  public final CommonChooseInfoBar firstInfoBar;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final CommonChooseInfoBar secondInfoBar;

  @NonNull
  public final CommonChooseInfoBar thirdInfoBar;

  @NonNull
  public final CommonChooseInfoBar fourthInfoBar;

  @NonNull
  public final CommonChooseInfoBar fifthInfoBar;

  @NonNull
  public final CustomEditLayout remarkEditLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final PatientInfoView patientInfoView;

  /**
   * Returned by getViewModel and written only through the subclass's setViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected PatientTriageForOtherStaffViewModel viewModel;

  /**
   * Each view parameter is stored once in a final field, so the views must exist before
   * construction and cannot be swapped later; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected FragmentPatientTriageForOtherStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonChooseInfoBar firstInfoBar, NestedScrollView contentScrollView,
      CommonChooseInfoBar secondInfoBar, CommonChooseInfoBar thirdInfoBar,
      CommonChooseInfoBar fourthInfoBar, CommonChooseInfoBar fifthInfoBar,
      CustomEditLayout remarkEditLayout, TextView summaryText, PatientInfoView patientInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInfoBar = firstInfoBar;
    this.contentScrollView = contentScrollView;
    this.secondInfoBar = secondInfoBar;
    this.thirdInfoBar = thirdInfoBar;
    this.fourthInfoBar = fourthInfoBar;
    this.fifthInfoBar = fifthInfoBar;
    this.remarkEditLayout = remarkEditLayout;
    this.summaryText = summaryText;
    this.patientInfoView = patientInfoView;
  }

  /**
   * Implementations are responsible for marking the binding dirty and requesting a rebind so the
   * new model reaches the views.
   */
  public abstract void setViewModel(@Nullable PatientTriageForOtherStaffViewModel viewModel);

  @Nullable
  public PatientTriageForOtherStaffViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component and inflates with no parent and no attaching, so the caller must
   * add the root to a container.
   */
  @NonNull
  public static FragmentPatientTriageForOtherStaffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater semantics: a non-null root provides layout params, and attachToRoot
   * true also adds the tree to it.
   */
  @NonNull
  public static FragmentPatientTriageForOtherStaffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument component overload, both of
   * which call inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentPatientTriageForOtherStaffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientTriageForOtherStaffBinding>inflateInternal(inflater, R.layout.fragment_patient_triage_for_other_staff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPatientTriageForOtherStaffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientTriageForOtherStaffBinding>inflateInternal(inflater, R.layout.fragment_patient_triage_for_other_staff, null, false, component);
  }

  /**
   * The view must be the root of fragment_patient_triage_for_other_staff, since the lookup is
   * keyed on that layout id before the cast to this type.
   */
  public static FragmentPatientTriageForOtherStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientTriageForOtherStaffBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPatientTriageForOtherStaffBinding)bind(component, view, R.layout.fragment_patient_triage_for_other_staff);
  }
}
