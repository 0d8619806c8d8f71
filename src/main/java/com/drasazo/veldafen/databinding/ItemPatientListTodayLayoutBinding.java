/*
 * Exposes the views of one today-patients list row (expand and avatar images, name and info text,
 * a name layout, a tag flexbox and an other-corps image) together with the
 * TodayPatientItemViewModel bound to it. The static inflate and bindView methods create or attach
 * a binding for R.layout.item_patient_list_today_layout through ViewDataBinding and cast it to
 * this type, so that layout must be declared for this binding class. Callers then hand the row's
 * view model to setViewModel, whose implementation stores it and schedules a rebind. The view set
 * matches ItemPatientListAllLayoutBinding, but the bound model type and layout differ.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public abstract class ItemPatientListTodayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expandImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView patientInfoText;

    @NonNull
    public final LinearLayout patientNameLayout;

    @NonNull
    public final TextView patientNameText;

    @NonNull
    public final MaxLineFlexboxLayout tagLayout;

    @NonNull
    public final ImageView otherCorpsImage;

    /**
     * Read through getViewModel; assigned only by an implementation of setViewModel and may be
     * null.
     */
    @Bindable
    protected TodayPatientItemViewModel viewModel;

    /**
     * Views must arrive in this order; _localFieldCount sets how many observable slots
     * ViewDataBinding reserves for this binding.
     */
    protected ItemPatientListTodayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView expandImage, ImageView avatarImage, TextView patientInfoText,
                                                LinearLayout patientNameLayout, TextView patientNameText, MaxLineFlexboxLayout tagLayout, ImageView otherCorpsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandImage = expandImage;
        this.avatarImage = avatarImage;
        this.patientInfoText = patientInfoText;
        this.patientNameLayout = patientNameLayout;
        this.patientNameText = patientNameText;
        this.tagLayout = tagLayout;
        this.otherCorpsImage = otherCorpsImage;
    }

    /**
     * Passing null is allowed and leaves the row bound to no model on the next pass.
     */
    public abstract void setViewModel(@Nullable TodayPatientItemViewModel viewModel);

    @Nullable
    public TodayPatientItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * row's root.
     */
    @NonNull
    public static ItemPatientListTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For list rows, pass the parent with attachToRoot false so the row takes its parent's layout
     * params while the list still adds it.
     */
    @NonNull
    public static ItemPatientListTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from item_patient_list_today_layout, using the
     * default binding component.
     */
    public static ItemPatientListTodayLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflateWithComponent overloads load the same layout and differ only in the parent and
     * attach arguments.
     */
    @Deprecated
    @NonNull
    public static ItemPatientListTodayLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object bindingComponent) {
        return (ItemPatientListTodayLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_patient_list_today_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPatientListTodayLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPatientListTodayLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_patient_list_today_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * ViewDataBinding.bind resolves the binding from the layout id, so a view from any other
     * layout makes the cast fail.
     */
    @Deprecated
    public static ItemPatientListTodayLayoutBinding bindViewWithComponent(@NonNull View view,
                                                                          @Nullable Object bindingComponent) {
        return (ItemPatientListTodayLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_patient_list_today_layout);
    }
}
