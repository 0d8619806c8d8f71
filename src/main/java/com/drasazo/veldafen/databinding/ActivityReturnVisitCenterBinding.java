/*
 * Abstract binding for the return-visit center layout. It exposes a toolbar, a refresh layout, a
 * recycler view and four text views, plus two bindable variables: a MutableLiveData of Integer and
 * a ReturnVisitCenterViewModel. Setters for both variables are abstract and left to a concrete
 * subclass, while the getters return the stored fields. inflate and bind create the binding for
 * activity_return_visit_center. The overloads without a component argument pass the default
 * binding component.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReturnVisitCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final CommonToolBar toolbar;
    /**
     * Holds whatever setIndexLiveData stored. getIndexLiveData returns it unchanged, which is null
     * until set.
     */
    @Bindable
    protected MutableLiveData<Integer> mIndexLiveData;
    /**
     * Holds whatever setViewModel stored. It is null until a view model is set.
     */
    @Bindable
    protected ReturnVisitCenterViewModel mViewModel;

    /**
     * Parameter order differs from field order. The refresh layout, recycler view and toolbar come
     * first, then the text views first to fourth, so a subclass must pass views in exactly this
     * sequence.
     */
    protected ActivityReturnVisitCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, CommonToolBar toolbar, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.toolbar = toolbar;
    }

    /**
     * The concrete subclass decides how setting this marks dirty bits and whether it requests a
     * rebind.
     */
    public abstract void setIndexLiveData(@Nullable MutableLiveData<Integer> indexLiveData);

    @Nullable
    public MutableLiveData<Integer> getIndexLiveData() {
        return mIndexLiveData;
    }

    /**
     * As with setIndexLiveData, the concrete subclass decides how the view model is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable ReturnVisitCenterViewModel viewModel);

    @Nullable
    public ReturnVisitCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReturnVisitCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnVisitCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReturnVisitCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_return_visit_center and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityReturnVisitCenterBinding>inflateInternal(inflater, R.layout.activity_return_visit_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityReturnVisitCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ActivityReturnVisitCenterBinding>inflateInternal(inflater, R.layout.activity_return_visit_center, null, false, component);
    }

    public static ActivityReturnVisitCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReturnVisitCenterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from activity_return_visit_center and casts the result to
        // this type.
        return (ActivityReturnVisitCenterBinding)bind(component, view, R.layout.activity_return_visit_center);
    }
}
