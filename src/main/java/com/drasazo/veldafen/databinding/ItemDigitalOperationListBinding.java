/*
 * Base binding for a monthly digital-operation row. It exposes the badge, the title container and
 * the month text as public views, and holds a DigitalOperationMonthRespBean as the bindable
 * viewModel. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.item_digital_operation_list. The overloads without a component use the default
 * DataBindingComponent, and a subclass supplies setViewModel and the view updates.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DigitalOperationMonthRespBean;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

public abstract class ItemDigitalOperationListBinding extends ViewDataBinding {
    /**
     * Receives the read state through CashFlowBindingAdapter in the subclass.
     */
    @NonNull
    public final MaterialBadgeTextView badgeText;
    /**
     * Located by id, not by tag, and given no bound value; it is exposed for callers only.
     */
    @NonNull
    public final RelativeLayout reportTitleLayout;
    @NonNull
    public final TextView monthText;

    /**
     * The bean itself serves as the view model, with no wrapper class around it.
     */
    @Bindable
    protected DigitalOperationMonthRespBean viewModel;

    /**
     * Views arrive in the order the subclass unpacks them from its binding slots.
     */
    protected ItemDigitalOperationListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialBadgeTextView badgeText,
            RelativeLayout reportTitleLayout, TextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.reportTitleLayout = reportTitleLayout;
        this.monthText = monthText;
    }

    @Nullable
    public DigitalOperationMonthRespBean getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DigitalOperationMonthRespBean viewModel);

    /**
     * With attachToRoot true, the inflated row is added to root.
     */
    @NonNull
    public static ItemDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the row is neither attached nor given parent layout params.
     */
    @NonNull
    public static ItemDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDigitalOperationListBinding>inflateInternal(inflater, R.layout.item_digital_operation_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDigitalOperationListBinding>inflateInternal(inflater, R.layout.item_digital_operation_list, null, false, component);
    }

    /**
     * The view must be the root of item_digital_operation_list.
     */
    public static ItemDigitalOperationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitalOperationListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from item_digital_operation_list.
        return (ItemDigitalOperationListBinding)bind(component, view, R.layout.item_digital_operation_list);
    }
}
