/*
 * Holds the title and reference text views of a follow-up result item whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds the two children by id. If
 * either is absent, bind throws a NullPointerException that carries its resource name, so a
 * returned binding always has both views.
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

public final class LayoutCommonFollowUpResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final TextView titleTv;

  private LayoutCommonFollowUpResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView referenceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.referenceTv = referenceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFollowUpResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFollowUpResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent while
    // inflate still returns the item root, which bind needs.
    View root = inflater.inflate(R.layout.layout_common_follow_up_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFollowUpResultItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // reference_tv is checked first, so if both views are missing, only its name appears in the
      // exception.
      id = R.id.reference_tv;
      TextView referenceTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutCommonFollowUpResultItemBinding((RelativeLayout) rootView, referenceTv,
          titleTv);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
