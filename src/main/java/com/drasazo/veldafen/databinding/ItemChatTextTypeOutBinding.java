/*
 * Declares the typed holder for the item_chat_text_type_out layout, with five view references set
 * once in the constructor and two bindable variables: the message and a send-failed click handler.
 * The setters are abstract so the concrete class can mark its dirty bits and rebind, while the
 * getters only return the protected fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed, they
 * use DataBindingUtil's default component.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

import app.binding.ItemBinder;

public abstract class ItemChatTextTypeOutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView senderAvatar;
    @NonNull
    public final android.widget.RelativeLayout senderContent;
    @NonNull
    public final android.widget.TextView senderName;
    @NonNull
    public final android.widget.TextView messageContent;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Bindable
    protected ItemBinder<IMessage> mSendFailedClick;
    @Bindable
    protected IMessage mMessage;

    /**
     * _localFieldCount sizes the table of observed variables; the concrete class passes 1, for the
     * message.
     */
    protected ItemChatTextTypeOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView senderAvatar
        , android.widget.RelativeLayout senderContent
        , android.widget.TextView senderName
        , android.widget.TextView messageContent
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.senderAvatar = senderAvatar;
        this.senderContent = senderContent;
        this.senderName = senderName;
        this.messageContent = messageContent;
        this.timeText = timeText;
    }
    //getters and abstract setters
    public abstract void setSendFailedClick(@Nullable ItemBinder<IMessage> sendFailedClick);
    @Nullable
    public ItemBinder<IMessage> getSendFailedClick() { return mSendFailedClick; }
    public abstract void setMessage(@Nullable com.veldafen.imcore.message.IMessage message);
    @Nullable
    public IMessage getMessage() { return mMessage; }
    @NonNull
    public static ItemChatTextTypeOutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatTextTypeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root only to resolve layout
        // params, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTextTypeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChatTextTypeOutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_type_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemChatTextTypeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout params are not resolved against any container, and
        // the caller must add the returned root itself.
        return (ItemChatTextTypeOutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_type_out, null, false, bindingComponent);
    }
    public static ItemChatTextTypeOutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatTextTypeOutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_chat_text_type_out.
        return (ItemChatTextTypeOutBinding)bind(bindingComponent, view, R.layout.item_chat_text_type_out);
    }
}
