/*
 * Declares handles for the settings screen's seven views (four CommonChooseInfoBar rows, two
 * TextViews and a CommonToolBar) and its activity variable. It also supplies static entry points
 * that inflate R.layout.activity_setting or attach to an existing root. Overloads without a
 * component fill in DataBindingUtil's default component and forward to deprecated ones that ask
 * ViewDataBinding to build the binding. A subclass implements setActivity and passes views in
 * constructor order.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.SettingActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  /**
   * Views bind by position. Four parameters share the CommonChooseInfoBar type and two share
   * TextView, so swapping any of them still compiles.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChooseInfoBar aboutBar, CommonChooseInfoBar feedbackBar, TextView versionText,
      TextView logoutText, CommonChooseInfoBar passwordBar, CommonChooseInfoBar privacyBar,
      CommonToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBar = aboutBar;
    this.feedbackBar = feedbackBar;
    this.versionText = versionText;
    this.logoutText = logoutText;
    this.passwordBar = passwordBar;
    this.privacyBar = privacyBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public final CommonChooseInfoBar aboutBar;

  @NonNull
  public final CommonChooseInfoBar feedbackBar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final CommonChooseInfoBar passwordBar;

  @NonNull
  public final CommonChooseInfoBar privacyBar;

  @NonNull
  public final CommonToolBar titleBar;

  @Bindable
  protected SettingActivity activity;

  /**
   * Abstract so the concrete binding controls how a new activity schedules updates; null is
   * allowed.
   */
  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivitySettingBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root detached, without layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, so the layout is never attached to a
    // parent.
    return ActivitySettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return ActivitySettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_setting, the layout id given to
    // the library.
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
