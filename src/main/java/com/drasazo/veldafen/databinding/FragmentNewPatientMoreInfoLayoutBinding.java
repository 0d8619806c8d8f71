/*
 * Declares the typed view handle for the patient extra-information layout: thirteen input and
 * choose info bars plus a title text view, held as final public fields, and a bindable fragment
 * reference. The constructor only receives views that the concrete subclass has already located,
 * and stores them. The static inflate and bind methods create or attach a binding for the fixed
 * layout resource; the shorter forms delegate to overloads that take an explicit component.
 * setFragment is abstract so that the subclass can flag the change and request a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

public abstract class FragmentNewPatientMoreInfoLayoutBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar patientAddressBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientAddressDetailBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientAllergicHistoryBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar patientAvatarBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientEmailBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientHistoryIllnessBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientIdNumBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar patientMarryBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar patientNationBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientNotesBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientJobBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientIntroducerBar;

  @NonNull
  public final com.drasazo.veldafen.widget.infobar.CommonInputInfoBar patientWorkUnitBar;

  /**
   * Subclasses assign this field in setFragment and getFragment returns it; the subclass's binding
   * pass reads the fragment's click command from it.
   */
  @Bindable
  protected com.drasazo.veldafen.module.patient.NewPatientMoreInfoFragment mFragment;

  /**
   * _localFieldCount goes to the base class, which sizes its per-field observer storage by it. The
   * view arguments must arrive in exactly this order, because they are assigned positionally to
   * the fields below.
   */
  protected FragmentNewPatientMoreInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText,
      CommonChooseInfoBar patientAddressBar, CommonInputInfoBar patientAddressDetailBar,
      CommonInputInfoBar patientAllergicHistoryBar, CommonChooseInfoBar patientAvatarBar,
      CommonInputInfoBar patientEmailBar, CommonInputInfoBar patientHistoryIllnessBar,
      CommonInputInfoBar patientIdNumBar, CommonChooseInfoBar patientMarryBar,
      CommonChooseInfoBar patientNationBar, CommonInputInfoBar patientNotesBar,
      CommonInputInfoBar patientJobBar, CommonInputInfoBar patientIntroducerBar,
      CommonInputInfoBar patientWorkUnitBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.patientAddressBar = patientAddressBar;
    this.patientAddressDetailBar = patientAddressDetailBar;
    this.patientAllergicHistoryBar = patientAllergicHistoryBar;
    this.patientAvatarBar = patientAvatarBar;
    this.patientEmailBar = patientEmailBar;
    this.patientHistoryIllnessBar = patientHistoryIllnessBar;
    this.patientIdNumBar = patientIdNumBar;
    this.patientMarryBar = patientMarryBar;
    this.patientNationBar = patientNationBar;
    this.patientNotesBar = patientNotesBar;
    this.patientJobBar = patientJobBar;
    this.patientIntroducerBar = patientIntroducerBar;
    this.patientWorkUnitBar = patientWorkUnitBar;
  }

  /**
   * Implementations store the fragment and schedule a rebind so that dependent views pick up its
   * click command.
   */
  public abstract void setFragment(
      @Nullable com.drasazo.veldafen.module.patient.NewPatientMoreInfoFragment fragment);

  @Nullable
  public com.drasazo.veldafen.module.patient.NewPatientMoreInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNewPatientMoreInfoLayoutBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Resolves the process-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientMoreInfoLayoutBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it. The cast holds because this layout resource
    // maps to this binding type.
    return ((FragmentNewPatientMoreInfoLayoutBinding)androidx.databinding.ViewDataBinding.<FragmentNewPatientMoreInfoLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_new_patient_more_info_layout, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentNewPatientMoreInfoLayoutBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientMoreInfoLayoutBinding inflate(
      @NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so its root view gets no layout params from
    // a container.
    return ((FragmentNewPatientMoreInfoLayoutBinding)androidx.databinding.ViewDataBinding.<FragmentNewPatientMoreInfoLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_new_patient_more_info_layout, null, false, component));
  }

  public static FragmentNewPatientMoreInfoLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPatientMoreInfoLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentNewPatientMoreInfoLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.drasazo.veldafen.R.layout.fragment_new_patient_more_info_layout);
  }
}
