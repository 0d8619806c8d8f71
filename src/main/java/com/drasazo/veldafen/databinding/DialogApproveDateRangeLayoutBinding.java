/*
 * Binds the dialog_approve_date_range_layout layout to final, typed fields: six WheelView wheels,
 * two VerticalTextView labels, and plain layouts and text views. Both inflate overloads hand the
 * inflated root to bind. bind resolves thirteen ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root RelativeLayout is exposed
 * twice, through getRoot and through dateRangeRootLayout, and both refer to the same object.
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

public final class DialogApproveDateRangeLayoutBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as dateRangeRootLayout, because bind passes the cast root for
   * both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dateRangeTitleLayout;

  @NonNull
  public final VerticalTextView endTimeText;

  @NonNull
  public final LinearLayout dateRangeGroup;

  /**
   * Not found by id. bind assigns it the root view itself.
   */
  @NonNull
  public final RelativeLayout dateRangeRootLayout;

  @NonNull
  public final VerticalTextView startTimeText;

  @NonNull
  public final TextView dateTitleText;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final TextView sureRangeText;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Many parameters share the type WheelView, so swapping two arguments in the call in bind would
   * still compile but bind the wrong wheel to a field. Keep the argument order in line with this
   * parameter list.
   */
  private DialogApproveDateRangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateRangeTitleLayout, @NonNull VerticalTextView endTimeText,
      @NonNull LinearLayout dateRangeGroup, @NonNull RelativeLayout dateRangeRootLayout,
      @NonNull VerticalTextView startTimeText, @NonNull TextView dateTitleText,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView secondWheel, @NonNull TextView sureRangeText,
      @NonNull LinearLayout timePicker, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dateRangeTitleLayout = dateRangeTitleLayout;
    this.endTimeText = endTimeText;
    this.dateRangeGroup = dateRangeGroup;
    this.dateRangeRootLayout = dateRangeRootLayout;
    this.startTimeText = startTimeText;
    this.dateTitleText = dateTitleText;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.sureRangeText = sureRangeText;
    this.timePicker = timePicker;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApproveDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApproveDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root and not the parent. The parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_approve_date_range_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApproveDateRangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first missing id ends the block, and the later ids are skipped. For example, if both min
    // and year are absent, min is reported because it is checked earlier.
    missingId: {
      id = R.id.data_range_title_rl;
      RelativeLayout dateRangeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTitleLayout == null) {
        break missingId;
      }

      id = R.id.date_range_end_time_tv;
      VerticalTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.date_range_rg;
      LinearLayout dateRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeGroup == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a RelativeLayout therefore
      // fails with a ClassCastException before date_range_start_time_tv and the later ids are
      // checked, even if one of those is also missing.
      RelativeLayout dateRangeRootLayout = (RelativeLayout) rootView;

      id = R.id.date_range_start_time_tv;
      VerticalTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      TextView dateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleText == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view carrying this id but not of type WheelView fails
      // with a ClassCastException at this assignment, not with the null check below.
      id = R.id.day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.sure_range_tv;
      TextView sureRangeText = ViewBindings.findChildViewById(rootView, id);
      if (sureRangeText == null) {
        break missingId;
      }

      // The field is typed LinearLayout, so whatever view carries timepicker must be a
      // LinearLayout or a subclass of it.
      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as both rootView and dateRangeRootLayout.
      return new DialogApproveDateRangeLayoutBinding((RelativeLayout) rootView,
          dateRangeTitleLayout, endTimeText, dateRangeGroup, dateRangeRootLayout, startTimeText,
          dateTitleText, dayWheel, hourWheel, minuteWheel, monthWheel, secondWheel, sureRangeText,
          timePicker, yearWheel);
    }
    // Only reachable by a break. id names the lookup that failed, resolved to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
