/*
 * Declares the abstract binding for R.layout.activity_staff_month_attendance. It exposes six
 * statistic item views, a title bar, the layout that holds the statistics and a list as final
 * fields. It also holds a bindable StaffMonthAttendanceViewModel. The static factories inflate or
 * bind that one layout through ViewDataBinding with the default component when none is given. The
 * subclass implements setViewModel and fills the six items from the view model's clock-in data.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.StaffMonthAttendanceViewModel;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;

@SuppressWarnings("unchecked")
public abstract class ActivityStaffMonthAttendanceBinding extends ViewDataBinding {
  /**
   * The subclass writes the expiry ratio into this item and plain counts into the other five
   * statistic items.
   */
  @NonNull
  public final AttendanceStatisticsDataItemView expiryItem;

  @NonNull
  public final RecyclerView unusualRecyclerView;

  @NonNull
  public final AttendanceStatisticsDataItemView goWorkLateItem;

  @NonNull
  public final AttendanceStatisticsDataItemView offWorkLateItem;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final AttendanceStatisticsDataItemView cardNumItem;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final AttendanceStatisticsDataItemView abnormalItem;

  @NonNull
  public final AttendanceStatisticsDataItemView leaveItem;

  /**
   * Read by the subclass on each executeBindings; null leads every statistic item to show an empty
   * string.
   */
  @Bindable
  protected StaffMonthAttendanceViewModel viewModel;

  /**
   * Subclasses must pass the views in this exact order; the Impl maps them from binding indices 1,
   * 9, 2, 3, 7, 5, 8, 4 and 6.
   */
  protected ActivityStaffMonthAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttendanceStatisticsDataItemView expiryItem,
      RecyclerView unusualRecyclerView, AttendanceStatisticsDataItemView goWorkLateItem,
      AttendanceStatisticsDataItemView offWorkLateItem, CommonToolBar titleBar,
      AttendanceStatisticsDataItemView cardNumItem, LinearLayout statisticsLayout,
      AttendanceStatisticsDataItemView abnormalItem, AttendanceStatisticsDataItemView leaveItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryItem = expiryItem;
    this.unusualRecyclerView = unusualRecyclerView;
    this.goWorkLateItem = goWorkLateItem;
    this.offWorkLateItem = offWorkLateItem;
    this.titleBar = titleBar;
    this.cardNumItem = cardNumItem;
    this.statisticsLayout = statisticsLayout;
    this.abnormalItem = abnormalItem;
    this.leaveItem = leaveItem;
  }

  @NonNull
  public static ActivityStaffMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaffMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which creates the concrete binding for this layout and attaches to
    // root when attachToRoot is true.
    return ViewDataBinding.<ActivityStaffMonthAttendanceBinding>inflateInternal(inflater, R.layout.activity_staff_month_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStaffMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffMonthAttendanceBinding>inflateInternal(inflater, R.layout.activity_staff_month_attendance, null, false, component);
  }

  public static ActivityStaffMonthAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffMonthAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_staff_month_attendance.
    return (ActivityStaffMonthAttendanceBinding)bind(component, view, R.layout.activity_staff_month_attendance);
  }

  @Nullable
  public StaffMonthAttendanceViewModel getViewModel() {
    // Returns the last view model set, or null before setViewModel is called.
    return viewModel;
  }

  /**
   * The implementation must mark the binding dirty so the statistic items are recomputed.
   */
  public abstract void setViewModel(@Nullable StaffMonthAttendanceViewModel viewModel);
}
