/*
 * Gives typed access to the summaryText view of the item_aggregation_code_layout layout and holds
 * the UnionTradeSummary bound to it. Creation goes through inflate, which builds a new tree, or
 * bind, which wraps an existing one, and the data binding library supplies the concrete subclass
 * either way. Callers then pass the summary through setUnionTradeSummary so the subclass can show
 * it on the next rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.AggregationCodeRespBean;

public abstract class ItemAggregationCodeLayoutBinding extends ViewDataBinding {
  /**
   * The view captured from the inflated tree, exposed for callers that need to reach it directly.
   */
  @NonNull
  public final TextView summaryText;

  @Bindable
  protected AggregationCodeRespBean.UnionTradeSummary mUnionTradeSummary;

  /**
   * The subclass supplies summaryText from its bindings array, so this constructor only stores it.
   */
  protected ItemAggregationCodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
  }

  /**
   * The subclass implements this to store the summary and request a rebind, so assigning the field
   * directly would not refresh the view.
   */
  public abstract void setUnionTradeSummary(@Nullable AggregationCodeRespBean.UnionTradeSummary unionTradeSummary);

  @Nullable
  public AggregationCodeRespBean.UnionTradeSummary getUnionTradeSummary() {
    return mUnionTradeSummary;
  }

  @NonNull
  public static ItemAggregationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAggregationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAggregationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAggregationCodeLayoutBinding>inflateInternal(inflater, R.layout.item_aggregation_code_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAggregationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAggregationCodeLayoutBinding>inflateInternal(inflater, R.layout.item_aggregation_code_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component, which
   * stays null unless the app sets one.
   */
  public static ItemAggregationCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAggregationCodeLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAggregationCodeLayoutBinding)bind(bindingComponent, view, R.layout.item_aggregation_code_layout);
  }
}
