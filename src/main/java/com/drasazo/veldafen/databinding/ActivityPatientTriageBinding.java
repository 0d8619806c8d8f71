/*
 * Holds typed references to the triage layout's content container, constraint root and toolbar,
 * plus the bindable PatientTriageViewModel, and provides static factories that inflate or bind
 * activity_patient_triage. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that call inflateInternal or bind and
 * cast the result. The view fields are final and assigned once in the constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drasazo.veldafen.R;

public abstract class ActivityPatientTriageBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.drasazo.veldafen.module.patient.viewmodel.PatientTriageViewModel mViewModel;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final com.drasazo.veldafen.widget.CommonToolBar titleBar;

    /**
     * The views arrive already located by the subclass, and _localFieldCount goes to the base
     * class unchanged.
     */
    protected ActivityPatientTriageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentContainer
        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
        , com.drasazo.veldafen.widget.CommonToolBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.constraintRoot = constraintRoot;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientTriageViewModel viewModel);
    @Nullable
    public com.drasazo.veldafen.module.patient.viewmodel.PatientTriageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPatientTriageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientTriageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityPatientTriageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_triage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPatientTriageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientTriageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied to the root view.
        return (ActivityPatientTriageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_triage, null, false, bindingComponent);
    }
    public static ActivityPatientTriageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPatientTriageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from activity_patient_triage.
        return (ActivityPatientTriageBinding)bind(bindingComponent, view, R.layout.activity_patient_triage);
    }
}
