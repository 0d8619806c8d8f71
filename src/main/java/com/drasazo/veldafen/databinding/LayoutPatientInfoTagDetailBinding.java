/*
 * Declares the abstract data-binding base for the patient tag detail layout. It holds the eleven
 * views the layout exposes and a bindable PatientInfoViewModel, and leaves setViewModel to
 * subclasses. The static inflate and bind methods all pass R.layout.layout_patient_info_tag_detail
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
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
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public abstract class LayoutPatientInfoTagDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final MaxLineFlexboxLayout tagLayout;

    @Bindable
    protected PatientInfoViewModel mViewModel;
    /**
     * _localFieldCount sizes the base class's table of observable slots; the views arrive already
     * cast from the array that the subclass maps.
     */
    protected LayoutPatientInfoTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, ImageView avatarIcon, TextView ageText, TextView genderText, TextView nameText, TextView phoneText, TextView remarkText, MaxLineFlexboxLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarIcon = avatarIcon;
        this.ageText = ageText;
        this.genderText = genderText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
        this.tagLayout = tagLayout;
    }

    public abstract void setViewModel(@Nullable PatientInfoViewModel viewModel);

    @Nullable
    public PatientInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutPatientInfoTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPatientInfoTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPatientInfoTagDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<LayoutPatientInfoTagDetailBinding>inflateInternal(inflater, R.layout.layout_patient_info_tag_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPatientInfoTagDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with it false, root only
        // supplies layout params.
        return ViewDataBinding.<LayoutPatientInfoTagDetailBinding>inflateInternal(inflater, R.layout.layout_patient_info_tag_detail, root, attachToRoot, component);
    }

    public static LayoutPatientInfoTagDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPatientInfoTagDetailBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general type; the layout id
        // tells it which binding to build for the view.
        return (LayoutPatientInfoTagDetailBinding)bind(component, view, R.layout.layout_patient_info_tag_detail);
    }
}
