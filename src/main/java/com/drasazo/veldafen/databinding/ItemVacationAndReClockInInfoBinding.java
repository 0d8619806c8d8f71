/*
 * Wraps the vacation and re-clock-in info row, a RelativeLayout with a name text view and a status
 * text view, without any data binding. inflate always inflates detached and then adds the view to
 * the parent if asked. Both paths end in bind, which looks up the two children and fails at once,
 * naming the missing view's resource.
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

import com.drasazo.veldafen.R;

public final class ItemVacationAndReClockInInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  private ItemVacationAndReClockInInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacationAndReClockInInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacationAndReClockInInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the add
    // stays under attachToParent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vacation_and_re_clock_in_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacationAndReClockInInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break skips the constructor and reaches the error path with id still holding the view that
    // was not found. For example, if the status text is absent, the message names
    // vacation_and_re_clock_in_status_tv.
    missingId: {
      id = R.id.vacation_and_re_clock_in_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.vacation_and_re_clock_in_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root, or the cast throws ClassCastException.
      return new ItemVacationAndReClockInInfoBinding((RelativeLayout) rootView, nameTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
