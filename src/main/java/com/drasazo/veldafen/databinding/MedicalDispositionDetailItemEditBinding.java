/*
 * Declares the binding for the medical_disposition_detail_item_edit layout. It holds public final
 * fields for that layout's views, a bindable DiagnosisItemViewModel, and static inflate and bind
 * factories. The factories pass the layout id to ViewDataBinding.inflateInternal or bind and
 * return a concrete subclass, which supplies setViewModel.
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

import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel;
import com.drasazo.veldafen.widget.ToothView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class MedicalDispositionDetailItemEditBinding extends ViewDataBinding {

    @NonNull
    public final CommonStableInfoBar finalPriceBar;
    @NonNull
    public final CommonChooseInfoBar assistantBar;
    @NonNull
    public final TextView consultantNameView;
    @NonNull
    public final CommonInputInfoBar quantityBar;
    @NonNull
    public final CommonChooseInfoBar discountBar;
    @NonNull
    public final CommonInputInfoBar doctorBar;
    @NonNull
    public final CommonChooseInfoBar nurseBar;
    @NonNull
    public final CommonStableInfoBar priceBar;
    @NonNull
    public final CommonChooseInfoBar nameBar;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ToothView toothView;
    @Bindable
    protected DiagnosisItemViewModel mViewModel;

    /**
     * Only stores the views. _localFieldCount goes to the runtime as the number of observables the
     * subclass may register.
     */
    protected MedicalDispositionDetailItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonStableInfoBar finalPriceBar, CommonChooseInfoBar assistantBar, TextView consultantNameView, CommonInputInfoBar quantityBar, CommonChooseInfoBar discountBar, CommonInputInfoBar doctorBar, CommonChooseInfoBar nurseBar, CommonStableInfoBar priceBar, CommonChooseInfoBar nameBar, RelativeLayout containerLayout, ToothView toothView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finalPriceBar = finalPriceBar;
        this.assistantBar = assistantBar;
        this.consultantNameView = consultantNameView;
        this.quantityBar = quantityBar;
        this.discountBar = discountBar;
        this.doctorBar = doctorBar;
        this.nurseBar = nurseBar;
        this.priceBar = priceBar;
        this.nameBar = nameBar;
        this.containerLayout = containerLayout;
        this.toothView = toothView;
    }

    @Nullable
    public DiagnosisItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete subclass that inflate and bind return.
     */
    public abstract void setViewModel(@Nullable DiagnosisItemViewModel viewModel);
    @NonNull
    public static MedicalDispositionDetailItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MedicalDispositionDetailItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MedicalDispositionDetailItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MedicalDispositionDetailItemEditBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.medical_disposition_detail_item_edit, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MedicalDispositionDetailItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, or in the variant above, with this layout's id.
        return ViewDataBinding.<MedicalDispositionDetailItemEditBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.medical_disposition_detail_item_edit, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, using the default binding component.
     */
    public static MedicalDispositionDetailItemEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MedicalDispositionDetailItemEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MedicalDispositionDetailItemEditBinding)bind(bindingComponent, view, com.drasazo.veldafen.R.layout.medical_disposition_detail_item_edit);
    }
}
