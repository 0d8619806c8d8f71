/*
 * Abstract binding of the password login layout: seven views as final fields, handed in by the
 * subclass constructor, and one bindable variable, the LoginWithPassWordActivity, whose setter the
 * subclass supplies. getActivity only reads mActivity, which stays null until assigned. The static
 * inflate and bind overloads all resolve R.layout.activity_login_with_pass_word through
 * ViewDataBinding, the ones without a component using DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Base binding for activity_login_with_pass_word: its views with ids, as public fields. The
 * activity is the only bindable variable.
 */
public abstract class ActivityLoginWithPassWordBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout loginWithPasswordActivityRoot;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final ImageView agreeProtocolIv;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView oneKeyLogInTv;

  @NonNull
  public final TextView passwordLogInTv;

  @Bindable
  protected LoginWithPassWordActivity mActivity;

  /**
   * The subclass passes the seven views in parameter order; the three TextViews share a type, so
   * swapping protocolTv and oneKeyLogInTv would compile yet bind the wrong views.
   */
  protected ActivityLoginWithPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginWithPasswordActivityRoot, CommonTabLayout tabLayout, FrameLayout contentFl,
      ImageView agreeProtocolIv, TextView protocolTv, TextView oneKeyLogInTv,
      TextView passwordLogInTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWithPasswordActivityRoot = loginWithPasswordActivityRoot;
    this.tabLayout = tabLayout;
    this.contentFl = contentFl;
    this.agreeProtocolIv = agreeProtocolIv;
    this.protocolTv = protocolTv;
    this.oneKeyLogInTv = oneKeyLogInTv;
    this.passwordLogInTv = passwordLogInTv;
  }

  /**
   * An implementation must store the value in mActivity, or getActivity keeps returning the old
   * value.
   */
  public abstract void setActivity(@Nullable LoginWithPassWordActivity activity);

  @Nullable
  public LoginWithPassWordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithPassWordBinding>inflateInternal(inflater, R.layout.activity_login_with_pass_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithPassWordBinding>inflateInternal(inflater, R.layout.activity_login_with_pass_word, null, false, component);
  }

  public static ActivityLoginWithPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind creates, so the cast holds only for a view
    // inflated from this layout.
    return (ActivityLoginWithPassWordBinding)bind(component, view, R.layout.activity_login_with_pass_word);
  }
}
