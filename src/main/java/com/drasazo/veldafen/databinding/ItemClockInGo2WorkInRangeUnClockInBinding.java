/*
 * Binds the item_clock_in_go_2_work_in_range_un_clock_in layout: a RelativeLayout root with one
 * nested RelativeLayout and four TextViews. inflate creates the tree from the layout and passes it
 * to bind. bind checks all five ids one after another and returns a binding only if every view is
 * present, otherwise throwing a NullPointerException that names the first absent id. Fields are
 * public final and set once in the private constructor, so callers read them directly.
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

public final class ItemClockInGo2WorkInRangeUnClockInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnRl is a RelativeLayout found by id beneath the root, distinct from the root itself.
   */
  @NonNull
  public final RelativeLayout btnRl;

  @NonNull
  public final TextView clinicNameTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemClockInGo2WorkInRangeUnClockInBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRl, @NonNull TextView clinicNameTv, @NonNull TextView hintTv,
      @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnRl = btnRl;
    this.clinicNameTv = clinicNameTv;
    this.hintTv = hintTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInGo2WorkInRangeUnClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInGo2WorkInRangeUnClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the item root rather than parent, which bind relies on;
    // addView attaches it afterwards when requested, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_clock_in_go_2_work_in_range_un_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInGo2WorkInRangeUnClockInBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource that was not found.
    int id;
    // The five lookups run btnRl, clinicNameTv, hintTv, nameTv, timeTv; if nameTv and timeTv were
    // both missing, id holds the name id at the break and timeTv is never searched.
    missingId: {
      id = R.id.go_2_work_in_range_un_clock_in_btn_rl;
      RelativeLayout btnRl = ViewBindings.findChildViewById(rootView, id);
      if (btnRl == null) {
        break missingId;
      }

      id = R.id.go_2_work_in_range_un_clock_in_clinic_name_tv;
      TextView clinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_in_range_un_clock_in_hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_in_range_un_clock_in_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.go_2_work_in_range_un_clock_in_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ItemClockInGo2WorkInRangeUnClockInBinding((RelativeLayout) rootView, btnRl,
          clinicNameTv, hintTv, nameTv, timeTv);
    }
    // getResourceName maps the stored int id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
