/*
 * Declares the binding type for the chat "more function" layout: it exposes four LinearLayouts as
 * final fields and holds a ChatMoreFunctionViewModel variable. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the overloads with one, which inflate
 * R.layout.fragment_chat_more_function through inflateInternal. bind wraps a view of that layout
 * that is already inflated. Subclasses implement setViewModel, and getViewModel returns the stored
 * field.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.ChatMoreFunctionViewModel;

public abstract class FragmentChatMoreFunctionBinding extends ViewDataBinding {
  /**
   * All four layout fields are set once in the constructor from the mapped views and are never
   * reassigned.
   */
  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final LinearLayout newOrderLl;

  @NonNull
  public final LinearLayout sendImageLl;

  @NonNull
  public final LinearLayout sendVideoLl;

  @Bindable
  protected ChatMoreFunctionViewModel viewModel;

  /**
   * The four views arrive in a fixed parameter order that subclasses must follow when reading
   * their slots.
   */
  protected FragmentChatMoreFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstColumn, LinearLayout newOrderLl,
      LinearLayout sendImageLl, LinearLayout sendVideoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstColumn = firstColumn;
    this.newOrderLl = newOrderLl;
    this.sendImageLl = sendImageLl;
    this.sendVideoLl = sendVideoLl;
  }

  public abstract void setViewModel(@Nullable ChatMoreFunctionViewModel viewModel);

  @Nullable
  public ChatMoreFunctionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentChatMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMoreFunctionBinding>inflateInternal(inflater, R.layout.fragment_chat_more_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMoreFunctionBinding>inflateInternal(inflater, R.layout.fragment_chat_more_function, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_chat_more_function. The cast only holds when
   * the binding produced for that layout id is of this type.
   */
  public static FragmentChatMoreFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMoreFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatMoreFunctionBinding)bind(component, view, R.layout.fragment_chat_more_function);
  }
}
