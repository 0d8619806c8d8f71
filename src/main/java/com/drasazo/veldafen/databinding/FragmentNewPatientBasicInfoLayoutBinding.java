/*
 * Exposes the new-patient basic-info layout as typed fields. These are twelve choose bars, ten
 * input bars (name, patient number, ID card, address, email, profession, work address, allergies,
 * present illness and note), two phone widgets, the title and the inner linear layout. Its single
 * variable is a NewPatientBasicInfoFragment, whose setter is abstract here. inflate and bind hand
 * R.layout.fragment_new_patient_basic_info_layout to Android data binding, which creates the
 * concrete subclass and passes the views it finds to the constructor here. The root layout itself
 * has no field at this level.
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
import com.drasazo.veldafen.module.patient.NewPatientBasicInfoFragment;
import com.drasazo.veldafen.widget.PhonePatientInfoWidget;
import com.drasazo.veldafen.widget.TelPhonePatientInfoWidget;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

public abstract class FragmentNewPatientBasicInfoLayoutBinding extends ViewDataBinding {
  /**
   * The choose bars are told apart only by number, and that number does not follow their slot
   * order in the subclass's binding map. Check the subclass constructor before relying on which
   * bar is which.
   */
  @NonNull
  public final CommonChooseInfoBar chooseBar1;

  @NonNull
  public final LinearLayout basicInfoLayout;

  @NonNull
  public final CommonChooseInfoBar chooseBar2;

  @NonNull
  public final PhonePatientInfoWidget phonePatientInfo;

  @NonNull
  public final CommonInputInfoBar nameBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonChooseInfoBar chooseBar3;

  @NonNull
  public final CommonInputInfoBar addressDetailBar;

  @NonNull
  public final CommonInputInfoBar allergicHistoryBar;

  @NonNull
  public final CommonChooseInfoBar chooseBar4;

  @NonNull
  public final CommonInputInfoBar emailBar;

  @NonNull
  public final CommonInputInfoBar historyPresentIllnessBar;

  @NonNull
  public final CommonInputInfoBar idCardBar;

  @NonNull
  public final CommonChooseInfoBar chooseBar5;

  @NonNull
  public final CommonChooseInfoBar chooseBar6;

  @NonNull
  public final CommonInputInfoBar patientNoBar;

  @NonNull
  public final CommonInputInfoBar noteBar;

  @NonNull
  public final CommonChooseInfoBar chooseBar7;

  @NonNull
  public final CommonChooseInfoBar chooseBar8;

  @NonNull
  public final CommonChooseInfoBar chooseBar9;

  @NonNull
  public final CommonInputInfoBar professionalBar;

  @NonNull
  public final CommonChooseInfoBar chooseBar10;

  @NonNull
  public final CommonChooseInfoBar chooseBar11;

  @NonNull
  public final CommonInputInfoBar workAddressBar;

  @NonNull
  public final CommonChooseInfoBar chooseBar12;

  @NonNull
  public final TelPhonePatientInfoWidget telPhoneWidget;

  /**
   * Marked Bindable, so changes to it are announced as a property change to binding listeners. It
   * stays null until setFragment runs, and getFragment returns it unchanged.
   */
  @Bindable
  protected NewPatientBasicInfoFragment fragment;

  /**
   * Each of the twenty-six views is stored once in a final field. The parameter order is fixed and
   * must match the order in which the subclass passes its cast slots. Many parameters share a
   * type, so a swap would still compile but wire the wrong view.
   */
  protected FragmentNewPatientBasicInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonChooseInfoBar chooseBar1, LinearLayout basicInfoLayout,
      CommonChooseInfoBar chooseBar2, PhonePatientInfoWidget phonePatientInfo,
      CommonInputInfoBar nameBar, TextView title, CommonChooseInfoBar chooseBar3,
      CommonInputInfoBar addressDetailBar, CommonInputInfoBar allergicHistoryBar,
      CommonChooseInfoBar chooseBar4, CommonInputInfoBar emailBar,
      CommonInputInfoBar historyPresentIllnessBar, CommonInputInfoBar idCardBar,
      CommonChooseInfoBar chooseBar5, CommonChooseInfoBar chooseBar6,
      CommonInputInfoBar patientNoBar, CommonInputInfoBar noteBar, CommonChooseInfoBar chooseBar7,
      CommonChooseInfoBar chooseBar8, CommonChooseInfoBar chooseBar9,
      CommonInputInfoBar professionalBar, CommonChooseInfoBar chooseBar10,
      CommonChooseInfoBar chooseBar11, CommonInputInfoBar workAddressBar,
      CommonChooseInfoBar chooseBar12, TelPhonePatientInfoWidget telPhoneWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBar1 = chooseBar1;
    this.basicInfoLayout = basicInfoLayout;
    this.chooseBar2 = chooseBar2;
    this.phonePatientInfo = phonePatientInfo;
    this.nameBar = nameBar;
    this.title = title;
    this.chooseBar3 = chooseBar3;
    this.addressDetailBar = addressDetailBar;
    this.allergicHistoryBar = allergicHistoryBar;
    this.chooseBar4 = chooseBar4;
    this.emailBar = emailBar;
    this.historyPresentIllnessBar = historyPresentIllnessBar;
    this.idCardBar = idCardBar;
    this.chooseBar5 = chooseBar5;
    this.chooseBar6 = chooseBar6;
    this.patientNoBar = patientNoBar;
    this.noteBar = noteBar;
    this.chooseBar7 = chooseBar7;
    this.chooseBar8 = chooseBar8;
    this.chooseBar9 = chooseBar9;
    this.professionalBar = professionalBar;
    this.chooseBar10 = chooseBar10;
    this.chooseBar11 = chooseBar11;
    this.workAddressBar = workAddressBar;
    this.chooseBar12 = chooseBar12;
    this.telPhoneWidget = telPhoneWidget;
  }

  /**
   * The subclass decides what changing the fragment triggers. Callers should use this setter
   * rather than the field, so that the rebind is requested.
   */
  public abstract void setFragment(@Nullable NewPatientBasicInfoFragment fragment);

  @Nullable
  public NewPatientBasicInfoFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentNewPatientBasicInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPatientBasicInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentNewPatientBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_basic_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPatientBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPatientBasicInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as a null parent with attachToRoot false: the returned root is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentNewPatientBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_patient_basic_info_layout, null, false, component);
  }

  public static FragmentNewPatientBasicInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPatientBasicInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the layout id selects the binding class and
    // the cast assumes it.
    return (FragmentNewPatientBasicInfoLayoutBinding)bind(component, view, R.layout.fragment_new_patient_basic_info_layout);
  }
}
