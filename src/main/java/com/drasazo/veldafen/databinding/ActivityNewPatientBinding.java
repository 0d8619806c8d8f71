/*
 * Holds typed references to five views of activity_new_patient and a NewPatientActivity variable,
 * with static factories that inflate or bind that layout. The overloads without a component
 * forward to their deprecated twins using DataBindingUtil's default component, and those pass the
 * layout id to ViewDataBinding. The fields are final and set once, in the order of the constructor
 * parameters.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.NewPatientActivity;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityNewPatientBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout patientLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null. ActivityNewPatientBindingImpl only stores what setActivity receives, and
   * getActivity returns that value.
   */
  @Bindable
  protected NewPatientActivity activity;

  /**
   * bottomLayout and patientLayout are both RelativeLayout, so swapping those two arguments would
   * compile and silently exchange the layouts.
   */
  protected ActivityNewPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RelativeLayout patientLayout, SlidingTabLayout tabLayout,
      CommonToolBar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.patientLayout = patientLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable NewPatientActivity activity);

  @Nullable
  public NewPatientActivity getActivity() {
    return activity;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and returned
   * detached.
   */
  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientBinding>inflateInternal(inflater, R.layout.activity_new_patient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientBinding>inflateInternal(inflater, R.layout.activity_new_patient, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityNewPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPatientBinding)bind(component, view, R.layout.activity_new_patient);
  }
}
