/*
 * Declares the binding type for the check-old-password layout: it exposes a check TextView, the
 * password EditText, its container RelativeLayout, a forget-password TextView and the pwdView
 * ImageView, and it holds a CheckOldPasswordFragment variable. The inflate overloads without a
 * component fall back to DataBindingUtil's default component and inflate
 * R.layout.fragment_check_old_password_layout through inflateInternal. bind wraps a view of that
 * layout that is already inflated. Subclasses implement setFragment, which decides how the
 * fragment reaches the views.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.CheckOldPasswordFragment;

public abstract class FragmentCheckOldPasswordLayoutBinding extends ViewDataBinding {
  /**
   * All five view fields are set once in the constructor and never reassigned; subclasses must
   * pass them in this parameter order.
   */
  @NonNull
  public final TextView check;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RelativeLayout checkPasswordRl;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView pwdView;

  /**
   * The field is written only by a subclass's setFragment and stays null until then. A subclass
   * reads click commands from it when binding.
   */
  @Bindable
  protected CheckOldPasswordFragment fragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentCheckOldPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView check, EditText passwordEdit,
      RelativeLayout checkPasswordRl, TextView forgetPassword, ImageView pwdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.passwordEdit = passwordEdit;
    this.checkPasswordRl = checkPasswordRl;
    this.forgetPassword = forgetPassword;
    this.pwdView = pwdView;
  }

  public abstract void setFragment(@Nullable CheckOldPasswordFragment fragment);

  @Nullable
  public CheckOldPasswordFragment getFragment() {
    return fragment;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentCheckOldPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckOldPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOldPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckOldPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_check_old_password_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOldPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckOldPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_check_old_password_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_check_old_password_layout. The cast only
   * holds when the binding produced for that layout id is of this type.
   */
  public static FragmentCheckOldPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckOldPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckOldPasswordLayoutBinding)bind(component, view, R.layout.fragment_check_old_password_layout);
  }
}
