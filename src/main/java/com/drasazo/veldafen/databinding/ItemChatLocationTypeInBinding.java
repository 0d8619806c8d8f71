/*
 * Declares the view fields and the bindable message for the incoming location chat row. Static
 * helpers produce the binding either by inflating item_chat_location_type_in or by binding a view
 * already inflated from it. A subclass fills the seven view fields through the constructor and
 * implements setMessage; getMessage just returns the stored field.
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

import com.veldafen.imcore.message.IMessage;
import com.drasazo.veldafen.R;

public abstract class ItemChatLocationTypeInBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressDetailView;
    @NonNull
    public final ImageView addressImageView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final RelativeLayout locationRootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeHintView;
    /**
     * Written by the subclass's setMessage; it is null until then.
     */
    @Bindable
    protected IMessage message;

    /**
     * Views arrive from the subclass's bindings array in this parameter order. The field count
     * goes to ViewDataBinding to size its observer slots.
     */
    protected ItemChatLocationTypeInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressDetailView, ImageView addressImageView, TextView addressView, ImageView avatarView, RelativeLayout locationRootLayout, TextView nameView, TextView timeHintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailView = addressDetailView;
        this.addressImageView = addressImageView;
        this.addressView = addressView;
        this.avatarView = avatarView;
        this.locationRootLayout = locationRootLayout;
        this.nameView = nameView;
        this.timeHintView = timeHintView;
    }

    public abstract void setMessage(@Nullable IMessage message);

    @Nullable
    public IMessage getMessage() {
        return message;
    }

    @NonNull
    public static ItemChatLocationTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true, the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatLocationTypeInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the row is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatLocationTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Deprecated variant taking an explicit binding component; the parent is null and the row
        // is not attached.
        return (ItemChatLocationTypeInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_location_type_in, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemChatLocationTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemChatLocationTypeInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_location_type_in, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must have been inflated from item_chat_location_type_in; the default component is
     * used.
     */
    public static ItemChatLocationTypeInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatLocationTypeInBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemChatLocationTypeInBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_chat_location_type_in);
    }
}
