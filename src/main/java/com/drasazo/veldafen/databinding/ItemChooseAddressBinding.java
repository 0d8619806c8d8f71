/*
 * Gives typed access to the five views with ids in item_choose_address: a name row and its text, a
 * list, and two texts. All inflate overloads reach inflateInternal with the fixed layout id, using
 * DataBindingUtil's default component unless one is given. bind wraps a view tree that was
 * inflated elsewhere. ItemChooseAddressBindingImpl fills the fields once through the protected
 * constructor and passes 0 observed fields.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;

/**
 * Base binding for item_choose_address: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class ItemChooseAddressBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addressNameLayout;

  @NonNull
  public final TextView addressNameText;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView addressCancelText;

  @NonNull
  public final TextView addressEnsureText;

  /**
   * The argument order must match array slots 1 to 5 as the subclass casts them. Two TextViews
   * could be swapped without any type error.
   */
  protected ItemChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressNameLayout, TextView addressNameText, RecyclerView addressList,
      TextView addressCancelText, TextView addressEnsureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameLayout = addressNameLayout;
    this.addressNameText = addressNameText;
    this.addressList = addressList;
    this.addressCancelText = addressCancelText;
    this.addressEnsureText = addressEnsureText;
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAddressBinding>inflateInternal(inflater, R.layout.item_choose_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are dropped.
    return ViewDataBinding.<ItemChooseAddressBinding>inflateInternal(inflater, R.layout.item_choose_address, null, false, component);
  }

  public static ItemChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_choose_address.
    return (ItemChooseAddressBinding)bind(component, view, R.layout.item_choose_address);
  }
}
