/*
 * Declares the data-bound item layout for a bound patient: it keeps a bindable
 * BoundPatientItemViewModel and exposes the container, name, info text, two icons, a status icon
 * and a MaxLineFlexboxLayout for tags. Subclasses implement setViewModel to store the model and
 * schedule a rebind. The static inflate and bind helpers use DataBindingUtil's default component
 * when none is given. They go through ViewDataBinding with the item_bound_patient layout and cast
 * the result to this type.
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
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientItemViewModel;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public abstract class ItemBoundPatientBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final MaxLineFlexboxLayout tagLayout;

    @NonNull
    public final ImageView statusIcon;

    /**
     * The model last passed to setViewModel; getViewModel returns it, and it stays null until one
     * is set.
     */
    @Bindable
    protected BoundPatientItemViewModel mViewModel;

    /**
     * The view parameters come in a different order from the field declarations, so a subclass
     * must pass each view in this parameter order.
     */
    protected ItemBoundPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon, ImageView secondIcon, TextView nameText, LinearLayout containerLayout, TextView infoText, MaxLineFlexboxLayout tagLayout, ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.nameText = nameText;
        this.containerLayout = containerLayout;
        this.infoText = infoText;
        this.tagLayout = tagLayout;
        this.statusIcon = statusIcon;
    }

    public abstract void setViewModel(@Nullable BoundPatientItemViewModel viewModel);

    @Nullable
    public BoundPatientItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBoundPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBoundPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBoundPatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoundPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_bound_patient into the given root, attaching only if
        // attachToRoot is true.
        return (ItemBoundPatientBinding)ViewDataBinding.<ItemBoundPatientBinding>inflateInternal(inflater, R.layout.item_bound_patient, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemBoundPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBoundPatientBinding)ViewDataBinding.<ItemBoundPatientBinding>inflateInternal(inflater, R.layout.item_bound_patient, null, false, component);
    }
    @Deprecated
    public static ItemBoundPatientBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from item_bound_patient rather than inflating a
        // new one.
        return (ItemBoundPatientBinding)ViewDataBinding.bind(component, view, R.layout.item_bound_patient);
    }
}
