/*
 * Exposes the arrow image and title text of the today-list section header, plus the
 * TodayPatientItemViewModel bound to it. The static inflate and bindView methods create or attach
 * a binding for R.layout.item_patient_list_today_header through ViewDataBinding and cast it to
 * this type; callers then pass the header's view model to setViewModel, which the subclass
 * implements to store it and schedule a rebind.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel;

/**
 *  DataBinding 绑定
 */
public abstract class ItemPatientListTodayHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView titleText;

    /**
     * Read by getViewModel; only the subclass's setViewModel assigns it, and null is allowed.
     */
    @Bindable
    protected TodayPatientItemViewModel viewModel;

    /**
     * The two views must be passed in this order, because the subclass supplies them from its
     * bindings array by position.
     */
    protected ItemPatientListTodayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.titleText = titleText;
    }

    /**
     * Implementations mark the view model dirty and request a rebind, so the title, arrow and
     * click handler are refreshed on the next pass.
     */
    public abstract void setViewModel(@Nullable TodayPatientItemViewModel viewModel);

    @Nullable
    public TodayPatientItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ItemPatientListTodayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPatientListTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view inflated from item_patient_list_today_header; another layout makes the
     * cast fail.
     */
    public static ItemPatientListTodayHeaderBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated component variants take an explicit binding component in place of the default
     * one.
     */
    @Deprecated
    @NonNull
    public static ItemPatientListTodayHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemPatientListTodayHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_patient_list_today_header, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPatientListTodayHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPatientListTodayHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_patient_list_today_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemPatientListTodayHeaderBinding bindViewWithComponent(@NonNull View view,
                                                                          @Nullable Object bindingComponent) {
        return (ItemPatientListTodayHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_patient_list_today_header);
    }
}
