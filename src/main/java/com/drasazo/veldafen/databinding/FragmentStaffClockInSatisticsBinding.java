/*
 * Holds the views of the staff clock-in statistics screen. The title and date text, the calendar
 * layout and calendar view, the scroll view, and the info, title, clock-in-data and apply
 * containers are final fields. The bound variable is the StaffClockInStatisticsFragment itself,
 * which supplies the click handler for the title. Static inflate overloads fill in the default
 * component and end in inflateInternal with the fragment_staff_clock_in_satistics layout id, and
 * the bind overloads wrap an already inflated root of that layout. The subclass implements
 * setFragment and the rebind logic.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.StaffClockInStatisticsFragment;

public abstract class FragmentStaffClockInSatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RelativeLayout clockInDataContainer;

  @NonNull
  public final LinearLayout attendanceApplyContainer;

  /**
   * Holds the fragment last passed to setFragment; getFragment returns it, or null before the
   * first call.
   */
  @Bindable
  protected StaffClockInStatisticsFragment mFragment;

  /**
   * Parameter order must match the order the subclass passes its slots. infoRl, titleRl and
   * clockInDataContainer share a type, so swapping them would still compile.
   */
  protected FragmentStaffClockInSatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout infoRl, CalendarLayout calendarLayout,
      CalendarView calendarView, TextView dateTv, TextView titleTv, NestedScrollView scrollView,
      RelativeLayout titleRl, RelativeLayout clockInDataContainer, LinearLayout attendanceApplyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoRl = infoRl;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.dateTv = dateTv;
    this.titleTv = titleTv;
    this.scrollView = scrollView;
    this.titleRl = titleRl;
    this.clockInDataContainer = clockInDataContainer;
    this.attendanceApplyContainer = attendanceApplyContainer;
  }

  /**
   * Implementations store the fragment and schedule a rebind; the title's click handler is read
   * from the fragment only during that pass.
   */
  public abstract void setFragment(@Nullable StaffClockInStatisticsFragment fragment);

  @Nullable
  public StaffClockInStatisticsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStaffClockInSatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut: null parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStaffClockInSatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffClockInSatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStaffClockInSatisticsBinding>inflateInternal(inflater, R.layout.fragment_staff_clock_in_satistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStaffClockInSatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffClockInSatisticsBinding>inflateInternal(inflater, R.layout.fragment_staff_clock_in_satistics, null, false, component);
  }

  public static FragmentStaffClockInSatisticsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for an already inflated root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffClockInSatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates, so the cast matches only for
    // a root of this layout.
    return (FragmentStaffClockInSatisticsBinding)bind(component, view, R.layout.fragment_staff_clock_in_satistics);
  }
}
