/*
 * Wraps the dialog_hh_mm_picker_view_layout view tree, which carries seven WheelView fields plus
 * cancel and ensure buttons, in one object of final fields. Callers reach it through inflate or
 * bind. bind looks each id up in alphabetical order, takes containerDialog from the root itself,
 * and throws a NullPointerException naming the first id it cannot find. The root must be a
 * RelativeLayout, as bind casts it both for containerDialog and for the constructor call.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.drasazo.veldafen.R;

public final class DialogHhMmPickerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chooseCancelBtn;

  @NonNull
  public final Button chooseEnsureBtn;

  /**
   * Set from the root in bind and never looked up by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerDialog;

  @NonNull
  public final RelativeLayout dataRangeTitleRl;

  /**
   * All seven WheelView fields are required: a layout without any one of them, options1 included,
   * makes bind throw.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Parameter order puts dataRangeTitleRl before containerDialog, unlike the field order; both are
   * RelativeLayout, so swapping them in the call from bind would still compile and would exchange
   * the two views.
   */
  private DialogHhMmPickerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chooseCancelBtn, @NonNull Button chooseEnsureBtn,
      @NonNull RelativeLayout dataRangeTitleRl, @NonNull RelativeLayout containerDialog,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView options1, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.chooseCancelBtn = chooseCancelBtn;
    this.chooseEnsureBtn = chooseEnsureBtn;
    this.dataRangeTitleRl = dataRangeTitleRl;
    this.containerDialog = containerDialog;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.options1 = options1;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHhMmPickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHhMmPickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so the inflater returns the layout root, not the parent;
    // the parent only supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_hh_mm_picker_view_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHhMmPickerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_cancel_btn;
      Button chooseCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseCancelBtn == null) {
        break missingId;
      }

      id = R.id.choose_ensure_btn;
      Button chooseEnsureBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseEnsureBtn == null) {
        break missingId;
      }

      id = R.id.data_range_title_rl;
      RelativeLayout dataRangeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (dataRangeTitleRl == null) {
        break missingId;
      }

      // The container is the root itself, because findChildViewById searches only below rootView;
      // a root of another type throws ClassCastException here, before any wheel lookup runs.
      RelativeLayout containerDialog = (RelativeLayout) rootView;

      // Wheel lookups follow alphabetical id order, day through year with timepicker between
      // second and year, so if several wheels are absent the message names the earliest in that
      // order.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with dataRangeTitleRl ahead of containerDialog;
      // the root is passed both as rootView and as containerDialog.
      return new DialogHhMmPickerViewLayoutBinding((RelativeLayout) rootView, chooseCancelBtn,
          chooseEnsureBtn, dataRangeTitleRl, containerDialog, day, hour, min, month, options1,
          second, timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
