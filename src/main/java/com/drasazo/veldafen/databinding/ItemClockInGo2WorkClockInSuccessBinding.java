/*
 * Binds the item_clock_in_go_2_work_clock_in_success layout, a RelativeLayout root with three
 * required TextViews. inflate builds the tree without attaching it, optionally adds it to the
 * given parent, and delegates to bind. bind finds each TextView by id in turn, builds the binding
 * when all three exist and otherwise throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class ItemClockInGo2WorkClockInSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicNameTv;

  @NonNull
  public final TextView clinicTimeTv;

  @NonNull
  public final TextView hintTv;

  private ItemClockInGo2WorkClockInSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicNameTv, @NonNull TextView clinicTimeTv, @NonNull TextView hintTv) {
    this.rootView = rootView;
    this.clinicNameTv = clinicNameTv;
    this.clinicTimeTv = clinicTimeTv;
    this.hintTv = hintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInGo2WorkClockInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInGo2WorkClockInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root for bind to cast; attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_clock_in_go_2_work_clock_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInGo2WorkClockInSuccessBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // Lookups go clinicNameTv, clinicTimeTv, hintTv; with clinicNameTv present and clinicTimeTv
    // absent, the break fires with id set to the clinic time id, and hintTv is never searched.
    missingId: {
      id = R.id.go_2_work_clock_in_success_clinic_name_tv;
      TextView clinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_clock_in_success_clinic_time_tv;
      TextView clinicTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicTimeTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_clock_in_success_hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the inflated root has another type.
      return new ItemClockInGo2WorkClockInSuccessBinding((RelativeLayout) rootView, clinicNameTv,
          clinicTimeTv, hintTv);
    }
    // getResourceName converts the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
