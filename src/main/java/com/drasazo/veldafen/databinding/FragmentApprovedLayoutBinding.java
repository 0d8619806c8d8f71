/*
 * Holds typed references to the approved list screen's views and its ApprovedViewModel, and offers
 * static factories that inflate or bind the fragment_approved_layout layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the base bind.
 * The overloads without a component argument supply DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel and the view mapping, while this class only stores what
 * its constructor receives.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ApprovedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentApprovedLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout applicantFrame;

    @NonNull
    public final TextView applicantTextView;

    @NonNull
    public final FrameLayout dateFrame;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final RelativeLayout toolBarLayout;

    /**
     * Stays null until setViewModel is called on the concrete binding; getViewModel returns it as
     * it is.
     */
    @Bindable
    protected ApprovedViewModel mViewModel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout toolBarContainer;

    /**
     * Receives views already located by the subclass, plus the count of observable fields the
     * subclass will watch, which goes on to the base class.
     */
    protected FragmentApprovedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout applicantFrame, TextView applicantTextView, FrameLayout dateFrame
        , TextView dateTextView, RelativeLayout toolBarLayout, SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView, LinearLayout toolBarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicantFrame = applicantFrame;
        this.applicantTextView = applicantTextView;
        this.dateFrame = dateFrame;
        this.dateTextView = dateTextView;
        this.toolBarLayout = toolBarLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBarContainer = toolBarContainer;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ApprovedViewModel viewModel);

    @Nullable
    public ApprovedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates against root, attaching the result only when attachToRoot is true.
     */
    @NonNull
    public static FragmentApprovedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentApprovedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApprovedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes the layout inflates to this binding type; the component may be null.
        return (FragmentApprovedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approved_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentApprovedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentApprovedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approved_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentApprovedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentApprovedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentApprovedLayoutBinding)bind(component, view, R.layout.fragment_approved_layout);
    }
}
