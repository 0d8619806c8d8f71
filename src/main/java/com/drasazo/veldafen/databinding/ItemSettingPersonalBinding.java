/*
 * Abstract data-binding base for the item_setting_personal layout, declaring no views or variables
 * of its own. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * called with this layout's ID. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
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

public abstract class ItemSettingPersonalBinding extends ViewDataBinding {
  protected ItemSettingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSettingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the row is created detached with no parent
    // layout parameters.
    return ViewDataBinding.<ItemSettingPersonalBinding>inflateInternal(inflater, R.layout.item_setting_personal, null, false, component);
  }

  @NonNull
  public static ItemSettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSettingPersonalBinding>inflateInternal(inflater, R.layout.item_setting_personal, root, attachToRoot, component);
  }

  public static ItemSettingPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, which is cast to this type.
    return (ItemSettingPersonalBinding)bind(component, view, R.layout.item_setting_personal);
  }
}
