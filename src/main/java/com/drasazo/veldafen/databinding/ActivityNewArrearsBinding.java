/*
 * Declares the abstract binding for the activity_new_arrears layout. It holds nine views, among
 * them a BarChart, a RecyclerView inside a SmartRefreshLayout, a DigitalOperationTimePicker and
 * the total and time text views, together with a bindable NewArrearsViewModel. Callers create it
 * through the static inflate overloads or attach it to an existing view through bind. All of these
 * resolve to inflateInternal or ViewDataBinding.bind with the activity_new_arrears layout id, and
 * the default DataBindingComponent is used when none is supplied. The subclass fills the view
 * fields through the constructor and implements setViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.NewArrearsViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.DigitalOperationTimePicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewArrearsBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chart;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final DigitalOperationTimePicker timePicker;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Assigned only through the subclass's setViewModel. It stays null until a view model is set.
     */
    @Bindable
    protected NewArrearsViewModel mViewModel;
    /**
     * The views arrive already located and are stored unchanged. The parameter order must match
     * the arguments the subclass passes in.
     */
    protected ActivityNewArrearsBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart chart,
            TextView totalText, RelativeLayout contentLayout, RecyclerView recyclerView, CommonToolBar toolBar, TextView timeText,
            DigitalOperationTimePicker timePicker, SmartRefreshLayout refreshLayout, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.totalText = totalText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.timeText = timeText;
        this.timePicker = timePicker;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
    }
        /**
         * Returns the stored view model as is, which may be null.
         */
        public @Nullable NewArrearsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the view model and schedule a binding pass for it.
     */
    public abstract void setViewModel(@Nullable NewArrearsViewModel viewModel);
    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the call on with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component and passes the call on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_new_arrears, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is not attached to
        // anything.
        return inflateInternal(inflater, R.layout.activity_new_arrears, null, false, component);
    }

    /**
     @param view The view to which to bind.
     @param component The DataBindingComponent to use.
     @return The binding for the given view.
     @deprecated Use {@link ActivityNewArrearsBinding#bind(View)}
     */
    @Deprecated
    public static ActivityNewArrearsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_new_arrears.
        return (ActivityNewArrearsBinding)bind(component, view, R.layout.activity_new_arrears);
    }
    public static ActivityNewArrearsBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
