/*
 * Declares the views, bindable variables and inflate/bind factories for the outgoing image message
 * row, layout item_chat_image_type_out, and leaves the setters to a subclass. Unlike the incoming
 * row, it adds a content layout, a sender name text and a third variable, sendFailedClick, next to
 * the image click and the message. Callers create it through inflate or bindView, then supply the
 * message and callbacks.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;

import app.binding.ItemBinder;

/**
 * 消息类型为Image类型的发送方
 */
public abstract class ItemChatImageTypeOutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ImageView contentImage;
    @NonNull
    public final android.widget.TextView senderNameText;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * The getters here only return the stored fields; only the subclass setters mark the binding
     * dirty, so assigning these fields directly would not refresh the views.
     */
    @Bindable
    protected ItemBinder<IMessage> imageClick;
    @Bindable
    protected IMessage message;
    @Bindable
    protected ItemBinder<IMessage> sendFailedClick;

    /**
     * The subclass passes in the five views in this order after mapping the inflated layout;
     * _localFieldCount is the number of observable fields it watches.
     */
    protected ItemChatImageTypeOutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarImage, android.widget.RelativeLayout contentLayout, android.widget.ImageView contentImage, android.widget.TextView senderNameText, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.contentImage = contentImage;
        this.senderNameText = senderNameText;
        this.timeText = timeText;
    }

    @Nullable
    public ItemBinder<IMessage> getImageClick() {
        return imageClick;
    }

    public abstract void setImageClick(@Nullable ItemBinder<IMessage> imageClick);

    @Nullable
    public IMessage getMessage() {
        return message;
    }

    public abstract void setMessage(@Nullable IMessage message);

    @Nullable
    public ItemBinder<IMessage> getSendFailedClick() {
        return sendFailedClick;
    }

    public abstract void setSendFailedClick(@Nullable ItemBinder<IMessage> sendFailedClick);

    /**
     * These three forward to the deprecated overloads with the app-wide default binding component.
     */
    @NonNull
    public static ItemChatImageTypeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatImageTypeOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatImageTypeOutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatImageTypeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed item_chat_image_type_out layout; the cast relies on that layout's
        // binding extending this class.
        return (ItemChatImageTypeOutBinding)ViewDataBinding.inflateInternal(inflater, com.drasazo.veldafen.R.layout.item_chat_image_type_out, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemChatImageTypeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemChatImageTypeOutBinding)ViewDataBinding.inflateInternal(inflater, com.drasazo.veldafen.R.layout.item_chat_image_type_out, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemChatImageTypeOutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Meant for a view already inflated from item_chat_image_type_out; the cast relies on that
        // layout.
        return (ItemChatImageTypeOutBinding)bind(bindingComponent, view, com.drasazo.veldafen.R.layout.item_chat_image_type_out);
    }
}
