/*
 * Declares the typed binding for the clinic video layout, exposing a FrameLayout holder, a
 * SlidingTabLayout and a ViewPager as public final fields, plus a bindable
 * CommunicationClinicVideoViewModel. Its static inflate and bind methods fix the layout resource
 * and use DataBindingUtil's default component when none is given. ViewDataBinding creates the
 * concrete subclass behind each call. setViewModel is left to subclasses.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.module.communication.viewModel.CommunicationClinicVideoViewModel;

public abstract class FragmentCommunicationClinicVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clinicVideoHolderFl;

  @NonNull
  public final SlidingTabLayout clinicVideoTabLayout;

  @NonNull
  public final ViewPager clinicVideoVp;

  @Bindable
  protected CommunicationClinicVideoViewModel mViewModel;

  /**
   * Views are taken in field order: holder, tab layout, pager.
   */
  protected FragmentCommunicationClinicVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clinicVideoHolderFl, SlidingTabLayout clinicVideoTabLayout,
      ViewPager clinicVideoVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicVideoHolderFl = clinicVideoHolderFl;
    this.clinicVideoTabLayout = clinicVideoTabLayout;
    this.clinicVideoVp = clinicVideoVp;
  }

  public abstract void setViewModel(@Nullable CommunicationClinicVideoViewModel viewModel);

  @Nullable
  public CommunicationClinicVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunicationClinicVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationClinicVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationClinicVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationClinicVideoLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationClinicVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentCommunicationClinicVideoLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_layout, null, false, component);
  }

  public static FragmentCommunicationClinicVideoLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationClinicVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is by this layout id; the cast assumes the view came from that layout.
    return (FragmentCommunicationClinicVideoLayoutBinding)bind(component, view, com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_layout);
  }
}
