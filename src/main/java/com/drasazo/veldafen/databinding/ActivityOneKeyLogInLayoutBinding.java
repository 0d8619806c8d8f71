/*
 * Abstract binding for activity_one_key_log_in_layout. It exposes the layout's single
 * RelativeLayout as the layout field and has no bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class ActivityOneKeyLogInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  /**
   * layout is final and is set once here from the subclass's bindings array.
   */
  protected ActivityOneKeyLogInLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static ActivityOneKeyLogInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneKeyLogInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyLogInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached: null parent and attachToRoot false.
    return (ActivityOneKeyLogInLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_key_log_in_layout, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyLogInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityOneKeyLogInLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_key_log_in_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an already-inflated view instead of inflating one.
   */
  public static ActivityOneKeyLogInLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLogInLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityOneKeyLogInLayoutBinding)bind(_bindingComponent, view, R.layout.activity_one_key_log_in_layout);
  }
}
