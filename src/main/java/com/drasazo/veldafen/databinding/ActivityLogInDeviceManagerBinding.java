/*
 * Abstract binding of the login-device management layout, exposing its title bar and RecyclerView
 * as final fields set once by the subclass constructor. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_log_in_device_manager; the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

/**
 * Base binding for activity_log_in_device_manager: its views with ids, as public fields. There are
 * no bindable variables.
 */
public abstract class ActivityLogInDeviceManagerBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolBar deviceManagerTitleBar;

  @NonNull
  public final RecyclerView deviceManagerRv;

  protected ActivityLogInDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar deviceManagerTitleBar, RecyclerView deviceManagerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceManagerTitleBar = deviceManagerTitleBar;
    this.deviceManagerRv = deviceManagerRv;
  }

  @NonNull
  public static ActivityLogInDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogInDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogInDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInDeviceManagerBinding>inflateInternal(inflater, R.layout.activity_log_in_device_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLogInDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the same result as the one-argument inflate, but with a
    // caller-chosen component.
    return ViewDataBinding.<ActivityLogInDeviceManagerBinding>inflateInternal(inflater, R.layout.activity_log_in_device_manager, null, false, component);
  }

  public static ActivityLogInDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInDeviceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the layout id decides which
    // binding class bind creates.
    return (ActivityLogInDeviceManagerBinding)bind(component, view, R.layout.activity_log_in_device_manager);
  }
}
