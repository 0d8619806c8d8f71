/*
 * Holds typed references to the two views of R.layout.dialog_week_day_picker: a CalendarView from
 * the com.haibin.calendarview library and a text view, both under a RelativeLayout root. inflate
 * builds the tree and then defers to bind, which finds each view by ID and returns a binding only
 * when both exist.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.drasazo.veldafen.R;

public final class DialogWeekDayPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView showTimeTv;

  private DialogWeekDayPickerBinding(@NonNull RelativeLayout root,
      @NonNull CalendarView calendarView, @NonNull TextView showTimeTv) {
    this.root = root;
    this.calendarView = calendarView;
    this.showTimeTv = showTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_week_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekDayPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID is camelCase, unlike the snake_case show_time_tv, so if it is missing the error
      // names the resource as calendarView.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.show_time_tv;
      TextView showTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTimeTv == null) {
        break missingId;
      }

      return new DialogWeekDayPickerBinding((RelativeLayout) rootView, calendarView, showTimeTv);
    }
    // If calendarView is absent, the lookup stops before show_time_tv, so only calendarView is
    // named even when both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
