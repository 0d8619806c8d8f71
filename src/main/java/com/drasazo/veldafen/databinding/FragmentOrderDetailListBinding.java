/*
 * Declares the binding for R.layout.fragment_order_detail_list. It exposes the SmartRefreshLayout
 * and RecyclerView as final fields and holds an optional OrderDetailListViewModel. Static helpers
 * inflate or bind that layout and cast the result to this type, while
 * FragmentOrderDetailListBindingImpl locates the views and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.order.viewmodel.OrderDetailListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderDetailListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout orderDetailListRefresh;
  @NonNull
  public final RecyclerView orderDetailListRv;

  /**
   * Marked bindable and readable through getViewModel; only the subclass writes it.
   */
  @Bindable
  protected OrderDetailListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. Both views arrive already
   * located by the subclass.
   */
  protected FragmentOrderDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout orderDetailListRefresh,
      RecyclerView orderDetailListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailListRefresh = orderDetailListRefresh;
    this.orderDetailListRv = orderDetailListRv;
  }

  public abstract void setViewModel(@Nullable OrderDetailListViewModel viewModel);

  @Nullable
  public OrderDetailListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and inflates with no parent and no attachment, through the
   * two-argument overload.
   */
  @NonNull
  public static FragmentOrderDetailListBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the layout is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentOrderDetailListBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailListBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. The cast holds because this layout id
    // yields this binding type.
    return (FragmentOrderDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailListBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (FragmentOrderDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentOrderDetailListBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailListBinding fromView(@NonNull View view,
      @Nullable Object component) {
    // bind finds or creates the binding for this layout id on the given view; the cast assumes the
    // view came from this layout.
    return (FragmentOrderDetailListBinding)bind(component, view, R.layout.fragment_order_detail_list);
  }
}
