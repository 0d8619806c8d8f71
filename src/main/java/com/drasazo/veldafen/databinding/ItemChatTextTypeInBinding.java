/*
 * Base binding for the incoming text chat row. It holds an image view, the content and time text
 * views and the bindable message, with static inflate and bind helpers for item_chat_text_type_in.
 * setMessage is left to a subclass, and getMessage returns mMessage as stored.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

public abstract class ItemChatTextTypeInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final TextView timeTextView;
    /**
     * getMessage returns this field, so a subclass's setMessage must write mMessage for the value
     * to be visible.
     */
    @Bindable
    protected IMessage mMessage;

    /**
     * Views arrive in the order image, content, time; the field count sizes the observer slots.
     */
    protected ItemChatTextTypeInBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView contentTextView, TextView timeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentTextView = contentTextView;
        this.timeTextView = timeTextView;
    }

    public abstract void setMessage(@Nullable IMessage message);

    @Nullable
    public IMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemChatTextTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot true, the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatTextTypeInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the row is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatTextTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Deprecated variant taking an explicit binding component; the parent is null and the row
        // is not attached.
        return (ItemChatTextTypeInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_type_in, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemChatTextTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemChatTextTypeInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_type_in, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must have been inflated from item_chat_text_type_in; the default component is used.
     */
    public static ItemChatTextTypeInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatTextTypeInBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemChatTextTypeInBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_chat_text_type_in);
    }
}
