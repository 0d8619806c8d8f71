/*
 * Binds popup_clock_in_more_layout to a holder exposing its container and two text views. Both
 * inflate overloads end in bind, which finds the three children in a fixed order. It fails fast
 * with a NullPointerException naming the first one it cannot find.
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

public final class PopupClockInMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clockInMoreContainerLl;

  @NonNull
  public final TextView clockInRuleTv;

  @NonNull
  public final TextView vacateTv;

  private PopupClockInMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clockInMoreContainerLl, @NonNull TextView clockInRuleTv,
      @NonNull TextView vacateTv) {
    this.rootView = rootView;
    this.clockInMoreContainerLl = clockInMoreContainerLl;
    this.clockInRuleTv = clockInRuleTv;
    this.vacateTv = vacateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClockInMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClockInMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. Attaching happens in the
    // following branch, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_clock_in_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClockInMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, then rule text, then vacate text. If clock_in_rule_tv is absent, id
    // still holds that value at the break, so the message names it and vacate_tv is never
    // searched.
    missingId: {
      id = R.id.clock_in_more_container_ll;
      LinearLayout clockInMoreContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (clockInMoreContainerLl == null) {
        break missingId;
      }

      id = R.id.clock_in_rule_tv;
      TextView clockInRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInRuleTv == null) {
        break missingId;
      }

      id = R.id.vacate_tv;
      TextView vacateTv = ViewBindings.findChildViewById(rootView, id);
      if (vacateTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupClockInMoreLayoutBinding((LinearLayout) rootView, clockInMoreContainerLl,
          clockInRuleTv, vacateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
