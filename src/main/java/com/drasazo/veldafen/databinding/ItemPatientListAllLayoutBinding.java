/*
 * Exposes the views of one all-patients list row (expand and avatar images, name and info text, a
 * name layout, a tag flexbox and an other-corps image) together with the AllPatientItemViewModel
 * bound to it. The static inflate and bindView methods create or attach a binding for
 * R.layout.item_patient_list_all_layout through ViewDataBinding and cast the result to this type,
 * so that layout must be declared for this binding class or the cast fails. Callers then pass the
 * row's view model to setViewModel, which ItemPatientListAllLayoutBindingImpl implements to store
 * it and schedule a rebind.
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
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public abstract class ItemPatientListAllLayoutBinding extends ViewDataBinding {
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
     * Holds the bound row model for getViewModel; only the subclass's setViewModel writes it, and
     * it may be null.
     */
    @Bindable
    protected AllPatientItemViewModel viewModel;

    /**
     * The view arguments must come in this exact order, because the subclass passes them straight
     * out of its bindings array by position; _localFieldCount tells ViewDataBinding how many
     * observable slots to reserve.
     */
    protected ItemPatientListAllLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * Implementations store the model, mark it dirty and request a rebind; passing null is allowed
     * and clears what the row shows on the next pass.
     */
    public abstract void setViewModel(@Nullable AllPatientItemViewModel viewModel);

    @Nullable
    public AllPatientItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * row's root.
     */
    @NonNull
    public static ItemPatientListAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form inside a list adapter, passing the parent with attachToRoot false, so the row
     * gets its parent's layout params but the list still adds it itself.
     */
    @NonNull
    public static ItemPatientListAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default binding
     * component.
     */
    public static ItemPatientListAllLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflateWithComponent overloads load the same layout resource and differ only in whether
     * a parent and attach flag are passed along.
     */
    @Deprecated
    @NonNull
    public static ItemPatientListAllLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object bindingComponent) {
        return (ItemPatientListAllLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_patient_list_all_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPatientListAllLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPatientListAllLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_patient_list_all_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * ViewDataBinding.bind looks up the binding for the given layout id, so the view must come
     * from item_patient_list_all_layout for the cast to succeed.
     */
    @Deprecated
    public static ItemPatientListAllLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPatientListAllLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_patient_list_all_layout);
    }
}
