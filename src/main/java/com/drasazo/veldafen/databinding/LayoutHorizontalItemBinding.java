/*
 * Binds the layout_horizontal_item layout, a RelativeLayout root, to two text views and a plain
 * View found by id. Either inflate overload inflates the layout and hands the root to bind. bind
 * checks the three ids in order and builds the object only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView summaryTv;

  /**
   * Typed as plain View, so any view class under this id is accepted, and callers get only View
   * methods.
   */
  @NonNull
  public final View titleDot;

  @NonNull
  public final TextView titleTv;

  private LayoutHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView summaryTv, @NonNull View titleDot, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.summaryTv = summaryTv;
    this.titleDot = titleDot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id still holding the lookup that failed,
    // for example R.id.title_dot when only that view is absent.
    missingId: {
      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.title_dot;
      View titleDot = ViewBindings.findChildViewById(rootView, id);
      if (titleDot == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Cast after all lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutHorizontalItemBinding((RelativeLayout) rootView, summaryTv, titleDot,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
