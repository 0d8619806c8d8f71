/*
 * Typed handle for the symptom edit layout: it keeps public references to the title, hint, content
 * text, input container, clear icon, and the cancel and confirm views, plus the bindable edit view
 * model. Static methods either inflate R.layout.layout_return_visit_symptom_edit or bind an
 * existing view of it through ViewDataBinding, then cast the result to this type. The view model
 * setter is abstract; the getter reads the protected field that the setter writes.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel;

public abstract class LayoutReturnVisitSymptomEditBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ReturnVisitSymptomEditViewModel mViewModel;

    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final RelativeLayout inputContainer;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView clearIcon;
    /**
     * Each view reference is assigned once from the views found in the inflated layout. Five of
     * the parameters are TextViews, so passing them in a different order would still compile but
     * wire the wrong views.
     */
    protected LayoutReturnVisitSymptomEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView, TextView confirmView, TextView titleView, TextView hintView, RelativeLayout inputContainer, TextView contentView, ImageView clearIcon) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.inputContainer = inputContainer;
        this.contentView = contentView;
        this.clearIcon = clearIcon;
    }


    //getters and abstract setters
    @Nullable
    public ReturnVisitSymptomEditViewModel getViewModel() {
        // Returns the value last given to setViewModel, or null before any call.
        return mViewModel;
    }

    /**
     * The implementation decides how the value is stored and when the views are refreshed.
     */
    public abstract void setViewModel(@Nullable ReturnVisitSymptomEditViewModel viewModel);
    @NonNull
    public static LayoutReturnVisitSymptomEditBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReturnVisitSymptomEditBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the root is added to root only when attachToRoot is true and
        // root is non-null.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutReturnVisitSymptomEditBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutReturnVisitSymptomEditBinding)androidx.databinding.ViewDataBinding.<LayoutReturnVisitSymptomEditBinding>inflateInternal(inflater, R.layout.layout_return_visit_symptom_edit, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutReturnVisitSymptomEditBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root element's layout params are not resolved against any
        // parent.
        return (LayoutReturnVisitSymptomEditBinding)androidx.databinding.ViewDataBinding.<LayoutReturnVisitSymptomEditBinding>inflateInternal(inflater, R.layout.layout_return_visit_symptom_edit, null, false, bindingComponent);
    }



    public static LayoutReturnVisitSymptomEditBinding fromView(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return fromViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReturnVisitSymptomEditBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up with this layout id and the result is cast to this class.
        return (LayoutReturnVisitSymptomEditBinding)androidx.databinding.ViewDataBinding.<LayoutReturnVisitSymptomEditBinding>bind(bindingComponent, view, R.layout.layout_return_visit_symptom_edit);
    }

}
