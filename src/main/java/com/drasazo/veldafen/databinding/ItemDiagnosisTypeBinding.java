/*
 * Base binding for a diagnosis-type row. It holds the row's TextView and a bindable
 * DiagnosisTypeItem, and every static inflate or bind entry point ends in ViewDataBinding with
 * R.layout.item_diagnosis_type. A subclass supplies setViewModel and the actual view updates.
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
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeItem;

public abstract class ItemDiagnosisTypeBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and public, so adapters can reach the view directly.
     */
    @NonNull
    public final TextView typeName;

    @Bindable
    protected DiagnosisTypeItem viewModel;

    protected ItemDiagnosisTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView typeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeName = typeName;
    }

    @Nullable
    public DiagnosisTypeItem getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DiagnosisTypeItem viewModel);

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated row is added to
     * root.
     */
    @NonNull
    public static ItemDiagnosisTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the row is neither attached nor given parent layout params.
     */
    @NonNull
    public static ItemDiagnosisTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiagnosisTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDiagnosisTypeBinding>inflateInternal(inflater, R.layout.item_diagnosis_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDiagnosisTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDiagnosisTypeBinding>inflateInternal(inflater, R.layout.item_diagnosis_type, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of item_diagnosis_type.
     */
    public static ItemDiagnosisTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiagnosisTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from item_diagnosis_type.
        return (ItemDiagnosisTypeBinding)bind(component, view, R.layout.item_diagnosis_type);
    }
}
