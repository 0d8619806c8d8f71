/*
 * Declares the views of the diagnosis-list layout (a patient info header, a RecyclerView inside a
 * SmartRefreshLayout, a toolbar and a list container) and a bindable DiagnosisListViewModel. It
 * also provides static factories that inflate activity_diagnosis_list or bind an existing view. A
 * concrete subclass fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDiagnosisListBinding extends ViewDataBinding {

    @NonNull
    public final PatientInfoView patientInfoView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CommonToolBar toolBar;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * Read during executeBindings; it is null until setViewModel runs.
     */
    @Bindable
    protected DiagnosisListViewModel viewModel;

    /**
     * The subclass passes a local field count of 1 for the observable item list. The views are
     * assigned in parameter order, which callers must match.
     */
    protected ActivityDiagnosisListBinding(Object _bindingComponent, View _root, int _localFieldCount, PatientInfoView patientInfoView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonToolBar toolBar, LinearLayout listContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientInfoView = patientInfoView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.listContainer = listContainer;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind; the list and
     * header update on the next pass.
     */
    public abstract void setViewModel(@Nullable DiagnosisListViewModel viewModel);

    @Nullable
    public DiagnosisListViewModel getViewModel() {
        // Returns null until a view model has been set.
        return viewModel;
    }

    @NonNull
    public static ActivityDiagnosisListBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses the default component and reaches inflation with no parent and attachToRoot false.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiagnosisListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before calling the four-argument overload.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast assumes this
        // layout maps to a subclass of this type.
        return ViewDataBinding.<ActivityDiagnosisListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_* attributes are not applied against a container.
        return ViewDataBinding.<ActivityDiagnosisListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_list, null, false, component);
    }

    public static ActivityDiagnosisListBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiagnosisListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_diagnosis_list.
        return (ActivityDiagnosisListBinding)bind(component, view, R.layout.activity_diagnosis_list);
    }
}
