/*
 * Holds the views of the cash flow screen layout as typed fields: an app bar, a bar chart, two
 * date texts, a tab layout, a tool bar, a view pager, a time picker, a content layout and an icon.
 * It also declares two bindable variables, the screen's CashFlowViewModel and a SharedViewModel.
 * The static inflate and bind factories build the binding for R.layout.activity_cash_flow through
 * the data binding runtime. Overloads without a component pass DataBindingUtil's default
 * component. A subclass maps the views, passes them to the constructor and implements both
 * setters.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.SharedViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.DigitalOperationTimePicker;

public abstract class ActivityCashFlowBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass mapped out of
   * the layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BarChart chart;

  /**
   * The end date is declared before the start date here, but the constructor takes startDateText
   * first; the subclass must follow the constructor's order.
   */
  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DigitalOperationTimePicker timePicker;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconView;


  /**
   * Set only through setViewModel and returned by getViewModel; it is null until supplied.
   */
  @Bindable
  protected CashFlowViewModel mViewModel;

  /**
   * A second bindable variable, set through setSharedViewModel and read by getSharedViewModel; it
   * is null until supplied and independent of mViewModel.
   */
  @Bindable
  protected SharedViewModel mSharedViewModel;

  /**
   * Views must arrive in this parameter order, which interleaves differently from the field
   * declarations, for example startDateText before endDateText.
   */
  protected ActivityCashFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,AppBarLayout appBar, BarChart chart,
                                    TextView startDateText, TextView endDateText, SlidingTabLayout tabLayout, CommonToolBar titleBar,
                                    ViewPager viewPager, DigitalOperationTimePicker timePicker,
                                    RelativeLayout contentLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chart = chart;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.timePicker = timePicker;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
  }

  /**
   * Both setters are abstract, so whether a new model schedules a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable CashFlowViewModel viewModel);
  public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

  @Nullable
  public CashFlowViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }


  @NonNull
  public static ActivityCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with no parent, no attaching and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static ActivityCashFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so every inflation path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static ActivityCashFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cash_flow and returns its binding; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCashFlowBinding>inflateInternal(inflater, R.layout.activity_cash_flow, root, attachToRoot, component);
  }


  @Deprecated
  @NonNull
  public static ActivityCashFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityCashFlowBinding>inflateInternal(inflater, R.layout.activity_cash_flow, null, false, component);
  }


  public static ActivityCashFlowBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityCashFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding registered for this layout id on the given view, and the cast
    // relies on that binding being this type.
    return (ActivityCashFlowBinding) bind(component, view, R.layout.activity_cash_flow);
  }
}
