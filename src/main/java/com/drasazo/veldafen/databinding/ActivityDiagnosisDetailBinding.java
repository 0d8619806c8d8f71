/*
 * Declares the views of the diagnosis-detail layout (a WebView, three image buttons, a title and a
 * share container) and a bindable DiagnosisDetailViewModel. It also provides static factories that
 * inflate activity_diagnosis_detail or bind an existing view. A concrete subclass fills the fields
 * through the protected constructor and implements setViewModel to schedule rebinding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisDetailViewModel;

public abstract class ActivityDiagnosisDetailBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final FrameLayout shareContainer;

    @NonNull
    public final ImageView middleImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleTv;

    /**
     * Read by the subclass during executeBindings; it is null until setViewModel is called.
     */
    @Bindable
    protected DiagnosisDetailViewModel viewModel;

    /**
     * The subclass passes a local field count of 1 for the observable url it watches. The views
     * are assigned in parameter order, so callers must match this order exactly.
     */
    protected ActivityDiagnosisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ImageView leftImage, FrameLayout shareContainer, ImageView middleImage, ImageView rightImage, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.leftImage = leftImage;
        this.shareContainer = shareContainer;
        this.middleImage = middleImage;
        this.rightImage = rightImage;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind; views are updated
     * later, not inside this call.
     */
    public abstract void setViewModel(@Nullable DiagnosisDetailViewModel viewModel);

    @Nullable
    public DiagnosisDetailViewModel getViewModel() {
        // Returns null until a view model has been set.
        return viewModel;
    }

    @NonNull
    public static ActivityDiagnosisDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses the default component, which leads to inflation with no parent and attachToRoot
        // false.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiagnosisDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before reaching the four-argument overload.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast assumes this
        // layout maps to a subclass of this type.
        return ViewDataBinding.<ActivityDiagnosisDetailBinding>inflateInternal(inflater, R.layout.activity_diagnosis_detail,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the root's layout_* attributes.
        return ViewDataBinding.<ActivityDiagnosisDetailBinding>inflateInternal(inflater, R.layout.activity_diagnosis_detail,
                null, false, component);
    }

    public static ActivityDiagnosisDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiagnosisDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_diagnosis_detail.
        return (ActivityDiagnosisDetailBinding)bind(component, view, R.layout.activity_diagnosis_detail);
    }
}
