/*
 * Declares the binding type for the revisit-list layout, which exposes no views or variables of
 * its own, along with static helpers that bind an existing view or inflate the layout. The short
 * forms pass the default DataBindingComponent to the component-taking forms. Those call
 * ViewDataBinding.bind or inflateInternal with activity_revisit_list and cast the result.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class ActivityRevisitListBinding extends ViewDataBinding {
    /**
     * The subclass passes its local field count straight to ViewDataBinding.
     */
    protected ActivityRevisitListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public static ActivityRevisitListBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRevisitListBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_revisit_list.
        return (ActivityRevisitListBinding) ViewDataBinding.bind(component, view, R.layout.activity_revisit_list);
    }

    @NonNull
    public static ActivityRevisitListBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRevisitListBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRevisitListBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, so root must be non-null in
        // that case; with false, root only supplies layout params.
        return (ActivityRevisitListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_revisit_list,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRevisitListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied and the root is
        // left unattached.
        return (ActivityRevisitListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_revisit_list,
                null, false, component);
    }

}
