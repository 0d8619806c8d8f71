/*
 * Declares the binding for the clinic day clock-in detail layout. It holds public final references
 * to eight of the layout's views and a bindable view model field. Static factories either inflate
 * the layout or attach to a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with activity_clinic_clock_in_day_detail. setViewModel is left abstract
 * for the concrete binding, which also decides when the views are refreshed.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ClinicClockInDayDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClinicClockInDayDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutTop;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final RecyclerView clockInRecyclerView;

  @NonNull
  public final TextView clockInStatusText;

  @NonNull
  public final LinearLayout optionBar;

  @NonNull
  public final TextView staffPositionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel; the concrete setViewModel writes this field and then schedules a
   * refresh.
   */
  @Bindable
  protected ClinicClockInDayDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged in its final field.
   */
  protected ActivityClinicClockInDayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutTop, FrameLayout frameLayoutBottom,
      CommonToolBar titleBar, RecyclerView clockInRecyclerView, TextView clockInStatusText,
      LinearLayout optionBar, TextView staffPositionText, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutTop = frameLayoutTop;
    this.frameLayoutBottom = frameLayoutBottom;
    this.titleBar = titleBar;
    this.clockInRecyclerView = clockInRecyclerView;
    this.clockInStatusText = clockInStatusText;
    this.optionBar = optionBar;
    this.staffPositionText = staffPositionText;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityClinicClockInDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClinicClockInDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicClockInDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicClockInDayDetailBinding>inflateInternal(inflater, R.layout.activity_clinic_clock_in_day_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClinicClockInDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicClockInDayDetailBinding>inflateInternal(inflater, R.layout.activity_clinic_clock_in_day_detail, null, false, component);
  }

  public static ActivityClinicClockInDayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicClockInDayDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_clinic_clock_in_day_detail.
    return (ActivityClinicClockInDayDetailBinding)bind(component, view, R.layout.activity_clinic_clock_in_day_detail);
  }

  @Nullable
  public ClinicClockInDayDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ClinicClockInDayDetailViewModel viewModel);
}
