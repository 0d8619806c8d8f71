/*
 * Ties the item_return_visit_todo layout to a ReturnVisitRespBean and exposes no view fields of
 * its own, so only the root is reachable from this type. Static factories inflate the layout or
 * attach to a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. The subclass
 * implements setReturnVisit to store the bean and refresh the views.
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
import com.drasazo.veldafen.bean.ReturnVisitRespBean;

public abstract class ItemReturnVisitTodoBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter and returned unchanged by getReturnVisit; null until a
   * bean is set.
   */
  @Bindable
  protected ReturnVisitRespBean mReturnVisit;

  /**
   * Passes no views up, so callers reach the row's content only through the root view.
   */
  protected ItemReturnVisitTodoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReturnVisit(@Nullable ReturnVisitRespBean returnVisit);

  @Nullable
  public ReturnVisitRespBean getReturnVisit() {
    return mReturnVisit;
  }

  @NonNull
  public static ItemReturnVisitTodoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReturnVisitTodoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnVisitTodoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for item_return_visit_todo, inflated with the given parent
    // and attach flag.
    return ViewDataBinding.<ItemReturnVisitTodoBinding>inflateInternal(inflater, R.layout.item_return_visit_todo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReturnVisitTodoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached.
    return ViewDataBinding.<ItemReturnVisitTodoBinding>inflateInternal(inflater, R.layout.item_return_visit_todo, null, false, component);
  }

  public static ItemReturnVisitTodoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnVisitTodoBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from item_return_visit_todo, since bind looks the
    // binding up by that layout id.
    return (ItemReturnVisitTodoBinding)bind(component, view, R.layout.item_return_visit_todo);
  }
}
