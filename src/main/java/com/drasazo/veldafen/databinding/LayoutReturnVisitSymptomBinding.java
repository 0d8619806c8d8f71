/*
 * Typed handle for the return visit symptom layout: it holds the bindable symptom view model and
 * offers static ways to inflate that layout or bind an existing view of it. It exposes no view
 * fields; the implementation class keeps its views private. Every path passes
 * R.layout.layout_return_visit_symptom to ViewDataBinding and casts the result to this type.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomViewModel;

public abstract class LayoutReturnVisitSymptomBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ReturnVisitSymptomViewModel mViewModel;

    /**
     * No views are taken here; only the number of observable slots the subclass will use is passed
     * on.
     */
    protected LayoutReturnVisitSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }


    //getters and abstract setters
    @Nullable
    public ReturnVisitSymptomViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * The implementation stores the value, marks its view-model flag and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ReturnVisitSymptomViewModel viewModel);
    @NonNull
    public static LayoutReturnVisitSymptomBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReturnVisitSymptomBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutReturnVisitSymptomBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root is added to root only when attachToRoot is true and root is non-null.
        return (LayoutReturnVisitSymptomBinding)androidx.databinding.ViewDataBinding.<LayoutReturnVisitSymptomBinding>inflateInternal(inflater, R.layout.layout_return_visit_symptom, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutReturnVisitSymptomBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutReturnVisitSymptomBinding)androidx.databinding.ViewDataBinding.<LayoutReturnVisitSymptomBinding>inflateInternal(inflater, R.layout.layout_return_visit_symptom, null, false, bindingComponent);
    }



    public static LayoutReturnVisitSymptomBinding fromView(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return fromViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReturnVisitSymptomBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutReturnVisitSymptomBinding)androidx.databinding.ViewDataBinding.<LayoutReturnVisitSymptomBinding>bind(bindingComponent, view, R.layout.layout_return_visit_symptom);
    }

}
