/*
 * Wraps the item_left_date_view layout. Either inflate overload creates the tree from that layout
 * and passes the root to bind. bind resolves date_tv and week_tv beneath the root and keeps them,
 * with the root, in final fields. The fields match those of ItemLeftDateCurrentDayViewBinding, so
 * callers can fill both in the same way.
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

public final class ItemLeftDateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView weekTv;

  private ItemLeftDateViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate addView,
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_left_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftDateViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; a
    // layout lacking week_tv puts week_tv's resource name in the message.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      return new ItemLeftDateViewBinding((RelativeLayout) rootView, dateTv, weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
