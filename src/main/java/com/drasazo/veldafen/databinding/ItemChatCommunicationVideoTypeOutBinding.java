/*
 * Declares the binding type for an outgoing video-call chat item. It exposes six views (the
 * thumbnail image, status container, root layout, and the title, time and status texts) and holds
 * three bindable variables: the message plus two click handlers typed on IMessage. The getters
 * return the stored fields as they are. The setters are abstract and are left to the concrete
 * binding, which stores each value and schedules a rebind. Static factories inflate
 * item_chat_communication_video_type_out or create the binding for an existing view.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

import app.binding.ItemBinder;

public abstract class ItemChatCommunicationVideoTypeOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * The two handlers share the type ItemBinder<IMessage> but are stored and set separately, so
   * either one can be null while the other is set.
   */
  @Bindable
  protected ItemBinder<IMessage> mCommunicationVideoClick;

  @Bindable
  protected ItemBinder<IMessage> mSendFailedClick;

  /**
   * May be null; getMessage returns whatever was last passed to setMessage.
   */
  @Bindable
  protected IMessage mMessage;

  protected ItemChatCommunicationVideoTypeOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnailView, LinearLayout statusLayout,
      RelativeLayout rootLayout, TextView titleText, TextView timeText, TextView statusText) {
    // The concrete binding passes the view references in once, and they stay in final fields for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.statusLayout = statusLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public abstract void setCommunicationVideoClick(
      @Nullable ItemBinder<IMessage> communicationVideoClick);

  @Nullable
  public ItemBinder<IMessage> getCommunicationVideoClick() {
    return mCommunicationVideoClick;
  }

  public abstract void setSendFailedClick(@Nullable ItemBinder<IMessage> sendFailedClick);

  @Nullable
  public ItemBinder<IMessage> getSendFailedClick() {
    return mSendFailedClick;
  }

  public abstract void setMessage(@Nullable IMessage message);

  @Nullable
  public IMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatCommunicationVideoTypeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatCommunicationVideoTypeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCommunicationVideoTypeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChatCommunicationVideoTypeOutBinding>inflateInternal(inflater, R.layout.item_chat_communication_video_type_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatCommunicationVideoTypeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemChatCommunicationVideoTypeOutBinding>inflateInternal(inflater, R.layout.item_chat_communication_video_type_out, null, false, component);
  }

  public static ItemChatCommunicationVideoTypeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCommunicationVideoTypeOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view inflated from this layout and casts it to this type.
    return (ItemChatCommunicationVideoTypeOutBinding)bind(component, view, R.layout.item_chat_communication_video_type_out);
  }
}
