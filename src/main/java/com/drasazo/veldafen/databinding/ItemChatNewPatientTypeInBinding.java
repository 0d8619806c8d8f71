/*
 * Base binding for the incoming new-patient chat row. It holds the avatar, root and time views
 * plus two bindable properties: the message and a click handler that receives it. A subclass
 * implements both setters, and the static inflate and bind helpers produce the binding from
 * item_chat_new_patient_type_in.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemChatNewPatientTypeInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView timeView;
    /**
     * Written by the subclass's setMessage and passed to newPatientClick on tap; it may be null.
     */
    @Bindable
    protected IMessage message;
    /**
     * The subclass invokes this handler with the tapped view and the current message.
     */
    @Bindable
    protected ItemBinder<IMessage> newPatientClick;

    /**
     * Parameter order is rootLayout, avatarView, timeView, unlike the field order; callers must
     * pass the views in this order.
     */
    protected ItemChatNewPatientTypeInBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView avatarView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.timeView = timeView;
    }

    public abstract void setMessage(@Nullable IMessage message);

    @Nullable
    public IMessage getMessage() {
        return message;
    }

    /**
     * Implementations also decide whether a handler change triggers a rebind.
     */
    public abstract void setNewPatientClick(@Nullable ItemBinder<IMessage> newPatientClick);

    @Nullable
    public ItemBinder<IMessage> getNewPatientClick() {
        return newPatientClick;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true, the row is added to root.
     */
    @NonNull
    public static ItemChatNewPatientTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent, so the row is not attached.
     */
    @NonNull
    public static ItemChatNewPatientTypeInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatNewPatientTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemChatNewPatientTypeInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_new_patient_type_in, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemChatNewPatientTypeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemChatNewPatientTypeInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_new_patient_type_in, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must have been inflated from item_chat_new_patient_type_in.
     */
    public static ItemChatNewPatientTypeInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatNewPatientTypeInBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemChatNewPatientTypeInBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_chat_new_patient_type_in);
    }
}
