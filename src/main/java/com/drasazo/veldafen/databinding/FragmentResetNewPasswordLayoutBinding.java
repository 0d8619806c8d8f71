/*
 * Holds typed references to the views of fragment_reset_new_password_layout: two TextViews, two
 * password EditTexts, two RelativeLayouts, a show-password ImageView and a back ImageView. It also
 * holds a bindable ResetNewPasswordFragment. The protected constructor copies the views, passed in
 * a fixed parameter order, into public final fields, while the abstract setPasswordFragment leaves
 * storing the fragment and scheduling rebinds to a subclass. The static inflate and bind factories
 * fill in the default DataBindingComponent when none is given and pass this layout's resource id
 * to ViewDataBinding.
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
import com.drasazo.veldafen.module.mine.ResetNewPasswordFragment;

public abstract class FragmentResetNewPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final RelativeLayout newPasswordLayout;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final RelativeLayout confirmPasswordLayout;

  @NonNull
  public final ImageView backIcon;

  /**
   * Null until a subclass assigns it through setPasswordFragment. getPasswordFragment returns it
   * as is.
   */
  @Bindable
  protected ResetNewPasswordFragment mPasswordFragment;

  /**
   * Views are assigned in parameter order. Several parameters share a type, such as the two
   * TextViews, the two EditTexts, the two RelativeLayouts and the two ImageViews, so a swapped
   * argument of the same type compiles but fills the wrong field.
   */
  protected FragmentResetNewPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, TextView hintText, EditText newPasswordEdit,
      ImageView showPasswordIcon, RelativeLayout newPasswordLayout, EditText confirmPasswordEdit,
      RelativeLayout confirmPasswordLayout, ImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.hintText = hintText;
    this.newPasswordEdit = newPasswordEdit;
    this.showPasswordIcon = showPasswordIcon;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.backIcon = backIcon;
  }

  public abstract void setPasswordFragment(@Nullable ResetNewPasswordFragment passwordFragment);

  @Nullable
  public ResetNewPasswordFragment getPasswordFragment() {
    return mPasswordFragment;
  }

  /**
   * Inflates with the default component, no parent and no attaching, through the component
   * overload below.
   */
  @NonNull
  public static FragmentResetNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentResetNewPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_reset_new_password_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentResetNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentResetNewPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_reset_new_password_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static FragmentResetNewPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetNewPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentResetNewPasswordLayoutBinding)bind(bindingComponent, view, R.layout.fragment_reset_new_password_layout);
  }
}
