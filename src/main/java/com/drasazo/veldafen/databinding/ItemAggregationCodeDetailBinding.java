/*
 * Holds the TradeDetail bound to the item_aggregation_code_detail layout and gives static ways to
 * create or attach the binding. This type exposes no view fields. The subclass keeps the views
 * private and fills them from the TradeDetail when setTradeDetail triggers a rebind. inflate
 * builds a new tree, bind wraps an existing one, and the data binding library returns the concrete
 * subclass for both.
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
import com.drasazo.veldafen.bean.AggregationCodeRespBean;

public abstract class ItemAggregationCodeDetailBinding extends ViewDataBinding {
  @Bindable
  protected AggregationCodeRespBean.TradeDetail mTradeDetail;

  /**
   * Takes no view arguments because the subclass captures every view of this layout privately.
   */
  protected ItemAggregationCodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the detail, marks bit 0x1 and requests a rebind, so values reach the views
   * only through this setter.
   */
  public abstract void setTradeDetail(@Nullable AggregationCodeRespBean.TradeDetail tradeDetail);

  @Nullable
  public AggregationCodeRespBean.TradeDetail getTradeDetail() {
    return mTradeDetail;
  }

  @NonNull
  public static ItemAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_aggregation_code_detail, and when attachToRoot is true the new tree
    // is added to root.
    return ViewDataBinding.<ItemAggregationCodeDetailBinding>inflateInternal(inflater, R.layout.item_aggregation_code_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAggregationCodeDetailBinding>inflateInternal(inflater, R.layout.item_aggregation_code_detail, null, false, bindingComponent);
  }

  public static ItemAggregationCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAggregationCodeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from this layout, instead of inflating it
    // again.
    return (ItemAggregationCodeDetailBinding)bind(bindingComponent, view, R.layout.item_aggregation_code_detail);
  }
}
