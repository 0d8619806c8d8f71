/*
 * Declares the data-binding handle for the patient info layout. It holds the ten views that the
 * layout exposes (four ImageViews, four TextViews, a LinearLayout and a MaxLineFlexboxLayout)
 * along with the PatientInfoViewModel bound to them. Its factories inflate or bind the layout
 * through the data-binding framework, which builds the concrete subclass that implements
 * setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public abstract class LayoutPatientInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.ImageView fourthIcon;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final com.drasazo.veldafen.widget.MaxLineFlexboxLayout tagsLayout;

    /**
     * The views arrive in this parameter order, which differs from the field order, so two
     * arguments of the same type placed in the wrong slot would bind the wrong view without any
     * error.
     */
    protected LayoutPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon, ImageView secondIcon, TextView firstText, ImageView thirdIcon, TextView secondText, ImageView fourthIcon, LinearLayout infoLayout, TextView thirdText, TextView fourthText, MaxLineFlexboxLayout tagsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.thirdIcon = thirdIcon;
        this.secondText = secondText;
        this.fourthIcon = fourthIcon;
        this.infoLayout = infoLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.tagsLayout = tagsLayout;
    }
    @NonNull
    public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout parameters, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPatientInfoBinding bind(@NonNull View view) {
        // The view must be the root of layout_patient_info for the framework to return this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload reaches inflateInternal with layout_patient_info, so the
        // framework can choose the implementation for that layout.
        return (LayoutPatientInfoBinding)androidx.databinding.ViewDataBinding.<LayoutPatientInfoBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.layout_patient_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutPatientInfoBinding)androidx.databinding.ViewDataBinding.<LayoutPatientInfoBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.layout_patient_info, null, false, bindingComponent);
    }
    @Deprecated
    public static LayoutPatientInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutPatientInfoBinding)bind(bindingComponent, view, com.drasazo.veldafen.R.layout.layout_patient_info);
    }

    /**
     * Holds the last model passed to setViewModel; it is null until one is set.
     */
    @Bindable
    protected PatientInfoViewModel mViewModel;

    /**
     * The concrete subclass decides how storing a model schedules the view refresh.
     */
    public abstract void setViewModel(@Nullable PatientInfoViewModel viewModel);
    @Nullable
    public PatientInfoViewModel getViewModel() {
        return mViewModel;
    }
}
