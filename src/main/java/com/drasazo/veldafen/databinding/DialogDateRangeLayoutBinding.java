/*
 * Inflates the date range dialog layout and binds its title bar, the start and end
 * VerticalTextViews, resetRangeTv, sureRangeTv, the timepicker row and six WheelViews named year,
 * month, day, hour, min and second. The root is a RelativeLayout and is also exposed as
 * dateRangeRoot. Both inflate overloads finish in bind, which resolves fourteen children one at a
 * time in field order. It builds the binding only when every lookup succeeds; the first miss ends
 * the search and throws with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.VerticalTextView;

public final class DialogDateRangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataRangeTitleRl;

  /**
   * Typed as VerticalTextView, so the view under date_range_end_time_tv must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final VerticalTextView dateRangeEndTimeTv;

  @NonNull
  public final LinearLayout dateRangeRg;

  /**
   * Not a child: bind assigns the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout dateRangeRoot;

  @NonNull
  public final VerticalTextView dateRangeStartTimeTv;

  @NonNull
  public final TextView dateTitleTv;

  /**
   * The six WheelView fields are each bound independently; nothing here links their values, so any
   * range or ordering between them is left to the code that uses this binding.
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
  public final TextView resetRangeTv;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView sureRangeTv;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private DialogDateRangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataRangeTitleRl,
      @NonNull VerticalTextView dateRangeEndTimeTv, @NonNull LinearLayout dateRangeRg,
      @NonNull RelativeLayout dateRangeRoot,
      @NonNull VerticalTextView dateRangeStartTimeTv, @NonNull TextView dateTitleTv,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull TextView resetRangeTv, @NonNull WheelView second,
      @NonNull TextView sureRangeTv, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.dataRangeTitleRl = dataRangeTitleRl;
    this.dateRangeEndTimeTv = dateRangeEndTimeTv;
    this.dateRangeRg = dateRangeRg;
    this.dateRangeRoot = dateRangeRoot;
    this.dateRangeStartTimeTv = dateRangeStartTimeTv;
    this.dateTitleTv = dateTitleTv;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.resetRangeTv = resetRangeTv;
    this.second = second;
    this.sureRangeTv = sureRangeTv;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_date_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each, so at a break it still holds
    // the ID that failed. For instance, with every view present except hour, the search stops
    // after day and the message names hour.
    missingId: {
      id = R.id.data_range_title_rl;
      RelativeLayout dataRangeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (dataRangeTitleRl == null) {
        break missingId;
      }

      id = R.id.date_range_end_time_tv;
      VerticalTextView dateRangeEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeEndTimeTv == null) {
        break missingId;
      }

      id = R.id.date_range_rg;
      LinearLayout dateRangeRg = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeRg == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a RelativeLayout fails here with
      // ClassCastException before any later child is searched.
      RelativeLayout dateRangeRoot = (RelativeLayout) rootView;

      id = R.id.date_range_start_time_tv;
      VerticalTextView dateRangeStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeStartTimeTv == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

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

      id = R.id.reset_range_tv;
      TextView resetRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (resetRangeTv == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sure_range_tv;
      TextView sureRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (sureRangeTv == null) {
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

      // All fourteen found children plus the root cast are passed in constructor order, which
      // matches the field order.
      return new DialogDateRangeLayoutBinding((RelativeLayout) rootView, dataRangeTitleRl,
          dateRangeEndTimeTv, dateRangeRg, dateRangeRoot, dateRangeStartTimeTv, dateTitleTv, day,
          hour, min, month, resetRangeTv, second, sureRangeTv, timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name from getResourceName, in the form
    // package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
