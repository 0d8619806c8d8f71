/*
 * Declares the view fields, bindable variables and inflate/bind factories for the incoming image
 * message row, layout item_chat_image_type_in, and leaves the setters and view updates to the
 * concrete subclass. Callers get an instance through inflate or bindView, then give it a message
 * and an optional image click callback.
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
 * 消息类型为Image类型的接收方
 */
public abstract class ItemChatImageTypeInBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView contentImage;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * The subclass reads this when the content image is clicked, so a null value makes the click
     * do nothing.
     */
    @Bindable
    protected ItemBinder<IMessage> imageClick;
    @Bindable
    protected IMessage message;

    /**
     * The subclass passes in the three views after mapping the inflated layout; _localFieldCount
     * is how many observable fields the binding watches.
     */
    protected ItemChatImageTypeInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarImage, android.widget.ImageView contentImage, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentImage = contentImage;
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

    /**
     * The three non-deprecated entry points forward to the deprecated overloads with the app-wide
     * default binding component.
     */
    @NonNull
    public static ItemChatImageTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatImageTypeInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatImageTypeInBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatImageTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed item_chat_image_type_in layout and returns its
        // binding; the cast relies on that layout's binding being this type.
        return (ItemChatImageTypeInBinding)ViewDataBinding.inflateInternal(inflater, com.drasazo.veldafen.R.layout.item_chat_image_type_in, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemChatImageTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemChatImageTypeInBinding)ViewDataBinding.inflateInternal(inflater, com.drasazo.veldafen.R.layout.item_chat_image_type_in, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemChatImageTypeInBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Meant for a view already inflated from item_chat_image_type_in; the cast relies on that
        // layout.
        return (ItemChatImageTypeInBinding)bind(bindingComponent, view, com.drasazo.veldafen.R.layout.item_chat_image_type_in);
    }
}
