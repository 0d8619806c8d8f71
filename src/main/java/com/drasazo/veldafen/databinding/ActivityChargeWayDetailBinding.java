/*
 * Declares the views and view model of the charge way detail screen for data binding, and leaves
 * setViewModel to a subclass. The three-argument inflate, the one-argument inflate and the
 * one-argument bind fill in the default binding component. They forward to the component
 * overloads, which inflate or bind the activity_charge_way_detail layout through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.ChargeWayDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChargeWayDetailBinding extends ViewDataBinding {
    /**
     * The three view fields are final and assigned once in the constructor from views the subclass
     * has already located.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolBar titleBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Marked bindable so that a change can be announced by its property id. Subclasses assign it;
     * getViewModel returns it and gives null until it is set.
     */
    @Bindable
    protected ChargeWayDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected ActivityChargeWayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, CommonToolBar titleBar, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ChargeWayDetailViewModel viewModel);

    @Nullable
    public ChargeWayDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that never set one get the same result as through
        // the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeWayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityChargeWayDetailBinding>inflateInternal(inflater, R.layout.activity_charge_way_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChargeWayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated view stays detached and the caller adds it.
        return ViewDataBinding.<ActivityChargeWayDetailBinding>inflateInternal(inflater, R.layout.activity_charge_way_detail, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChargeWayDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id; the cast narrows it to this
        // class.
        return (ActivityChargeWayDetailBinding)bind(component, view, R.layout.activity_charge_way_detail);
    }
}
