/*
 * Abstract data binding for the aggregation-code detail activity layout, holding its title bar,
 * SmartRefreshLayout and RecyclerView along with a bindable AggregationCodeDetailViewModel. The
 * static inflate overloads and bind methods all resolve to ViewDataBinding with
 * R.layout.activity_aggregation_code_detail. setViewModel is left to the concrete subclass.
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
import com.drasazo.veldafen.module.digitaloperation.viewmodel.AggregationCodeDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAggregationCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  /**
   * Read back through getViewModel; null until setViewModel runs.
   */
  @Bindable
  protected AggregationCodeDetailViewModel viewModel;

  /**
   * Stores the three views passed in by the subclass once it has mapped the layout.
   */
  protected ActivityAggregationCodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      CommonToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AggregationCodeDetailViewModel viewModel);

  @Nullable
  public AggregationCodeDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component on DataBindingUtil, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent as root so XML layout params are honored even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregationCodeDetailBinding>inflateInternal(inflater, R.layout.activity_aggregation_code_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAggregationCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so outer layout params come from whatever adds the view later.
    return ViewDataBinding.<ActivityAggregationCodeDetailBinding>inflateInternal(inflater, R.layout.activity_aggregation_code_detail, null, false, component);
  }

  public static ActivityAggregationCodeDetailBinding bind(@NonNull View view) {
    // For views that were already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAggregationCodeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout id and narrows it to this type.
    return (ActivityAggregationCodeDetailBinding)bind(component, view, R.layout.activity_aggregation_code_detail);
  }
}
