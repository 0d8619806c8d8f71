/*
 * Declares the binding type for the scan-web layout and exposes its title bar and WebView as final
 * fields. It also has static helpers that bind an existing view or inflate activity_scan_web. The
 * short forms supply the default DataBindingComponent and delegate to the component-taking forms,
 * which cast what ViewDataBinding returns.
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

public abstract class ActivityScanWebBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar titleBar;
    @NonNull
    public final WebView webView;

    /**
     * Both view fields are set once here from the views the subclass pulls out of its mapped
     * array.
     */
    protected ActivityScanWebBinding(Object _bindingComponent, View _root, int _localFieldCount
         , CommonToolBar titleBar
         , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    public static ActivityScanWebBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanWebBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_scan_web.
        return (ActivityScanWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_scan_web);
    }

    @NonNull
    public static ActivityScanWebBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanWebBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanWebBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, so root must then be non-null.
        return (ActivityScanWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_web,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityScanWebBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no container layout params are applied.
        return (ActivityScanWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_web,
                null, false, component);
    }

}
