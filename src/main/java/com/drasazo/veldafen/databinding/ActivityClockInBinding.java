/*
 * Exposes the clock-in screen's views as public final fields, including its root RelativeLayout.
 * Static methods either inflate R.layout.activity_clock_in or wrap a view already inflated from
 * it. The short methods pass DataBindingUtil's default component to their WithComponent forms,
 * which call ViewDataBinding and cast the result. ActivityClockInBindingImpl fills the fields in
 * its constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public abstract class ActivityClockInBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's array, id clock_in_container_fl.
   */
  @NonNull
  public final FrameLayout clockInContainer;

  /**
   * Slot 3, id clock_in_rg, though it is the second view parameter.
   */
  @NonNull
  public final RadioGroup clockInRadioGroup;

  /**
   * Slot 2, id clock_in_rg_container.
   */
  @NonNull
  public final LinearLayout clockInRadioContainer;

  /**
   * Slot 0, the layout's root view itself, exposed here rather than kept private.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views arrive in field order, which differs from slot order, so callers must follow this
   * parameter sequence.
   */
  protected ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clockInContainer, RadioGroup clockInRadioGroup, LinearLayout clockInRadioContainer,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockInContainer = clockInContainer;
    this.clockInRadioGroup = clockInRadioGroup;
    this.clockInRadioContainer = clockInRadioContainer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityClockInBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClockInBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent as well as taking its layout
    // params.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClockInBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning this type for R.layout.activity_clock_in.
    return (ActivityClockInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clock_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClockInBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityClockInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clock_in, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityClockInBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClockInBinding)bind(component, view, R.layout.activity_clock_in);
  }
}
