/*
 * Declares the typed handle for the vacation history item: six text views, a content LinearLayout
 * and a select ImageView, plus a bindable ReClockInRecordRespBean. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding's helpers, which return the binding built for
 * it. The abstract setReClockInRecord lets the subclass mark the record dirty and schedule a
 * rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;

public abstract class ItemVacationHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView selectIv;

  /**
   * getReClockInRecord exposes this field. Writes go through setReClockInRecord, which is what
   * refreshes the views.
   */
  @Bindable
  protected ReClockInRecordRespBean reClockInRecord;

  /**
   * The parameter order decides which mapped view lands in which field, so the subclass must pass
   * the views in exactly this order.
   */
  protected ItemVacationHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTimeTv, TextView reasonTv, TextView startTimeTv,
      TextView statusTv, TextView createTimeTv, LinearLayout contentLayout, TextView titleTv,
      ImageView selectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeTv = endTimeTv;
    this.reasonTv = reasonTv;
    this.startTimeTv = startTimeTv;
    this.statusTv = statusTv;
    this.createTimeTv = createTimeTv;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
    this.selectIv = selectIv;
  }

  public abstract void setReClockInRecord(@Nullable ReClockInRecordRespBean reClockInRecord);

  @Nullable
  public ReClockInRecordRespBean getReClockInRecord() {
    return reClockInRecord;
  }

  @NonNull
  public static ItemVacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload using DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot true it also adds the
    // row to root.
    return ViewDataBinding.<ItemVacationHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_vacation_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemVacationHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_vacation_history_layout, null, false, component);
  }

  public static ItemVacationHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacationHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root inflated from item_vacation_history_layout.
    return (ItemVacationHistoryLayoutBinding)bind(component, view, R.layout.item_vacation_history_layout);
  }
}
