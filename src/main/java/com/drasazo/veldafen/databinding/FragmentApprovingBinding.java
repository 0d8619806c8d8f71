/*
 * Holds typed references to the approving list screen's views and its ApprovingViewModel, and
 * offers static factories that inflate or bind the fragment_approving layout. The overloads
 * without a component argument supply DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or the base bind, and the result is cast to this type. The
 * concrete subclass decides how views are found and how the model is applied.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ApprovingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentApprovingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout applicantFrame;

    @NonNull
    public final FrameLayout timeFrame;

    @NonNull
    public final TextView applicantTextView;

    @NonNull
    public final TextView timeTextView;

    /**
     * Null until setViewModel is called on the concrete binding.
     */
    @Bindable
    protected ApprovingViewModel mViewModel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout toolBarLayout;

    /**
     * Takes views already located by the subclass, plus the count of observable fields the
     * subclass watches, which goes on to the base class.
     */
    protected FragmentApprovingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout applicantFrame, FrameLayout timeFrame, TextView applicantTextView
        , TextView timeTextView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView
        , LinearLayout toolBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicantFrame = applicantFrame;
        this.timeFrame = timeFrame;
        this.applicantTextView = applicantTextView;
        this.timeTextView = timeTextView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBarLayout = toolBarLayout;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ApprovingViewModel viewModel);

    @Nullable
    public ApprovingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates against root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static FragmentApprovingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentApprovingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApprovingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes this layout inflates to this binding type.
        return (FragmentApprovingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approving, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentApprovingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentApprovingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approving, root, attachToRoot, component);
    }

    /**
     * Binds a view of this layout that is already inflated.
     */
    public static FragmentApprovingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentApprovingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentApprovingBinding)bind(component, view, R.layout.fragment_approving);
    }
}
