/*
 * Abstract binding for the tooth tomography image screen. It exposes a toolbar, patient info view,
 * sliding tab layout, view pager and choose info bar, plus a bindable reference to the
 * ToothTomographyImageActivity whose setter a subclass supplies. The static inflate and bindView
 * overloads create or attach the binding for the activity_tooth_tomography_image layout. Those
 * without a component fill in the default one and delegate to the component-taking versions, which
 * call inflateInternal or bind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.ToothTomographyImageActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityToothTomographyImageBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CommonChooseInfoBar infoBar;

  /**
   * Backing field for the activity variable; getActivity returns it as it stands, which is null
   * until a subclass assigns it.
   */
  @Bindable
  protected ToothTomographyImageActivity mActivity;

  /**
   * The five view parameters are stored in the public final fields in the same order they are
   * passed.
   */
  protected ActivityToothTomographyImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar toolBar, PatientInfoView patientInfoView,
      SlidingTabLayout tabLayout, ViewPager viewPager, CommonChooseInfoBar infoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.patientInfoView = patientInfoView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.infoBar = infoBar;
  }

  public abstract void setActivity(@Nullable ToothTomographyImageActivity activity);

  @Nullable
  public ToothTomographyImageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityToothTomographyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment; the caller places the returned root view.
   */
  @NonNull
  public static ActivityToothTomographyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToothTomographyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToothTomographyImageBinding>inflateInternal(inflater, R.layout.activity_tooth_tomography_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityToothTomographyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToothTomographyImageBinding>inflateInternal(inflater, R.layout.activity_tooth_tomography_image, null, false, component);
  }

  /**
   * bind receives this layout's id, so the view should be the root of
   * activity_tooth_tomography_image.
   */
  @Deprecated
  public static ActivityToothTomographyImageBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToothTomographyImageBinding)bind(component, view, R.layout.activity_tooth_tomography_image);
  }

  public static ActivityToothTomographyImageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
