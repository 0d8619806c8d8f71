/*
 * Declares the abstract binding for the medical_disposition_item layout. Public fields expose five
 * views, and a @Bindable field holds the PatientDisposalItemViewModel2 that a subclass binds.
 * Static inflate and bind helpers create a binding for that layout or attach one to an existing
 * view. Every helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.medical_disposition_item, and the result is cast to this type.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2;

public abstract class MedicalDispositionItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2 mViewModel;
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView clinicText;

    /**
     * Fields take the parameters in declared order: statusText gets the view passed as
     * medicalDispositionOrderId, and clinicText gets the one passed as medicalDispositionStatus.
     */
    protected MedicalDispositionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View medicalDispositionDivide, View medicalDispositionDivide2, LinearLayout medicalDispositionLl, TextView medicalDispositionOrderId, TextView medicalDispositionStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = medicalDispositionDivide;
        this.divider2 = medicalDispositionDivide2;
        this.contentLayout = medicalDispositionLl;
        this.statusText = medicalDispositionOrderId;
        this.clinicText = medicalDispositionStatus;
    }

    /**
     * The subclass implements this, storing the model, marking the binding dirty and requesting a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2 viewModel);

    @Nullable
    public PatientDisposalItemViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MedicalDispositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component. The view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedicalDispositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MedicalDispositionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.medical_disposition_item, null, false, component);
    }

    @NonNull
    public static MedicalDispositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root. root also supplies the layout
        // parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedicalDispositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MedicalDispositionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.medical_disposition_item, root, attachToRoot, component);
    }

    public static MedicalDispositionItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The view must come from the
        // medical_disposition_item layout for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MedicalDispositionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MedicalDispositionItemBinding) ViewDataBinding.bind(component, view, R.layout.medical_disposition_item);
    }
}
