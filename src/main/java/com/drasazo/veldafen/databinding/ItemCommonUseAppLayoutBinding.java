/*
 * Typed binding for the common-use app item, built on the data binding runtime rather than plain
 * view binding. It holds the appIcon ImageView and a bindable CommonUseBean variable. All static
 * inflate and bind methods route through ViewDataBinding with this layout id, using the default
 * binding component unless one is passed. The variable is read with getCommonUse and written
 * through the abstract setCommonUse, so each concrete subclass decides how a new value reaches the
 * views.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommonUseRespBean;

public abstract class ItemCommonUseAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  /**
   * Protected and only read in this class, so a subclass's setCommonUse is what stores the value
   * returned by getCommonUse.
   */
  @Bindable
  protected CommonUseRespBean.CommonUseBean commonUse;

  protected ItemCommonUseAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
  }

  public abstract void setCommonUse(@Nullable CommonUseRespBean.CommonUseBean commonUse);

  @Nullable
  public CommonUseRespBean.CommonUseBean getCommonUse() {
    return commonUse;
  }

  @NonNull
  public static ItemCommonUseAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonUseAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonUseAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ItemCommonUseAppLayoutBinding>inflateInternal(inflater, R.layout.item_common_use_app_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommonUseAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommonUseAppLayoutBinding>inflateInternal(inflater, R.layout.item_common_use_app_layout, null, false, bindingComponent);
  }

  public static ItemCommonUseAppLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonUseAppLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the base bind produce the binding for this layout; the result is
    // then cast from ViewDataBinding to this type.
    return (ItemCommonUseAppLayoutBinding)bind(bindingComponent, view, R.layout.item_common_use_app_layout);
  }
}
