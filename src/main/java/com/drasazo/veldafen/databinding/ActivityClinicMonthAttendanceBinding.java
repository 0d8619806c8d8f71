/*
 * Declares the binding for the clinic monthly attendance layout. It holds a pie chart, five
 * statistics item views, a summary text, a staff list, a statistics container and the title bar,
 * plus a bindable view model field. Static inflate and bind factories use the default component
 * when none is passed and hand off to inflateInternal or bind with
 * activity_clinic_month_attendance. The concrete subclass supplies setViewModel and the refresh
 * logic.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ClinicMonthAttendanceViewModel;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityClinicMonthAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final PieChart pieChart;

  /**
   * The concrete binding fills the five items in order with goWorkLateNum, offWorkLateNum,
   * cardNum, the sum of goWorkNoNum and offWorkNoNum, and leaveNum.
   */
  @NonNull
  public final AttendanceStatisticsDataItemView attendanceItemFirst;

  @NonNull
  public final AttendanceStatisticsDataItemView attendanceItemSecond;

  @NonNull
  public final AttendanceStatisticsDataItemView attendanceItemThird;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final AttendanceStatisticsDataItemView attendanceItemFourth;

  @NonNull
  public final AttendanceStatisticsDataItemView attendanceItemFifth;

  /**
   * The concrete binding attaches the view model's summary click command to this text.
   */
  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RecyclerView staffInfoList;

  /**
   * Returned by getViewModel and written by the concrete setViewModel, which also schedules a
   * refresh.
   */
  @Bindable
  protected ClinicMonthAttendanceViewModel mViewModel;

  /**
   * The ten views are stored in the order given here; the concrete binding fills these arguments
   * from bindings slots that do not follow this order.
   */
  protected ActivityClinicMonthAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart pieChart, AttendanceStatisticsDataItemView attendanceItemFirst,
      AttendanceStatisticsDataItemView attendanceItemSecond,
      AttendanceStatisticsDataItemView attendanceItemThird, LinearLayout statisticsLayout,
      CommonToolBar titleBar, AttendanceStatisticsDataItemView attendanceItemFourth,
      AttendanceStatisticsDataItemView attendanceItemFifth, TextView summaryText,
      RecyclerView staffInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.attendanceItemFirst = attendanceItemFirst;
    this.attendanceItemSecond = attendanceItemSecond;
    this.attendanceItemThird = attendanceItemThird;
    this.statisticsLayout = statisticsLayout;
    this.titleBar = titleBar;
    this.attendanceItemFourth = attendanceItemFourth;
    this.attendanceItemFifth = attendanceItemFifth;
    this.summaryText = summaryText;
    this.staffInfoList = staffInfoList;
  }

  @NonNull
  public static ActivityClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the layout is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicMonthAttendanceBinding>inflateInternal(inflater, R.layout.activity_clinic_month_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicMonthAttendanceBinding>inflateInternal(inflater, R.layout.activity_clinic_month_attendance, null, false, component);
  }

  public static ActivityClinicMonthAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicMonthAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_clinic_month_attendance.
    return (ActivityClinicMonthAttendanceBinding)bind(component, view, R.layout.activity_clinic_month_attendance);
  }

  @Nullable
  public ClinicMonthAttendanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding stores the model, sets bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ClinicMonthAttendanceViewModel viewModel);
}
