/*
 * Declares the data-bound item layout for one common-use entry: it holds a bindable CommonUseBean
 * and exposes the layout's icon view. Subclasses implement setCommonUseBean to store the bean and
 * schedule a rebind. The static inflate and bind methods fall back to the default binding
 * component from DataBindingUtil. They pass the item layout resource to the ViewDataBinding
 * helpers and cast the result to this type.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class ItemAllCommonUseLayoutBinding extends ViewDataBinding {

    /**
     * The last bean given to setCommonUseBean; getCommonUseBean returns it, and a rebind reads it,
     * so it may be null until a bean is set.
     */
    @Bindable
    protected com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean mCommonUseBean;

    @NonNull
    public final ImageView icon;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * icon is supplied by the subclass from its mapped views.
     */
    protected ItemAllCommonUseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setCommonUseBean(@Nullable com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean commonUseBean);

    @Nullable
    public com.drasazo.veldafen.bean.CommonUseRespBean.CommonUseBean getCommonUseBean() {
        return mCommonUseBean;
    }

    @NonNull
    public static ItemAllCommonUseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllCommonUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllCommonUseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllCommonUseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout by resource id and returns the binding for it,
        // which is cast to this type.
        return (ItemAllCommonUseLayoutBinding)ViewDataBinding.<ItemAllCommonUseLayoutBinding>inflateInternal(inflater, R.layout.item_all_common_use_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemAllCommonUseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAllCommonUseLayoutBinding)ViewDataBinding.<ItemAllCommonUseLayoutBinding>inflateInternal(inflater, R.layout.item_all_common_use_layout, null, false, component);
    }
    @Deprecated
    public static ItemAllCommonUseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists and was inflated from the item layout, instead of
        // inflating a new one.
        return (ItemAllCommonUseLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_all_common_use_layout);
    }
}
