/*
 * Gives typed access to the single web view of the H5 variant of the digital operation screen. It
 * also provides the static inflate and bind entry points for
 * R.layout.activity_digital_operation_h5. No bindable variables are declared, so a caller only
 * inflates or binds the layout and then drives webView directly.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import wendu.dsbridge.DWebView;

public abstract class ActivityDigitalOperationH5Binding extends ViewDataBinding {
  /**
   * A DWebView from the dsbridge library, and the only view this binding exposes.
   */
  @NonNull
  public final DWebView webView;

  protected ActivityDigitalOperationH5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityDigitalOperationH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDigitalOperationH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the component straight to inflateInternal; the shorter variants
   * supply the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityDigitalOperationH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalOperationH5Binding>inflateInternal(inflater, R.layout.activity_digital_operation_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalOperationH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalOperationH5Binding>inflateInternal(inflater, R.layout.activity_digital_operation_h5, null, false, component);
  }

  /**
   * Expects a view inflated from activity_digital_operation_h5.
   */
  public static ActivityDigitalOperationH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalOperationH5Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDigitalOperationH5Binding)bind(component, view, R.layout.activity_digital_operation_h5);
  }
}
