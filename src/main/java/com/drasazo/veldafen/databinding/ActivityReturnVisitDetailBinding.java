/*
 * Declares the view fields and the inflate and bind entry points for the return visit detail
 * layout, leaving setViewModel to a subclass. The constructor stores each view passed in. The
 * static methods resolve through ViewDataBinding and DataBindingUtil to a binding of this type for
 * R.layout.activity_return_visit_detail.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientTagView;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

/**
 * Base binding for activity_return_visit_detail. The fields expose the layout's views, and
 * viewModel is the only bindable variable.
 */
public abstract class ActivityReturnVisitDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView contentTextOne;
    @NonNull
    public final TextView contentTextTwo;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final CommonStableInfoBar infoBarOne;
    @NonNull
    public final CommonStableInfoBar infoBarThree;
    @NonNull
    public final CommonStableInfoBar infoBarTwo;
    @NonNull
    public final PatientTagView patientTagOne;
    @NonNull
    public final PatientTagView patientTagTwo;
    @NonNull
    public final FrameLayout tagContainer;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final CommonToolBar toolBar;
    /**
     * Read by getViewModel; it stays null until something assigns it.
     */
    @Bindable
    protected ReturnVisitDetailViewModel viewModel;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored
     * unchanged in the field of the same name.
     */
    protected ActivityReturnVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTextOne
        , FrameLayout tagContainer
        , PatientTagView patientTagOne
        , PatientTagView patientTagTwo
        , TextView contentTextTwo
        , TextView footerLabel
        , Button actionButton
        , TextView titleTextView
        , CommonStableInfoBar infoBarOne
        , CommonStableInfoBar infoBarTwo
        , CommonToolBar toolBar
        , CommonStableInfoBar infoBarThree
    ) {
        // _localFieldCount sizes the observable slots that a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentTextOne = contentTextOne;
        this.contentTextTwo = contentTextTwo;
        this.footerLabel = footerLabel;
        this.infoBarOne = infoBarOne;
        this.infoBarThree = infoBarThree;
        this.infoBarTwo = infoBarTwo;
        this.patientTagOne = patientTagOne;
        this.patientTagTwo = patientTagTwo;
        this.tagContainer = tagContainer;
        this.titleTextView = titleTextView;
        this.toolBar = toolBar;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable ReturnVisitDetailViewModel viewModel);

    @Nullable
    public ReturnVisitDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityReturnVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnVisitDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, filled in with the default component.
        return inflateWithParent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReturnVisitDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return (ActivityReturnVisitDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_return_visit_detail, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityReturnVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the root view comes back detached.
        return (ActivityReturnVisitDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_return_visit_detail, null, false, bindingComponent);
    }

    public static ActivityReturnVisitDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReturnVisitDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_return_visit_detail.
        return (ActivityReturnVisitDetailBinding)bind(bindingComponent, view, R.layout.activity_return_visit_detail);
    }
}
