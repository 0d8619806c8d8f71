/*
 * Gives typed access to a RelativeLayout row holding a nested RelativeLayout and text views for
 * hint, clinic name and time. inflate builds the row from its layout resource and hands it to
 * bind, or bind can wrap a view inflated elsewhere. bind insists on every child and throws naming
 * the first missing id instead of returning a binding with null fields.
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

public final class ItemClockInAfterWorkInRangeUnClockInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the root, so it is a separate RelativeLayout from rootView.
   */
  @NonNull
  public final RelativeLayout afterWorkInRangeUnClockInBtnRl;

  @NonNull
  public final TextView afterWorkInRangeUnClockInClinicHintTv;

  @NonNull
  public final TextView afterWorkInRangeUnClockInClinicNameTv;

  @NonNull
  public final TextView afterWorkInRangeUnClockInClinicTimeTv;

  private ItemClockInAfterWorkInRangeUnClockInBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout afterWorkInRangeUnClockInBtnRl,
      @NonNull TextView afterWorkInRangeUnClockInClinicHintTv,
      @NonNull TextView afterWorkInRangeUnClockInClinicNameTv,
      @NonNull TextView afterWorkInRangeUnClockInClinicTimeTv) {
    this.rootView = rootView;
    this.afterWorkInRangeUnClockInBtnRl = afterWorkInRangeUnClockInBtnRl;
    this.afterWorkInRangeUnClockInClinicHintTv = afterWorkInRangeUnClockInClinicHintTv;
    this.afterWorkInRangeUnClockInClinicNameTv = afterWorkInRangeUnClockInClinicNameTv;
    this.afterWorkInRangeUnClockInClinicTimeTv = afterWorkInRangeUnClockInClinicTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInAfterWorkInRangeUnClockInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInAfterWorkInRangeUnClockInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is wanted, because attaching through the inflater
    // would return parent rather than the row root that bind needs.
    View root = inflater.inflate(R.layout.item_clock_in_after_work_in_range_un_clock_in, parent,
            false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInAfterWorkInRangeUnClockInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run button layout, hint, name, time. A row missing both hint and time reports
      // only the hint id.
      id = R.id.after_work_in_range_unClock_in_btn_rl;
      RelativeLayout afterWorkInRangeUnClockInBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkInRangeUnClockInBtnRl == null) {
        break missingId;
      }

      id = R.id.after_work_in_range_unClock_in_clinic_hint_tv;
      TextView afterWorkInRangeUnClockInClinicHintTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkInRangeUnClockInClinicHintTv == null) {
        break missingId;
      }

      id = R.id.after_work_in_range_unClock_in_clinic_name_tv;
      TextView afterWorkInRangeUnClockInClinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkInRangeUnClockInClinicNameTv == null) {
        break missingId;
      }

      id = R.id.after_work_in_range_unClock_in_clinic_time_tv;
      TextView afterWorkInRangeUnClockInClinicTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (afterWorkInRangeUnClockInClinicTimeTv == null) {
        break missingId;
      }

      // The root is cast last, so a root of a type other than RelativeLayout throws a
      // ClassCastException only after every child was found.
      return new ItemClockInAfterWorkInRangeUnClockInBinding((RelativeLayout) rootView,
          afterWorkInRangeUnClockInBtnRl, afterWorkInRangeUnClockInClinicHintTv,
          afterWorkInRangeUnClockInClinicNameTv, afterWorkInRangeUnClockInClinicTimeTv);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
