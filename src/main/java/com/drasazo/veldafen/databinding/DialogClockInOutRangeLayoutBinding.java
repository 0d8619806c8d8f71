/*
 * Inflates the clock-in/out range dialog layout and keeps typed references to its agree and reject
 * text views under a RelativeLayout root. Both inflate overloads end in bind, which looks up each
 * required child in order and throws if one is absent.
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

public final class DialogClockInOutRangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView reject;

  private DialogClockInOutRangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agree, @NonNull TextView reject) {
    this.rootView = rootView;
    this.agree = agree;
    this.reject = reject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInOutRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInOutRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater apply the parent's layout params without
    // attaching; attaching follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_clock_in_out_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInOutRangeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the missing view: if agree is found
    // but reject is not, the message ends with reject's resource name.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      return new DialogClockInOutRangeLayoutBinding((RelativeLayout) rootView, agree, reject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
