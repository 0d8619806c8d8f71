/*
 * Exposes the four id views of fragment_login_with_corp_id, an icon and three text inputs,
 * together with one bindable LogInWithCorpIdFragment. The getter reads the stored field directly.
 * Setting goes through the abstract setter so the subclass can mark the binding dirty and refresh
 * the views. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and use the default component when none is given.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.login.LogInWithCorpIdFragment;

/**
 * Base binding for fragment_login_with_corp_id: its views with ids, as public fields. The
 * logInWithCorpIdFragment is the only bindable variable.
 */
public abstract class FragmentLoginWithCorpIdBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logInIcon;

  @NonNull
  public final EditText logInCorpIdEt;

  @NonNull
  public final EditText logInAccountEt;

  @NonNull
  public final EditText logInPasswordEt;

  /**
   * Written only by the subclass setter; the subclass executeBindings reads it to get the
   * fragment's click command, and a null value yields a null command.
   */
  @Bindable
  protected LogInWithCorpIdFragment mLogInWithCorpIdFragment;

  /**
   * The three EditTexts are positional, so their order must match the subclass's slot indexes 2, 3
   * and 4.
   */
  protected FragmentLoginWithCorpIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logInIcon, EditText logInCorpIdEt, EditText logInAccountEt,
      EditText logInPasswordEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInIcon = logInIcon;
    this.logInCorpIdEt = logInCorpIdEt;
    this.logInAccountEt = logInAccountEt;
    this.logInPasswordEt = logInPasswordEt;
  }

  /**
   * Callers must use this rather than writing the field, since only the subclass implementation
   * schedules the rebind.
   */
  public abstract void setLogInWithCorpIdFragment(@Nullable LogInWithCorpIdFragment logInWithCorpIdFragment);

  @Nullable
  public LogInWithCorpIdFragment getLogInWithCorpIdFragment() {
    return mLogInWithCorpIdFragment;
  }

  @NonNull
  public static FragmentLoginWithCorpIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWithCorpIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithCorpIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithCorpIdBinding>inflateInternal(inflater, R.layout.fragment_login_with_corp_id, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithCorpIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithCorpIdBinding>inflateInternal(inflater, R.layout.fragment_login_with_corp_id, null, false, component);
  }

  public static FragmentLoginWithCorpIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithCorpIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginWithCorpIdBinding)bind(component, view, R.layout.fragment_login_with_corp_id);
  }
}
