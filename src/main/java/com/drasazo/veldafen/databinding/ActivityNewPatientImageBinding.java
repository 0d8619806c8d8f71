/*
 * Holds typed references to eight views of activity_new_patient_image and a
 * NewPatientImageViewModel, with static factories that inflate or bind that layout. Overloads
 * without a component forward to their deprecated twins using DataBindingUtil's default component,
 * and those pass the layout id to ViewDataBinding. The view fields are final and set once from the
 * constructor's parameters. setViewModel is abstract, and ActivityNewPatientImageBindingImpl
 * implements it.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

public abstract class ActivityNewPatientImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * ActivityNewPatientImageBindingImpl fills this from slot 0 of its mapped array, the slot that
   * holds the layout's root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout uploadLayout;

  @NonNull
  public final TextView uploadText;

  /**
   * Starts null. The Impl routes variable id 104 here and reads its patientInfoViewModel on each
   * binding pass.
   */
  @Bindable
  protected NewPatientImageViewModel viewModel;

  /**
   * contentLayout and rootLayout are both LinearLayout, so swapping those two arguments would
   * compile but exchange the views.
   */
  protected ActivityNewPatientImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, LinearLayout rootLayout,
      SlidingTabLayout tabLayout, PatientInfoView patientInfoView, CommonToolBar titleBar,
      ViewPager viewPager, RelativeLayout uploadLayout, TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.patientInfoView = patientInfoView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.uploadLayout = uploadLayout;
    this.uploadText = uploadText;
  }

  public abstract void setViewModel(@Nullable NewPatientImageViewModel viewModel);

  @Nullable
  public NewPatientImageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back without a parent.
   */
  @NonNull
  public static ActivityNewPatientImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientImageBinding>inflateInternal(inflater, R.layout.activity_new_patient_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientImageBinding>inflateInternal(inflater, R.layout.activity_new_patient_image, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNewPatientImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPatientImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPatientImageBinding)bind(component, view, R.layout.activity_new_patient_image);
  }
}
