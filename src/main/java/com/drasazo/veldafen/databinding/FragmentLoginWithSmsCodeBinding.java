/*
 * Exposes the phone EditText of fragment_login_with_sms_code and one bindable
 * LogInWithSmsCodeFragment. The getter returns the stored field, and the abstract setter leaves
 * storing it to the subclass. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and supply the
 * default component when none is passed.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.login.LogInWithSmsCodeFragment;

/**
 * Base binding for fragment_login_with_sms_code: its views with ids, as public fields. The
 * logInWithSmsCodeFragment is the only bindable variable.
 */
public abstract class FragmentLoginWithSmsCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText logInPhoneEt;

  /**
   * Set only through setLogInWithSmsCodeFragment; the subclass's executeBindings never reads it.
   */
  @Bindable
  protected LogInWithSmsCodeFragment mLogInWithSmsCodeFragment;

  protected FragmentLoginWithSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText logInPhoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInPhoneEt = logInPhoneEt;
  }

  /**
   * The subclass implementation only stores the value; it neither sets a dirty bit nor requests a
   * rebind.
   */
  public abstract void setLogInWithSmsCodeFragment(@Nullable LogInWithSmsCodeFragment logInWithSmsCodeFragment);

  @Nullable
  public LogInWithSmsCodeFragment getLogInWithSmsCodeFragment() {
    return mLogInWithSmsCodeFragment;
  }

  @NonNull
  public static FragmentLoginWithSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWithSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginWithSmsCodeBinding>inflateInternal(inflater, R.layout.fragment_login_with_sms_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithSmsCodeBinding>inflateInternal(inflater, R.layout.fragment_login_with_sms_code, null, false, component);
  }

  public static FragmentLoginWithSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree that is already inflated, so no views are created.
    return (FragmentLoginWithSmsCodeBinding)bind(component, view, R.layout.fragment_login_with_sms_code);
  }
}
