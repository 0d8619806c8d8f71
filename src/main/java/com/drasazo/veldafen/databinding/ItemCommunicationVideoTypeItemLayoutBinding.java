/*
 * Declares the data-bound contract for a video-type row: five views fixed at construction and one
 * bindable CommunicationVideoTypeRespBean held in mVideoType. Subclasses implement setVideoType to
 * store the bean and schedule a rebind, and getVideoType returns what was stored. Every inflate
 * and bind path ends in the library's inflateInternal or bind with
 * item_communication_video_type_item_layout, and the library picks the concrete binding for that
 * layout.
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
import com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean;

public abstract class ItemCommunicationVideoTypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final RelativeLayout rootItemRl;

  @Bindable
  protected CommunicationVideoTypeRespBean mVideoType;

  /**
   * Parameters arrive as collect, share, cover, root item, name, which differs from the field
   * order; subclasses must pass views in this parameter order, because four swapped ImageViews
   * would still compile.
   */
  protected ItemCommunicationVideoTypeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collectIv, ImageView shareIv, ImageView coverIv,
      RelativeLayout rootItemRl, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIv = collectIv;
    this.coverIv = coverIv;
    this.nameTv = nameTv;
    this.shareIv = shareIv;
    this.rootItemRl = rootItemRl;
  }

  public abstract void setVideoType(@Nullable CommunicationVideoTypeRespBean videoType);

  @Nullable
  public CommunicationVideoTypeRespBean getVideoType() {
    return mVideoType;
  }

  @NonNull
  public static ItemCommunicationVideoTypeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component, so they bind with
    // whatever component was set globally, or with none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunicationVideoTypeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunicationVideoTypeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunicationVideoTypeItemLayoutBinding>inflateInternal(inflater, R.layout.item_communication_video_type_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunicationVideoTypeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return ViewDataBinding.<ItemCommunicationVideoTypeItemLayoutBinding>inflateInternal(inflater, R.layout.item_communication_video_type_item_layout, null, false, component);
  }

  public static ItemCommunicationVideoTypeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunicationVideoTypeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ItemCommunicationVideoTypeItemLayoutBinding)bind(component, view, R.layout.item_communication_video_type_item_layout);
  }
}
