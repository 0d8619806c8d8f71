/*
 * Declares the binding for the item_chat_video_type_in layout. It exposes the avatar image and the
 * video container as public views and holds two bindable values: the message and an
 * ItemBinder<IMessage> click handler. Subclasses apply these through the abstract setMessage and
 * setVideoClick, and the getters return whatever was last set. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads check an existing view
 * against the same id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

import app.binding.ItemBinder;

public abstract class ItemChatVideoTypeInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout senderVideoContainer;

  /**
   * Null until setMessage runs; the subclass reads it both when binding views and when a click
   * arrives.
   */
  @Bindable
  protected IMessage message;

  /**
   * Handler the subclass invokes on a click; it is read at click time, so it may be set before or
   * after binding.
   */
  @Bindable
  protected ItemBinder<IMessage> videoClick;

  protected ItemChatVideoTypeInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, FrameLayout senderVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.senderVideoContainer = senderVideoContainer;
  }

  public abstract void setMessage(@Nullable IMessage message);

  @Nullable
  public IMessage getMessage() {
    return message;
  }

  public abstract void setVideoClick(@Nullable ItemBinder<IMessage> videoClick);

  @Nullable
  public ItemBinder<IMessage> getVideoClick() {
    return videoClick;
  }

  @NonNull
  public static ItemChatVideoTypeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatVideoTypeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoTypeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root; adding it to a container is left to the caller.
    return ViewDataBinding.<ItemChatVideoTypeInBinding>inflateInternal(inflater, R.layout.item_chat_video_type_in, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoTypeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Forwards root and attachToRoot unchanged with this layout id.
    return ViewDataBinding.<ItemChatVideoTypeInBinding>inflateInternal(inflater, R.layout.item_chat_video_type_in, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static ItemChatVideoTypeInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVideoTypeInBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemChatVideoTypeInBinding)bind(bindingComponent, view, R.layout.item_chat_video_type_in);
  }
}
