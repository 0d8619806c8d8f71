/*
 * Abstract binding for the emoji_item_footer layout, with one untyped bindable data slot. The
 * plain bind and inflate methods pass DataBindingUtil's default component to the deprecated
 * component variants. Those variants call the ViewDataBinding base helpers with
 * R.layout.emoji_item_footer and cast the result to this type. The concrete subclass implements
 * setData.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class EmojiItemFooterBinding extends ViewDataBinding {
  @Bindable
  protected Object data;

  protected EmojiItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static EmojiItemFooterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemFooterBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base helper's ViewDataBinding result to this footer binding.
    return (EmojiItemFooterBinding)bind(bindingComponent, view, R.layout.emoji_item_footer);
  }

  @NonNull
  public static EmojiItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiItemFooterBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build the footer's layout params from it, even when
    // attachToRoot is false.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemFooterBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EmojiItemFooterBinding)inflateInternal(inflater, R.layout.emoji_item_footer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EmojiItemFooterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the inflater builds no layout params for the footer root.
    return (EmojiItemFooterBinding)inflateInternal(inflater, R.layout.emoji_item_footer, null, false, bindingComponent);
  }

  @Nullable
  public Object getData() {
    return data;
  }

  /**
   * The concrete subclass decides whether storing data has any effect on the views.
   */
  public abstract void setData(@Nullable Object data);
}
