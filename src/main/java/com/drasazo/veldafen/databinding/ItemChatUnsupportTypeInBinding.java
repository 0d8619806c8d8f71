/*
 * Declares the typed holder for the item_chat_unsupport_type_in layout, with avatar, senderText
 * and timeText views and one bindable message. Only setMessage is abstract, and getMessage returns
 * the protected field. The static inflate and bind overloads all resolve through ViewDataBinding
 * with that layout id, defaulting to DataBindingUtil's default component.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class ItemChatUnsupportTypeInBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView senderText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Bindable
    protected com.veldafen.imcore.message.IMessage mMessage;

    /**
     * The view references are set here once and never reassigned; the count is the number of
     * observed local fields.
     */
    protected ItemChatUnsupportTypeInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView senderText
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.senderText = senderText;
        this.timeText = timeText;
    }
    //getters and abstract setters
    public abstract void setMessage(@Nullable com.veldafen.imcore.message.IMessage message);
    @Nullable
    public com.veldafen.imcore.message.IMessage getMessage() { return mMessage; }
    @NonNull
    public static ItemChatUnsupportTypeInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatUnsupportTypeInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatUnsupportTypeInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // params.
        return (ItemChatUnsupportTypeInBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_unsupport_type_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemChatUnsupportTypeInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the caller must add the returned root to a container
        // itself.
        return (ItemChatUnsupportTypeInBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_unsupport_type_in, null, false, bindingComponent);
    }
    public static ItemChatUnsupportTypeInBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatUnsupportTypeInBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_chat_unsupport_type_in.
        return (ItemChatUnsupportTypeInBinding)bind(bindingComponent, view, R.layout.item_chat_unsupport_type_in);
    }
}
