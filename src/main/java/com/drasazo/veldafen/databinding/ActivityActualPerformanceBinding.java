/*
 * Abstract data binding for the actual-performance activity layout, holding final references to
 * its toolbar, time picker, scroll view, bar chart, list and value text, plus the bindable view
 * model. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_actual_performance, which yields the concrete subclass. Callers then assign a
 * view model through setViewModel, and the subclass pushes its data into the views.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.ActualPerformanceViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.DigitalOperationTimePicker;

public abstract class ActivityActualPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final DigitalOperationTimePicker timePicker;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected ActualPerformanceViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must keep listeners for;
   * the view arguments arrive already cast from the mapped view array.
   */
  protected ActivityActualPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      CommonToolBar titleBar, BarChart barChart, DigitalOperationTimePicker timePicker,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.barChart = barChart;
    this.timePicker = timePicker;
    this.valueText = valueText;
  }

  /**
   * Abstract so the concrete binding can mark the view model dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setViewModel(@Nullable ActualPerformanceViewModel viewModel);

  @Nullable
  public ActualPerformanceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityActualPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActualPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActualPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActualPerformanceBinding>inflateInternal(inflater, R.layout.activity_actual_performance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActualPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the outer layout params from the XML are not applied here.
    return ViewDataBinding.<ActivityActualPerformanceBinding>inflateInternal(inflater, R.layout.activity_actual_performance, null, false, component);
  }

  public static ActivityActualPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActualPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (ActivityActualPerformanceBinding)bind(component, view, R.layout.activity_actual_performance);
  }
}
