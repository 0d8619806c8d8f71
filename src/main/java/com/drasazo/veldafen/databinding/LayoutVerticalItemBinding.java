/*
 * View binding for layout_vertical_item. It holds the root LinearLayout plus the summary text,
 * title dot and title text, each found by id when the binding is built. inflate always inflates
 * detached and attaches by hand, then hands the root to bind, which throws if any of the three
 * views is absent.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class LayoutVerticalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final View titleDot;

  @NonNull
  public final TextView titleTv;

  private LayoutVerticalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView summaryTv,
      @NonNull View titleDot, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.summaryTv = summaryTv;
    this.titleDot = titleDot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the item's own root. The parent only
    // supplies layout parameters here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A missing view breaks out with id still naming it, and the code
    // after the block turns that id into a resource name for the exception.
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

      // rootView must itself be a LinearLayout, or the cast throws.
      return new LayoutVerticalItemBinding((LinearLayout) rootView, summaryTv, titleDot, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
