/*
 * Declares the binding for R.layout.fragment_patient. It exposes the radio group, two radio
 * buttons, three image views, three frame containers, a ViewPager and a title TextView as final
 * fields, with a PatientFragment as the bindable variable. Static helpers inflate or bind that
 * layout and cast the result to this type. FragmentPatientBindingImpl fills the fields and
 * implements setFragment.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.PatientFragment;

public abstract class FragmentPatientBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allPatientFragmentContainerFl;

  @NonNull
  public final ImageView fragmentPatientFirstIv;

  @NonNull
  public final RadioButton fragmentPatientFirstTb;

  @NonNull
  public final ImageView fragmentPatientForthIv;

  /**
   * The subclass finds this pager by the id fragment_patient_container_vp.
   */
  @NonNull
  public final ViewPager containerPager;

  @NonNull
  public final ImageView fragmentPatientSecondIv;

  @NonNull
  public final FrameLayout fragmentPatientFl;

  /**
   * The subclass finds this group by the id fragment_patient_rg.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final FrameLayout fragmentPatientSecondFl;

  @NonNull
  public final RadioButton fragmentPatientSecondTb;

  @NonNull
  public final TextView patientBarTitle;

  /**
   * Bindable variable; the subclass reads its clickListener field on each pass.
   */
  @Bindable
  protected PatientFragment mFragment;

  /**
   * Views arrive in this parameter order from the subclass. Swapping two of the same type, such as
   * the two radio buttons, would still compile but give a field the wrong view.
   */
  protected FragmentPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allPatientFragmentContainerFl, ImageView fragmentPatientFirstIv,
      RadioButton fragmentPatientFirstTb, ImageView fragmentPatientForthIv,
      ViewPager containerPager, ImageView fragmentPatientSecondIv,
      FrameLayout fragmentPatientFl, RadioGroup tabGroup,
      FrameLayout fragmentPatientSecondFl, RadioButton fragmentPatientSecondTb,
      TextView patientBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPatientFragmentContainerFl = allPatientFragmentContainerFl;
    this.fragmentPatientFirstIv = fragmentPatientFirstIv;
    this.fragmentPatientFirstTb = fragmentPatientFirstTb;
    this.fragmentPatientForthIv = fragmentPatientForthIv;
    this.containerPager = containerPager;
    this.fragmentPatientSecondIv = fragmentPatientSecondIv;
    this.fragmentPatientFl = fragmentPatientFl;
    this.tabGroup = tabGroup;
    this.fragmentPatientSecondFl = fragmentPatientSecondFl;
    this.fragmentPatientSecondTb = fragmentPatientSecondTb;
    this.patientBarTitle = patientBarTitle;
  }

  /**
   * The subclass stores the fragment, sets its dirty bit and schedules a rebind.
   */
  public abstract void setFragment(@Nullable PatientFragment fragment);

  @Nullable
  public PatientFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component and inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentPatientBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPatientBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds R.layout.fragment_patient; the cast holds because this layout yields this
    // type.
    return (FragmentPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPatientBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (FragmentPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentPatientBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientBinding fromView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_patient.
    return (FragmentPatientBinding)bind(component, view, R.layout.fragment_patient);
  }
}
