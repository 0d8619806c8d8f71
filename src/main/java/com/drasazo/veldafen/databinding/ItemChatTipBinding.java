/*
 * Declares the typed holder for the item_chat_tip layout: a single contentText view and one
 * bindable message variable, whose setter the concrete class implements. The inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with item_chat_tip. They use
 * DataBindingUtil's default component unless one is passed.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

public abstract class ItemChatTipBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView contentText;
    // variables
    @Bindable
    protected IMessage mMessage;

    /**
     * The view reference is fixed here once; the local field count is forwarded so the base class
     * can size its observed-variable table.
     */
    protected ItemChatTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
    //getters and abstract setters
    public abstract void setMessage(@Nullable com.veldafen.imcore.message.IMessage message);
    @Nullable
    public IMessage getMessage() { return mMessage; }
    @NonNull
    public static ItemChatTipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChatTipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemChatTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemChatTipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_tip, null, false, bindingComponent);
    }
    public static ItemChatTipBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatTipBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_chat_tip.
        return (ItemChatTipBinding)bind(bindingComponent, view, R.layout.item_chat_tip);
    }
}
