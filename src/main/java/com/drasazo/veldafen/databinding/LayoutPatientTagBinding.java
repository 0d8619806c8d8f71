/*
 * Declares the abstract binding for layout_patient_tag: it exposes textView and holds the
 * PatientTagViewModel variable, while a subclass implements setViewModel. The static inflate and
 * bind methods all resolve R.layout.layout_patient_tag through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTagViewModel;

public abstract class LayoutPatientTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected PatientTagViewModel viewModel;

    /**
     * _localFieldCount sizes the observer slots; LayoutPatientTagBindingImpl passes 1.
     */
    protected LayoutPatientTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable PatientTagViewModel viewModel);

    @Nullable
    public PatientTagViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LayoutPatientTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPatientTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutPatientTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_patient_tag, null,
                false, bindingComponent);
    }

    @NonNull
    public static LayoutPatientTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPatientTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (LayoutPatientTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_patient_tag, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutPatientTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPatientTagBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutPatientTagBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_patient_tag);
    }
}
