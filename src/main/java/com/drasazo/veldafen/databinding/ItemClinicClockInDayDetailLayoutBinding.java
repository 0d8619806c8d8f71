/*
 * Gives typed access to the four views of the clock-in day-detail row layout and one bindable
 * bean, plus static factories that build that access from an inflater or from an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * the base-class bind, both with the same layout id. The data-binding runtime picks the concrete
 * subclass for that id, and that subclass is what callers receive. The bean goes in only through
 * the abstract setBean and comes back unchanged from getBean.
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
import com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean;

public abstract class ItemClinicClockInDayDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView clinicNameView;

  @NonNull
  public final TextView personNameView;

  @NonNull
  public final TextView statusView;

  /**
   * Holds whatever the subclass stored on the last setBean call; it is null until then, so getBean
   * may return null.
   */
  @Bindable
  protected ClinicClockInDayDetailRespBean bean;

  /**
   * The subclass passes views it has already located, and the int tells the base class how many
   * observable fields it tracks; the implementation shown passes 0.
   */
  protected ItemClinicClockInDayDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, TextView clinicNameView, TextView personNameView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clinicNameView = clinicNameView;
    this.personNameView = personNameView;
    this.statusView = statusView;
  }

  public abstract void setBean(@Nullable ClinicClockInDayDetailRespBean bean);

  @Nullable
  public ClinicClockInDayDetailRespBean getBean() {
    return bean;
  }

  @NonNull
  public static ItemClinicClockInDayDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and takes the no-parent path with attachToRoot
    // false, so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicClockInDayDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemClinicClockInDayDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicClockInDayDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets the runtime's result come back as this type without a cast
    // at the call site.
    return ViewDataBinding.<ItemClinicClockInDayDetailLayoutBinding>inflateInternal(inflater, R.layout.item_clinic_clock_in_day_detail_layout, root, attachToRoot, component);
  }

  public static ItemClinicClockInDayDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicClockInDayDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id but returns the general
    // type, so the cast is needed.
    return (ItemClinicClockInDayDetailLayoutBinding)bind(component, view, R.layout.item_clinic_clock_in_day_detail_layout);
  }
}
