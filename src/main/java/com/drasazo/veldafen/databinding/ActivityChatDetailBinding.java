/*
 * Declares the views and view model of the chat detail screen for data binding. The views are an
 * input box, an option row, a refresh layout, a message list, back, name and more views, a toolbar
 * and an icon container. Subclasses pass in each view from the mapped layout and implement
 * setViewModel. The static inflate and bind methods either fill in the default binding component
 * or inflate and bind activity_chat_detail through ViewDataBinding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChatDetailBinding extends ViewDataBinding {
    /**
     * Not the value returned by getRoot, which comes from the _root passed to the base
     * constructor; this field holds whichever view the subclass passes in.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final CommonToolBar titleBar;

    @NonNull
    public final FrameLayout iconContainer;

    /**
     * Bindable so that setters can announce a change by property id; null until a subclass sets
     * it.
     */
    @Bindable
    protected ChatDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will register with the base
     * class.
     */
    protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootView, EditText inputEdit, LinearLayout optionLayout
        , SmartRefreshLayout refreshLayout, RecyclerView messageList, ImageView backIcon
        , TextView nameText, ImageView moreIcon, CommonToolBar titleBar, FrameLayout iconContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.optionLayout = optionLayout;
        this.refreshLayout = refreshLayout;
        this.messageList = messageList;
        this.backIcon = backIcon;
        this.nameText = nameText;
        this.moreIcon = moreIcon;
        this.titleBar = titleBar;
        this.iconContainer = iconContainer;
    }

    /**
     * Subclasses decide which dirty bits a new model sets and thus which views refresh.
     */
    public abstract void setViewModel(@Nullable ChatDetailViewModel viewModel);

    @Nullable
    public ChatDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that never set one get the same result as through
        // the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated view stays detached.
        return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id; the cast narrows it to this
        // class.
        return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
    }
}
