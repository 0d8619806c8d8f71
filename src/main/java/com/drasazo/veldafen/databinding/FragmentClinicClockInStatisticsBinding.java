/*
 * Holds references to the views of the clinic clock-in statistics layout, including a pie chart, a
 * calendar, a scroll container and five statistics item views, along with a bindable fragment
 * variable. The static inflateView and bindView methods either inflate
 * R.layout.fragment_clinic_clock_in_statistics or bind an existing view of that layout, and return
 * the result as this type. setFragment is abstract; its subclass implements it by storing the
 * fragment and scheduling a rebind, and that rebind reads the fragment's click handler.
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

import com.github.mikephil.charting.charts.PieChart;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.ClinicClockInStatisticsFragment;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;

public abstract class FragmentClinicClockInStatisticsBinding extends ViewDataBinding {

	/**
	 * Null until setFragment is called. When bindings execute, the subclass reads the fragment's
	 * clickHandler from this field.
	 */
	@Bindable
	protected ClinicClockInStatisticsFragment mFragment;

	@NonNull
	public final PieChart clockInChart;

	@NonNull
	public final TextView clinicTopTextTv;

	@NonNull
	public final CalendarLayout calendarLayout;

	@NonNull
	public final CalendarView calendarView;

	@NonNull
	public final TextView dateTv;

	@NonNull
	public final TextView clinicCountTv;

	@NonNull
	public final NestedScrollView clockInChartNs;

	@NonNull
	public final RelativeLayout titleLayout;

	@NonNull
	public final LinearLayout clinicDayStatisticsContentLl;

	/**
	 * These five item views show one daily statistic each. They are assigned from the constructor
	 * like every other view field and never change after that.
	 */
	@NonNull
	public final AttendanceStatisticsDataItemView clinicLateItemTv;

	@NonNull
	public final AttendanceStatisticsDataItemView clinicLeaveEarlyItemTv;

	@NonNull
	public final AttendanceStatisticsDataItemView clinicReClockInItemTv;

	@NonNull
	public final LinearLayout clinicStatisticsDayDataLl;

	@NonNull
	public final AttendanceStatisticsDataItemView clinicUnClockInItemTv;

	@NonNull
	public final AttendanceStatisticsDataItemView clinicVacationItemTv;

	/**
	 * The subclass passes views in this parameter order, not in bindings-array index order. For
	 * example, clinicReClockInItemTv comes from bindings[14] but is listed before
	 * clinicUnClockInItemTv from bindings[13]. Reordering the parameters therefore means updating
	 * that call too.
	 */
	protected FragmentClinicClockInStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
			,PieChart clockInChart,TextView clinicTopTextTv
			,CalendarLayout calendarLayout,CalendarView calendarView,TextView dateTv,TextView clinicCountTv
			,NestedScrollView clockInChartNs,RelativeLayout titleLayout,LinearLayout clinicDayStatisticsContentLl,
			AttendanceStatisticsDataItemView clinicLateItemTv,AttendanceStatisticsDataItemView clinicLeaveEarlyItemTv,
			AttendanceStatisticsDataItemView clinicReClockInItemTv,
			LinearLayout clinicStatisticsDayDataLl,AttendanceStatisticsDataItemView clinicUnClockInItemTv,
			AttendanceStatisticsDataItemView clinicVacationItemTv
	) {
		// _localFieldCount is the number of observable fields the binding tracks. The subclass
		// passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.clockInChart=clockInChart;
		this.clinicTopTextTv=clinicTopTextTv;
		this.calendarLayout=calendarLayout;
		this.calendarView=calendarView;
		this.dateTv=dateTv;
		this.clinicCountTv=clinicCountTv;
		this.clockInChartNs=clockInChartNs;
		this.titleLayout=titleLayout;
		this.clinicDayStatisticsContentLl=clinicDayStatisticsContentLl;
		this.clinicLateItemTv=clinicLateItemTv;
		this.clinicLeaveEarlyItemTv=clinicLeaveEarlyItemTv;
		this.clinicReClockInItemTv=clinicReClockInItemTv;
		this.clinicStatisticsDayDataLl=clinicStatisticsDayDataLl;
		this.clinicUnClockInItemTv=clinicUnClockInItemTv;
		this.clinicVacationItemTv=clinicVacationItemTv;
	}

	/**
	 * Implementations store the fragment and schedule a rebind, so the change reaches the views on
	 * the next executeBindings rather than immediately.
	 */
	public abstract void setFragment(@Nullable ClinicClockInStatisticsFragment fragment);

	/**
	 * Returns the last value given to setFragment, or null if none was set.
	 */
	@Nullable
	public ClinicClockInStatisticsFragment getFragment() {
		return mFragment;
	}


	/**
	 * Inflates with no parent and without attaching. The caller must place the returned root view
	 * into a hierarchy itself.
	 */
	@NonNull
	public static FragmentClinicClockInStatisticsBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Uses the default binding component from DataBindingUtil. attachToRoot has effect only when
	 * root is non-null.
	 */
	@NonNull
	public static FragmentClinicClockInStatisticsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Every inflate overload ends here. inflateInternal inflates the fixed layout resource, and
	 * the result is cast to this abstract type.
	 */
	@Deprecated
	@NonNull
	public static FragmentClinicClockInStatisticsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (FragmentClinicClockInStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinic_clock_in_statistics, root, attachToRoot, bindingComponent);
	}

	/**
	 * Same as the four-argument form, with no parent and attachToRoot false.
	 */
	@Deprecated
	@NonNull
	public static FragmentClinicClockInStatisticsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentClinicClockInStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinic_clock_in_statistics, null, false, bindingComponent);
	}

	/**
	 * Binds a view that has already been inflated from this layout, using the default component.
	 */
	public static FragmentClinicClockInStatisticsBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * bind maps the given view against R.layout.fragment_clinic_clock_in_statistics and casts the
	 * result.
	 */
	@Deprecated
	public static FragmentClinicClockInStatisticsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentClinicClockInStatisticsBinding)bind(bindingComponent, view, R.layout.fragment_clinic_clock_in_statistics);
	}

}
