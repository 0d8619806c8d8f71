/*
 * Holds the views of the activity_check_code layout: the root layout, the code entry view, the
 * logo image and the resend text. It also holds one bindable variable, the CheckCodeActivity.
 * Every static inflate and bind path ends in ViewDataBinding's inflateInternal or bind for that
 * layout and returns the concrete subclass. That subclass fills the view fields and implements
 * setActivity, while getActivity returns whatever setActivity last stored, or null.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.login.CheckCodeActivity;
import com.drasazo.veldafen.widget.checkcode.VerificationCodeView;

public abstract class ActivityCheckCodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VerificationCodeView checkCodeView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView tvResendSms;

  /**
   * Assigned only through setActivity; the subclass reads its debouncedClick field while binding.
   */
  @Bindable
  protected CheckCodeActivity mActivity;

  /**
   * Views arrive already located by the subclass; the field count is passed on to the base class
   * unchanged.
   */
  protected ActivityCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, VerificationCodeView checkCodeView, ImageView logoImage,
      TextView tvResendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkCodeView = checkCodeView;
    this.logoImage = logoImage;
    this.tvResendSms = tvResendSms;
  }

  public abstract void setActivity(@Nullable CheckCodeActivity activity);

  @Nullable
  public CheckCodeActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with the default component; root and attachToRoot behave as they do in
   * LayoutInflater.
   */
  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; the layout id fixes which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is created detached.
   */
  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the cast assumes the view was inflated from
   * activity_check_code.
   */
  public static ActivityCheckCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckCodeBinding)bind(component, view, R.layout.activity_check_code);
  }
}
