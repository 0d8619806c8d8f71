/*
 * Holds the ten views of one item_reclock_in_list row and the ReClockInRecordRespBean it shows.
 * Static factories inflate the layout or attach to an existing view from it. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the overload
 * that takes one. The subclass implements setRecord so that storing a record also schedules the
 * views to refresh.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;

public abstract class ItemReclockInListBinding extends ViewDataBinding {
  @NonNull
  public final TextView exceptionView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView supplementDateView;

  @NonNull
  public final TextView leaveReasonView;

  @NonNull
  public final TextView shiftView;

  @NonNull
  public final TextView statusView;

  /**
   * titleView, titleLayout and contentLayout are only looked up by id; the subclass writes no
   * record values into them.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Changed only through setRecord and returned unchanged by getRecord; null until a record is
   * set.
   */
  @Bindable
  protected ReClockInRecordRespBean mRecord;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array, or views would be assigned to the wrong fields.
   */
  protected ItemReclockInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exceptionView, TextView createTimeView, TextView supplementDateView,
      TextView leaveReasonView, TextView shiftView, TextView statusView, TextView titleView,
      RelativeLayout titleLayout, RelativeLayout contentLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionView = exceptionView;
    this.createTimeView = createTimeView;
    this.supplementDateView = supplementDateView;
    this.leaveReasonView = leaveReasonView;
    this.shiftView = shiftView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
  }

  public abstract void setRecord(@Nullable ReClockInRecordRespBean record);

  @Nullable
  public ReClockInRecordRespBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemReclockInListBinding inflateView(@NonNull LayoutInflater inflater) {
    // The overload reached here passes a null parent and false, so the row is returned detached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReclockInListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReclockInListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for item_reclock_in_list, inflated with the given parent and
    // attach flag.
    return ViewDataBinding.<ItemReclockInListBinding>inflateInternal(inflater, R.layout.item_reclock_in_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReclockInListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReclockInListBinding>inflateInternal(inflater, R.layout.item_reclock_in_list, null, false, component);
  }

  public static ItemReclockInListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReclockInListBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id; the cast presumes the view came from the same
    // layout.
    return (ItemReclockInListBinding)bind(component, view, R.layout.item_reclock_in_list);
  }
}
