/*
 * Gives typed access to the four views of the monthly-attendance row layout and a bindable
 * ClinicMonthAttendanceDetailRespBean. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to the base bind. The runtime
 * supplies the concrete subclass for that id. Row data enters through the abstract setBean, and
 * getBean returns the stored field.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean;

public abstract class ItemClinicMonthAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView clinicNameView;

  @NonNull
  public final TextView personNameView;

  @NonNull
  public final TextView statusView;

  /**
   * Holds the value stored by the subclass on the last setBean; it is null before any call.
   */
  @Bindable
  protected ClinicMonthAttendanceDetailRespBean bean;

  /**
   * Receives the views the subclass already found in the inflated tree, plus the count of
   * observable fields, which is 0 in the implementation shown.
   */
  protected ItemClinicMonthAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, TextView clinicNameView, TextView personNameView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clinicNameView = clinicNameView;
    this.personNameView = personNameView;
    this.statusView = statusView;
  }

  public abstract void setBean(@Nullable ClinicMonthAttendanceDetailRespBean bean);

  @Nullable
  public ClinicMonthAttendanceDetailRespBean getBean() {
    return bean;
  }

  @NonNull
  public static ItemClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, inflateInternal attaches the new row to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets the runtime's result be returned as this class directly.
    return ViewDataBinding.<ItemClinicMonthAttendanceBinding>inflateInternal(inflater, R.layout.item_clinic_month_attendance, root, attachToRoot, component);
  }

  public static ItemClinicMonthAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicMonthAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding for this layout id, hence the cast.
    return (ItemClinicMonthAttendanceBinding)bind(component, view, R.layout.item_clinic_month_attendance);
  }
}
