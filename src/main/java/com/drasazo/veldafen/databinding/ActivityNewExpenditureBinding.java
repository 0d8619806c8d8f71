/*
 * Abstract binding for the expenditure layout. It holds typed references to nine views and the
 * NewExpenditureViewModel variable. Its static inflate and bind methods create a binding for
 * R.layout.activity_new_expenditure, or attach one to an existing view, through ViewDataBinding.
 * The subclass implements setViewModel, which stores the model, marks it dirty and requests a
 * rebind.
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
import com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel;

public abstract class ActivityNewExpenditureBinding extends ViewDataBinding {

    @Bindable
    protected NewExpenditureViewModel mViewModel;

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;
    @NonNull
    public final android.widget.TextView amountTv;
    @NonNull
    public final android.widget.TextView summaryTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.drasazo.veldafen.widget.CommonToolBar toolBar;
    @NonNull
    public final com.drasazo.veldafen.widget.DigitalOperationTimePicker timePicker;
    @NonNull
    public final android.widget.RelativeLayout pieLayout;
    @NonNull
    public final android.widget.ImageView eyeIcon;
    @NonNull
    public final android.widget.TextView typeNameTv;
    /**
     * _localFieldCount is the number of observable fields the subclass registers. It is passed to
     * the parent, which sizes its listener slots from it.
     */
    protected ActivityNewExpenditureBinding(Object _bindingComponent,
            View _root, int _localFieldCount, com.github.mikephil.charting.charts.BarChart barChart,
            android.widget.TextView amountTv, android.widget.TextView summaryTv,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.drasazo.veldafen.widget.CommonToolBar toolBar,
            com.drasazo.veldafen.widget.DigitalOperationTimePicker timePicker,
            android.widget.RelativeLayout pieLayout, android.widget.ImageView eyeIcon,
            android.widget.TextView typeNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.amountTv = amountTv;
        this.summaryTv = summaryTv;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.timePicker = timePicker;
        this.pieLayout = pieLayout;
        this.eyeIcon = eyeIcon;
        this.typeNameTv = typeNameTv;
    }
    /**
     * The implementation stores the model, sets its dirty bit and schedules executeBindings.
     */
    public abstract void setViewModel(@Nullable NewExpenditureViewModel viewModel);

    @Nullable
    public NewExpenditureViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and no parent, so the root view is inflated detached.
     */
    @NonNull
    public static ActivityNewExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewExpenditureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to the given parent. With false, the
        // parent supplies only the layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewExpenditureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns the binding built for R.layout.activity_new_expenditure, which
        // is the type this cast expects.
        return (ActivityNewExpenditureBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_expenditure, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewExpenditureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityNewExpenditureBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_expenditure, null, false, component);
    }

    /**
     * Attaches a binding to a root of this layout that is already inflated, instead of inflating
     * it again.
     */
    public static ActivityNewExpenditureBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewExpenditureBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The root must come from activity_new_expenditure, because the layout id selects which
        // binding class is built.
        return (ActivityNewExpenditureBinding) ViewDataBinding.bind(component, root, R.layout.activity_new_expenditure);
    }
}
