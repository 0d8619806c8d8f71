/*
 * Holds the views of the clock-in statistics screen layout: a toolbar and a frame container, with
 * no bindable variables. The static methods inflate R.layout.fragment_clock_in_statistics_layout
 * or bind an existing view of it, and return the result as this type.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class FragmentClockInStatisticsLayoutBinding extends ViewDataBinding {

	@NonNull
	public final CommonToolBar toolBar;

	@NonNull
	public final FrameLayout statisticsContainer;

	/**
	 * toolBar comes from slot 1 and statisticsContainer from slot 2 of the subclass's bindings
	 * array. The root is kept by the subclass instead.
	 */
	protected FragmentClockInStatisticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
			,CommonToolBar toolBar,FrameLayout statisticsContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolBar=toolBar;
		this.statisticsContainer=statisticsContainer;
	}

	/**
	 * Inflates with no parent, so the returned root still has to be added to a hierarchy.
	 */
	@NonNull
	public static FragmentClockInStatisticsLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Uses the default component. attachToRoot takes effect only when root is non-null.
	 */
	@NonNull
	public static FragmentClockInStatisticsLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * inflateInternal inflates the fixed layout resource, and the result is cast to this type.
	 */
	@Deprecated
	@NonNull
	public static FragmentClockInStatisticsLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (FragmentClockInStatisticsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clock_in_statistics_layout, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentClockInStatisticsLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentClockInStatisticsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clock_in_statistics_layout, null, false, bindingComponent);
	}

	/**
	 * Binds a view already inflated from this layout, using the default component.
	 */
	public static FragmentClockInStatisticsLayoutBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentClockInStatisticsLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentClockInStatisticsLayoutBinding)bind(bindingComponent, view, R.layout.fragment_clock_in_statistics_layout);
	}

}
