/*
 * Declares the views and two bindable variables for the patient image layout: a
 * PatientImageViewModel and a pager adapter over CommonImageViewModel pages. The views come in
 * through the constructor and stay fixed. The variables sit in protected fields that subclasses
 * fill through the abstract setters and that the public getters return as they are. The inflate
 * and bind overloads mirror those of the other bindings, with the component-free ones passing
 * DataBindingUtil's default component and all resolving to R.layout.activity_patient_image.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public abstract class ActivityPatientImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected PatientImageViewModel mViewModel;

  /**
   * Adapter for the view pager's CommonImageViewModel pages; null until setPagerAdapter stores
   * one.
   */
  @Bindable
  protected BindingViewPagerAdapter<CommonImageViewModel> mPagerAdapter;

  /**
   * Eleven views are passed by position, so swapping two arguments of the same type, such as the
   * two TextViews, would still compile but bind the fields to the wrong views.
   */
  protected ActivityPatientImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, FrameLayout frameLayout, TextView titleText, ImageView imageView,
      RelativeLayout rootLayout, WebView webView, TabLayout tabLayout, NoScrollViewPager viewPager,
      SmartRefreshLayout refreshLayout, CommonToolBar toolBar, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.webView = webView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.statusText = statusText;
  }

  /**
   * Subclasses decide how the value is stored and pushed to the views; getViewModel only returns
   * what mViewModel currently holds.
   */
  public abstract void setViewModel(@Nullable PatientImageViewModel viewModel);

  @Nullable
  public PatientImageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPagerAdapter(@Nullable
      BindingViewPagerAdapter<CommonImageViewModel> pagerAdapter);

  /**
   * Returns the stored adapter unchanged, or null if none has been set.
   */
  @Nullable
  public BindingViewPagerAdapter<CommonImageViewModel> getPagerAdapter() {
    return mPagerAdapter;
  }

  @NonNull
  public static ActivityPatientImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false the root only supplies layout parameters; with true the
    // inflated layout is also added to it.
    return ViewDataBinding.<ActivityPatientImageBinding>inflateInternal(inflater, R.layout.activity_patient_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientImageBinding>inflateInternal(inflater, R.layout.activity_patient_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ActivityPatientImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatientImageBinding)bind(component, view, R.layout.activity_patient_image);
  }
}
