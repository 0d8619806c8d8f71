/*
 * Binding base for the expenditure type detail row. It has no public views and holds one bindable
 * NewExpenditureTypeDetailRespBean. The static inflateView and bindView overloads all end in
 * inflateInternal or bind for item_new_expenditure_type_detail_layout. setExpenditureType,
 * implemented by the subclass, drives the row's text.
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
import com.drasazo.veldafen.bean.NewExpenditureTypeDetailRespBean;

public abstract class ItemNewExpenditureTypeDetailLayoutBinding extends ViewDataBinding {

  /**
   * Null until setExpenditureType runs; getExpenditureType returns it unchanged.
   */
  @Bindable
  protected NewExpenditureTypeDetailRespBean expenditureType;

  protected ItemNewExpenditureTypeDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExpenditureType(
      @Nullable NewExpenditureTypeDetailRespBean expenditureType);

  @Nullable
  public NewExpenditureTypeDetailRespBean getExpenditureType() {
    return expenditureType;
  }

  /**
   * Inflates with the default component, detached from any parent.
   */
  @NonNull
  public static ItemNewExpenditureTypeDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root as part of inflation; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemNewExpenditureTypeDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated overload above delegates to it with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemNewExpenditureTypeDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNewExpenditureTypeDetailLayoutBinding)inflateInternal(inflater, R.layout.item_new_expenditure_type_detail_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNewExpenditureTypeDetailLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemNewExpenditureTypeDetailLayoutBinding)inflateInternal(inflater, R.layout.item_new_expenditure_type_detail_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ItemNewExpenditureTypeDetailLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewExpenditureTypeDetailLayoutBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewExpenditureTypeDetailLayoutBinding)bind(bindingComponent, view, R.layout.item_new_expenditure_type_detail_layout);
  }
}
