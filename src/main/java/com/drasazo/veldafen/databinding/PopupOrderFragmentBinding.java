/*
 * Binds popup_order_fragment, whose RelativeLayout root holds two RelativeLayout children exposed
 * as public fields. Both inflate overloads end in bind, which finds new_order_rl and then
 * new_schedule_rl. If either lookup fails, bind throws and names the first absent one.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class PopupOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newOrderRl;

  @NonNull
  public final RelativeLayout newScheduleRl;

  private PopupOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newOrderRl, @NonNull RelativeLayout newScheduleRl) {
    this.rootView = rootView;
    this.newOrderRl = newOrderRl;
    this.newScheduleRl = newScheduleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters. The explicit addView below
    // attaches, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, a missing new_schedule_rl leaves id equal
    // to R.id.new_schedule_rl when the break reaches the error code.
    missingId: {
      id = R.id.new_order_rl;
      RelativeLayout newOrderRl = ViewBindings.findChildViewById(rootView, id);
      if (newOrderRl == null) {
        break missingId;
      }

      id = R.id.new_schedule_rl;
      RelativeLayout newScheduleRl = ViewBindings.findChildViewById(rootView, id);
      if (newScheduleRl == null) {
        break missingId;
      }

      return new PopupOrderFragmentBinding((RelativeLayout) rootView, newOrderRl, newScheduleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
