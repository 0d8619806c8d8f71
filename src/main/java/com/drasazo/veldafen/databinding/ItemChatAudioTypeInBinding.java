/*
 * Declares the binding type for an incoming audio chat item. It exposes the content container and
 * the duration text to callers, and holds two bindable variables: the message and a click handler
 * typed on IMessage. The setters are abstract and are implemented by the concrete binding. That
 * binding observes the message and its attachment, and forwards clicks on the content container to
 * the handler together with the message. Static factories inflate item_chat_audio_type_in or
 * create the binding for an existing view.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

import app.binding.ItemBinder;

public abstract class ItemChatAudioTypeInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView durationText;

  @Bindable
  protected ItemBinder<IMessage> mAudioClick;

  @Bindable
  protected IMessage mMessage;

  protected ItemChatAudioTypeInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.durationText = durationText;
  }

  public abstract void setMessage(@Nullable IMessage message);

  @Nullable
  public IMessage getMessage() {
    return mMessage;
  }

  public abstract void setAudioClick(@Nullable ItemBinder<IMessage> audioClick);

  @Nullable
  public ItemBinder<IMessage> getAudioClick() {
    return mAudioClick;
  }

  @NonNull
  public static ItemChatAudioTypeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatAudioTypeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioTypeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioTypeInBinding>inflateInternal(inflater, R.layout.item_chat_audio_type_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioTypeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioTypeInBinding>inflateInternal(inflater, R.layout.item_chat_audio_type_in, null, false, component);
  }

  public static ItemChatAudioTypeInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioTypeInBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from item_chat_audio_type_in and casts it to this
    // type.
    return (ItemChatAudioTypeInBinding)bind(component, view, R.layout.item_chat_audio_type_in);
  }
}
