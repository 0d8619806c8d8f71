/*
 * Declares the binding type for the search-video screen. It exposes seven views (root, holder
 * frame, image, title bar, search box, text field and result list) as final fields and holds a
 * bindable SearchCommunicationVideoViewModel. Static helpers bind an existing view or inflate
 * activity_search_communication_video, with the short forms supplying the default
 * DataBindingComponent. The subclass decides what setViewModel does, and getViewModel returns
 * whatever it stored.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.SearchCommunicationVideoViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivitySearchCommunicationVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout holderFrame;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CommonToolBar titleBar;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final RecyclerView resultList;

    /**
     * Written only by the subclass's setViewModel and null until then; getViewModel returns it as
     * is.
     */
    @Bindable
    protected SearchCommunicationVideoViewModel mViewModel;

    protected ActivitySearchCommunicationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RelativeLayout rootLayout
         , FrameLayout holderFrame
         , ImageView imageView
         , CommonToolBar titleBar
         , RelativeLayout searchLayout
         , EditText searchEditText
         , RecyclerView resultList
    ) {
        // Each view field is assigned once from the subclass's mapped array, in the order of the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.holderFrame = holderFrame;
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.searchLayout = searchLayout;
        this.searchEditText = searchEditText;
        this.resultList = resultList;
    }

    public static ActivitySearchCommunicationVideoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchCommunicationVideoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // activity_search_communication_video.
        return (ActivitySearchCommunicationVideoBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_communication_video);
    }

    @NonNull
    public static ActivitySearchCommunicationVideoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchCommunicationVideoBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchCommunicationVideoBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, which must then be non-null.
        return (ActivitySearchCommunicationVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_communication_video,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchCommunicationVideoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied.
        return (ActivitySearchCommunicationVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_communication_video,
                null, false, component);
    }

    @Nullable
    public SearchCommunicationVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which receives values through setVariable or direct calls.
     */
    public abstract void setViewModel(@Nullable SearchCommunicationVideoViewModel item);

}
