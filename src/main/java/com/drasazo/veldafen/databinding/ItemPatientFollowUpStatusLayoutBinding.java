/*
 * Wraps one item_patient_follow_up_status_layout row made of four HorizontalItemLayout entries
 * under a RelativeLayout root. Inflation always ends in bind, which finds the four entries by
 * resource ID in a fixed order and builds the binding only when all exist. The first missing one
 * is named in a thrown NullPointerException. After construction the fields never change, so a
 * holder can keep one binding per row.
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
import com.drasazo.veldafen.widget.HorizontalItemLayout;

public final class ItemPatientFollowUpStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HorizontalItemLayout followUpDoctorNameItem;

  @NonNull
  public final HorizontalItemLayout followUpMemberItem;

  @NonNull
  public final HorizontalItemLayout followUpStatusItem;

  @NonNull
  public final HorizontalItemLayout planNameItem;

  private ItemPatientFollowUpStatusLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HorizontalItemLayout followUpDoctorNameItem,
      @NonNull HorizontalItemLayout followUpMemberItem,
      @NonNull HorizontalItemLayout followUpStatusItem,
      @NonNull HorizontalItemLayout planNameItem) {
    this.rootLayout = rootLayout;
    this.followUpDoctorNameItem = followUpDoctorNameItem;
    this.followUpMemberItem = followUpMemberItem;
    this.followUpStatusItem = followUpStatusItem;
    this.planNameItem = planNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPatientFollowUpStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientFollowUpStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_follow_up_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientFollowUpStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the ID just searched, so the error names the first
    // missing entry in lookup order.
    missingId: {
      id = R.id.follow_up_doctor_name_item;
      // All four entries share the HorizontalItemLayout type, so swapping two IDs in the layout
      // would not fail here; the fields would point at the wrong entries.
      HorizontalItemLayout followUpDoctorNameItem = ViewBindings.findChildViewById(rootView, id);
      if (followUpDoctorNameItem == null) {
        break missingId;
      }

      id = R.id.follow_up_member_item;
      HorizontalItemLayout followUpMemberItem = ViewBindings.findChildViewById(rootView, id);
      if (followUpMemberItem == null) {
        break missingId;
      }

      id = R.id.follow_up_status_item;
      HorizontalItemLayout followUpStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (followUpStatusItem == null) {
        break missingId;
      }

      id = R.id.plan_name_item;
      HorizontalItemLayout planNameItem = ViewBindings.findChildViewById(rootView, id);
      if (planNameItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ItemPatientFollowUpStatusLayoutBinding((RelativeLayout) rootView,
          followUpDoctorNameItem, followUpMemberItem, followUpStatusItem, planNameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
