/*
 * Holds the views of the clock-in screen layout: a toolbar, the root content layout, and two frame
 * containers. It declares no bindable variables. The static methods inflate
 * R.layout.fragment_clock_in_layout or bind an existing view of it, and return the result as this
 * type.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class FragmentClockInLayoutBinding extends ViewDataBinding {

	@NonNull
	public final CommonToolBar toolBar;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final FrameLayout goToWorkStatusContainer;

	@NonNull
	public final FrameLayout workStatusRoot;

	/**
	 * The subclass supplies contentLayout from slot 0, the root, and the other three views from
	 * slots 1 to 3. Assignment follows the parameter order shown here.
	 */
	protected FragmentClockInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
			,CommonToolBar toolBar,RelativeLayout contentLayout,FrameLayout goToWorkStatusContainer
			,FrameLayout workStatusRoot
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolBar=toolBar;
		this.contentLayout=contentLayout;
		this.goToWorkStatusContainer=goToWorkStatusContainer;
		this.workStatusRoot=workStatusRoot;
	}

	/**
	 * Inflates without a parent, so the caller attaches the returned root itself.
	 */
	@NonNull
	public static FragmentClockInLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Uses DataBindingUtil's default component. attachToRoot matters only when root is non-null.
	 */
	@NonNull
	public static FragmentClockInLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The shared path for inflation: inflateInternal inflates the fixed layout and the result is
	 * cast to this type.
	 */
	@Deprecated
	@NonNull
	public static FragmentClockInLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (FragmentClockInLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clock_in_layout, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentClockInLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentClockInLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clock_in_layout, null, false, bindingComponent);
	}

	/**
	 * Binds a view that was already inflated from this layout.
	 */
	public static FragmentClockInLayoutBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentClockInLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentClockInLayoutBinding)bind(bindingComponent, view, R.layout.fragment_clock_in_layout);
	}

}
