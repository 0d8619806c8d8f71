/*
 * Abstract data-binding base for a patient source child row. It holds the icon and name views and
 * the bindable source tree bean, and it leaves setSourceTree to the implementing class, which
 * writes mSourceTree and requests a rebind. Every inflate overload ends in inflateInternal with
 * item_patient_source_child_layout, using the default binding component when none is given. bind
 * goes through the same layout id to find the matching binding for an existing view.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class ItemPatientSourceChildLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;
    /**
     * Written by the subclass setter and returned as is by getSourceTree; it is null until a tree
     * is set.
     */
    @Bindable
    protected com.drasazo.veldafen.bean.PatientSourceTreeRespBean mSourceTree;

    /**
     * localFieldCount is passed through to ViewDataBinding as the number of observable slots this
     * binding may register.
     */
    protected ItemPatientSourceChildLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    /**
     * Implementations must store the bean and schedule a rebind so the views reflect it.
     */
    public abstract void setSourceTree(@Nullable com.drasazo.veldafen.bean.PatientSourceTreeRespBean sourceTree);

    @Nullable
    public com.drasazo.veldafen.bean.PatientSourceTreeRespBean getSourceTree() {
        return mSourceTree;
    }

    @NonNull
    public static ItemPatientSourceChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the binding component registered through DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPatientSourceChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPatientSourceChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // container.
        return inflateInternal(inflater, R.layout.item_patient_source_child_layout, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPatientSourceChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_patient_source_child_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemPatientSourceChildLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPatientSourceChildLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The static ViewDataBinding.bind chooses the binding class for the given layout id; the
        // cast assumes the view was inflated from item_patient_source_child_layout.
        return (ItemPatientSourceChildLayoutBinding)bind(bindingComponent, view, R.layout.item_patient_source_child_layout);
    }
}
