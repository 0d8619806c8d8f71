/*
 * Declares the view fields and the bindable view model for the reclock-in list layout, and leaves
 * setViewModel to a concrete subclass. Callers get an instance in one of two ways. inflate
 * inflates the layout and builds the binding in one step. bind wraps a view that is already
 * inflated. The overloads without a component argument pass the default binding component.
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
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReclockInListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonToolBar toolbar;
    /**
     * Holds whatever setViewModel stored. getViewModel returns it unchanged, which is null until
     * one is set.
     */
    @Bindable
    protected ReClockInListViewModel mViewModel;

    protected ActivityReclockInListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, CommonToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ReClockInListViewModel viewModel);

    @Nullable
    public ReClockInListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReclockInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReclockInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReclockInListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_reclock_in_list under the given root and returns the
        // binding built for it. It attaches to that root only when attachToRoot is true.
        return ViewDataBinding.<ActivityReclockInListBinding>inflateInternal(inflater, R.layout.activity_reclock_in_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityReclockInListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root view gets no layout params from a container.
        return ViewDataBinding.<ActivityReclockInListBinding>inflateInternal(inflater, R.layout.activity_reclock_in_list, null, false, component);
    }

    public static ActivityReclockInListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReclockInListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_reclock_in_list, and the result is cast to this type.
        return (ActivityReclockInListBinding)bind(component, view, R.layout.activity_reclock_in_list);
    }
}
