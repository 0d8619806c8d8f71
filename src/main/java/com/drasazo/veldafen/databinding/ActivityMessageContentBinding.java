/*
 * Declares the abstract binding for the activity_message_content layout, which holds its toolbar
 * and web view as final fields. Every static inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind with that layout id. When no DataBindingComponent is given, the default one
 * is filled in. The subclass supplies the views through the constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityMessageContentBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final WebView webView;
    /**
     * Takes views that have already been located and stores them unchanged. _localFieldCount is
     * passed straight to the base class.
     */
    protected ActivityMessageContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar toolBar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.webView = webView;
    }
    @NonNull
    public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the call on to the component overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the three-argument form, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_message_content, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is not added to any parent.
        return inflateInternal(inflater, R.layout.activity_message_content, null, false, component);
    }

    /**
     @param view The view to which to bind.
     @param component The DataBindingComponent to use.
     @return The binding for the given view.
     @deprecated Use {@link ActivityMessageContentBinding#bind(View)}
     */
    @Deprecated
    public static ActivityMessageContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_message_content.
        return (ActivityMessageContentBinding)bind(component, view, R.layout.activity_message_content);
    }
    public static ActivityMessageContentBinding bind(@NonNull View view) {
        // Passes the view on with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
