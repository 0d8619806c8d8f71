/*
 * Abstract binding for the emoji_item layout that holds one bindable EmojiItemViewModel and offers
 * static ways to bind or inflate it. The plain bind and inflate methods supply DataBindingUtil's
 * default component and pass it to the deprecated component-taking variants. Those variants call
 * the ViewDataBinding base helpers with R.layout.emoji_item and cast the result to this type. The
 * concrete subclass decides how setViewModel updates the views.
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
import com.drasazo.veldafen.module.communication.viewModel.EmojiItemViewModel;

public abstract class EmojiItemBinding extends ViewDataBinding {
  @Bindable
  protected EmojiItemViewModel viewModel;

  protected EmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static EmojiItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base helper resolves the binding for this view against R.layout.emoji_item; the cast
    // narrows its ViewDataBinding result to this type.
    return (EmojiItemBinding)bind(bindingComponent, view, R.layout.emoji_item);
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EmojiItemBinding)inflateInternal(inflater, R.layout.emoji_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EmojiItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the inflater builds no layout params for
    // the root from a parent.
    return (EmojiItemBinding)inflateInternal(inflater, R.layout.emoji_item, null, false, bindingComponent);
  }

  @Nullable
  public EmojiItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete binding stores the model, marks it dirty and asks for a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable EmojiItemViewModel viewModel);
}
