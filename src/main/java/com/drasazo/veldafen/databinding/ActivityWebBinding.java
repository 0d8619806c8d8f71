/*
 * Gives typed access to the toolbar and the WebView of activity_web, and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Each factory resolves
 * R.layout.activity_web through ViewDataBinding, which builds the concrete subclass. That subclass
 * fills both final fields through the protected constructor.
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

/**
 * Base binding for activity_web: its views with ids, as public fields. There are no bindable
 * variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final WebView webView;

  /**
   * The views are passed positionally, toolbar then WebView, and never change once stored.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and a null parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, though root still supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_web.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding was made for activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
