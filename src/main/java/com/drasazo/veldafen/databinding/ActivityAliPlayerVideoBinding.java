/*
 * Holds the single player view of the video-player layout and provides the inflate and bind entry
 * points that produce it. Each overload ends in ViewDataBinding with
 * R.layout.activity_ali_player_video, and those without a component use DataBindingUtil's default.
 * No view model is declared, so after inflation callers drive the player view directly.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.aliplayer.widget.AliyunVodPlayerView;

public abstract class ActivityAliPlayerVideoBinding extends ViewDataBinding {
  @NonNull
  public final AliyunVodPlayerView aliPlayerView;

  /**
   * The subclass supplies the view already cast from the mapped array.
   */
  protected ActivityAliPlayerVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AliyunVodPlayerView aliPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPlayerView = aliPlayerView;
  }

  @NonNull
  public static ActivityAliPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return ViewDataBinding.<ActivityAliPlayerVideoBinding>inflateInternal(inflater, R.layout.activity_ali_player_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAliPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so nothing is attached and no layout parameters are inherited.
    return ViewDataBinding.<ActivityAliPlayerVideoBinding>inflateInternal(inflater, R.layout.activity_ali_player_video, null, false, component);
  }

  public static ActivityAliPlayerVideoBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_ali_player_video; the layout id selects the binding
    // type returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliPlayerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved from this same layout id.
    return (ActivityAliPlayerVideoBinding)bind(component, view, R.layout.activity_ali_player_video);
  }
}
