/*
 * Declares the typed view references and the bound UserInfoActivity for the user info screen, and
 * offers the inflate and bind entry points for its layout. Subclasses pass the seven views to the
 * constructor, which keeps them in final fields, and they supply setUserInfo; getUserInfo only
 * returns the field that setUserInfo writes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_info, and both bind overloads end in
 * ViewDataBinding.bind. The non-deprecated forms fill in DataBindingUtil.getDefaultComponent().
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
import com.drasazo.veldafen.module.mine.UserInfoActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final CommonStableInfoBar nameBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CommonStableInfoBar phoneBar;

  @NonNull
  public final CommonStableInfoBar sexBar;

  /**
   * Written by the subclass's setUserInfo and read when bindings run and by getUserInfo; null
   * until set.
   */
  @Bindable
  protected UserInfoActivity userInfo;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, RelativeLayout avatarLayout, CommonToolBar titleBar,
      CommonStableInfoBar nameBar, TextView nameText, CommonStableInfoBar phoneBar,
      CommonStableInfoBar sexBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.titleBar = titleBar;
    this.nameBar = nameBar;
    this.nameText = nameText;
    this.phoneBar = phoneBar;
    this.sexBar = sexBar;
  }

  public abstract void setUserInfo(@Nullable UserInfoActivity userInfo);

  @Nullable
  public UserInfoActivity getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the layout resolves to a binding of this type.
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info,
        null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a null root, attachToRoot has no effect in LayoutInflater, and the view is returned
    // detached.
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info,
        root, attachToRoot, bindingComponent);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_user_info, the layout id passed along here,
    // or the cast to this type does not hold.
    return (ActivityUserInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_info);
  }
}
