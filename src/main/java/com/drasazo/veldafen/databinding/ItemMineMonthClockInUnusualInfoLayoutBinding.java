/*
 * Declares the two TextViews and the unusualAttendance variable for the
 * item_mine_month_clock_in_unusual_info_layout data-binding layout. The abstract setter is left to
 * a subclass that turns a StaffMonthUnusualAttendanceListRespBean into view content. Each inflate
 * and bind overload goes through ViewDataBinding with either a supplied component or
 * DataBindingUtil's default, then casts to this type. Callers get an instance this way and hand it
 * a record through setUnusualAttendance.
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
import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRespBean;

public abstract class ItemMineMonthClockInUnusualInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView timeTv;

  /**
   * getUnusualAttendance returns this field unchanged; it stays null until a subclass's setter
   * stores a value.
   */
  @Bindable
  protected StaffMonthUnusualAttendanceListRespBean unusualAttendance;

  /**
   * infoTv comes before timeTv here, and a subclass must pass its views in that order.
   */
  protected ItemMineMonthClockInUnusualInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = infoTv;
    this.timeTv = timeTv;
  }

  public abstract void setUnusualAttendance(
      @Nullable StaffMonthUnusualAttendanceListRespBean unusualAttendance);

  @Nullable
  public StaffMonthUnusualAttendanceListRespBean getUnusualAttendance() {
    return unusualAttendance;
  }

  @NonNull
  public static ItemMineMonthClockInUnusualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument overload, which inflates with
    // no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineMonthClockInUnusualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMonthClockInUnusualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineMonthClockInUnusualInfoLayoutBinding>inflateInternal(inflater, R.layout.item_mine_month_clock_in_unusual_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineMonthClockInUnusualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMonthClockInUnusualInfoLayoutBinding>inflateInternal(inflater, R.layout.item_mine_month_clock_in_unusual_info_layout, null, false, component);
  }

  public static ItemMineMonthClockInUnusualInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMonthClockInUnusualInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type here.
    return (ItemMineMonthClockInUnusualInfoLayoutBinding)bind(component, view, R.layout.item_mine_month_clock_in_unusual_info_layout);
  }
}
