/*
 * Holds typed references to the avatar detail layout: a CircleProgressView, a PhotoView and a
 * CommonToolBar, each exposed as a final field. No bindable variables are declared. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_info_avatar_detail, and each bind ends in the base bind with the same
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CircleProgressView;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityUserInfoAvatarDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView avatarProgressView;

  @NonNull
  public final PhotoView avatarPhotoView;

  @NonNull
  public final CommonToolBar avatarToolBar;

  /**
   * The implementing class passes in the views it has located. _localFieldCount tells the base
   * class how many observable slots to keep.
   */
  protected ActivityUserInfoAvatarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressView avatarProgressView, PhotoView avatarPhotoView,
      CommonToolBar avatarToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarProgressView = avatarProgressView;
    this.avatarPhotoView = avatarPhotoView;
    this.avatarToolBar = avatarToolBar;
  }

  @NonNull
  public static ActivityUserInfoAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. root supplies layout
    // parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoAvatarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoAvatarDetailBinding>inflateInternal(inflater, R.layout.activity_user_info_avatar_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoAvatarDetailBinding>inflateInternal(inflater, R.layout.activity_user_info_avatar_detail, null, false, component);
  }

  public static ActivityUserInfoAvatarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoAvatarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from this layout's inflation.
    return (ActivityUserInfoAvatarDetailBinding)bind(component, view, R.layout.activity_user_info_avatar_detail);
  }
}
