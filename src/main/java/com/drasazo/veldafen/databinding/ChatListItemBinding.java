/*
 * Abstract data-binding base for the chat_list_item layout, exposing a message item and a click
 * binder as bindable variables. Concrete subclasses implement the two setters so that setting a
 * value schedules a rebind, while the getters only return the stored fields. The static inflate
 * and bind methods delegate to ViewDataBinding with the default binding component, which returns
 * the concrete binding for this layout.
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

import com.veldafen.imcore.message.IMessageItem;
import com.drasazo.veldafen.R;

import app.binding.ItemBinder;

public abstract class ChatListItemBinding extends ViewDataBinding {
  /**
   * The row's text, icon, time and unread count are read from this item during binding. It may be
   * null.
   */
  @Bindable
  protected IMessageItem mItem;

  /**
   * Called with the clicked view and the current item when the row is clicked. It may be null.
   */
  @Bindable
  protected ItemBinder<IMessageItem> mItemClick;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks;
   * ChatListItemBindingImpl passes 1, for the item.
   */
  protected ChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IMessageItem item);

  @Nullable
  public IMessageItem getItem() {
    return mItem;
  }

  public abstract void setItemClick(@Nullable ItemBinder<IMessageItem> itemClick);

  @Nullable
  public ItemBinder<IMessageItem> getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads supply DataBindingUtil's default component, so callers need not pass
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.chat_list_item and returns the binding registered for it,
    // cast to this type.
    return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, null, false, bindingComponent);
  }

  public static ChatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated chat_list_item layout.
    return (ChatListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_list_item);
  }
}
