/*
 * Declares the data-binding handle for the image group layout. It exposes the bound
 * RecordImageParentViewModel and static factories that inflate or bind that layout, returning the
 * implementation the data-binding framework builds for it. The concrete subclass supplies
 * setViewModel and the view updates.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.drasazo.veldafen.module.patient.viewmodel.RecordImageParentViewModel;

public abstract class LayoutMedicalRecordImageItemParentBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected RecordImageParentViewModel viewModel;

    /**
     * Implementations store the model and schedule a rebind; getViewModel returns whatever was
     * last stored, null until then.
     */
    public abstract void setViewModel(@Nullable RecordImageParentViewModel viewModel);
    @Nullable
    public RecordImageParentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * _localFieldCount is the number of observables the subclass may listen to.
     */
    protected LayoutMedicalRecordImageItemParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutMedicalRecordImageItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; root supplies layout parameters, and
        // attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMedicalRecordImageItemParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMedicalRecordImageItemParentBinding bind(@NonNull View view) {
        // The view must be the root of layout_medical_record_image_item_parent for the framework
        // to return this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMedicalRecordImageItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, naming the layout resource so the framework can choose
        // the matching implementation.
        return (LayoutMedicalRecordImageItemParentBinding)androidx.databinding.ViewDataBinding.<LayoutMedicalRecordImageItemParentBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.layout_medical_record_image_item_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutMedicalRecordImageItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMedicalRecordImageItemParentBinding)androidx.databinding.ViewDataBinding.<LayoutMedicalRecordImageItemParentBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.layout_medical_record_image_item_parent, null, false, bindingComponent);
    }
    @Deprecated
    public static LayoutMedicalRecordImageItemParentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMedicalRecordImageItemParentBinding)bind(bindingComponent, view, com.drasazo.veldafen.R.layout.layout_medical_record_image_item_parent);
    }
}
