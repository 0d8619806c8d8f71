/*
 * Declares the abstract binding for layout_patient_tag_item. It holds a PatientTagItemViewModel
 * variable that a subclass sets through setItemViewModel, and exposes no view fields. Its inflate
 * and bind factories all resolve R.layout.layout_patient_tag_item through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTagItemViewModel;

public abstract class LayoutPatientTagItemBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setItemViewModel and read back by getItemViewModel; null until set.
     */
    @Bindable
    protected PatientTagItemViewModel mItemViewModel;

    /**
     * No view fields are exposed, so only the root and the field count reach the base class.
     */
    protected LayoutPatientTagItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemViewModel(@Nullable PatientTagItemViewModel itemViewModel);

    @Nullable
    public PatientTagItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static LayoutPatientTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPatientTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutPatientTagItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_patient_tag_item,
                null, false, bindingComponent);
    }

    @NonNull
    public static LayoutPatientTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPatientTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (LayoutPatientTagItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_patient_tag_item,
                parent, attachToParent, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static LayoutPatientTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPatientTagItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutPatientTagItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_patient_tag_item);
    }
}
