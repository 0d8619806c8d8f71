package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.AggregationCodeViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_aggregation_code. The view fields are final and set once from the
 * mapped layout views; the subclass handles the view model.
 */
public abstract class ActivityAggregationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the subclass setter assigns this, and it also schedules a rebind, so write it through
   * setViewModel.
   */
  @Bindable
  protected AggregationCodeViewModel viewModel;

  protected ActivityAggregationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView summaryText, RecyclerView recyclerView, CommonToolBar titleBar,
      RelativeLayout headLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.headLayout = headLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AggregationCodeViewModel viewModel);

  @Nullable
  public AggregationCodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAggregationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and returns an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAggregationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the activity_aggregation_code layout. An explicit
   * component is the deprecated path.
   */
  @Deprecated
  @NonNull
  public static ActivityAggregationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregationCodeBinding>inflateInternal(inflater, R.layout.activity_aggregation_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAggregationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregationCodeBinding>inflateInternal(inflater, R.layout.activity_aggregation_code, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityAggregationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAggregationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_aggregation_code.
    return (ActivityAggregationCodeBinding)bind(component, view, R.layout.activity_aggregation_code);
  }
}
