/*
 * Binds the eight child views of the layout_follow_up_item layout to typed fields: five text
 * views, two image views and a frame, under a RelativeLayout root. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each id in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that names it; otherwise it
 * builds the object through the private constructor. Fields are final and set once, so a returned
 * binding holds a non-null view in each.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class LayoutFollowUpItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the view given to bind, not one found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followUpDateTv;

  @NonNull
  public final TextView followUpDescriptionTv;

  @NonNull
  public final TextView followUpDoctorTv;

  @NonNull
  public final TextView followUpInfoTv;

  @NonNull
  public final ImageView followUpIv;

  @NonNull
  public final FrameLayout followUpIvFl;

  @NonNull
  public final TextView followUpStatusTv;

  @NonNull
  public final ImageView followUpVipSignIv;

  private LayoutFollowUpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView followUpDateTv, @NonNull TextView followUpDescriptionTv,
      @NonNull TextView followUpDoctorTv, @NonNull TextView followUpInfoTv,
      @NonNull ImageView followUpIv, @NonNull FrameLayout followUpIvFl,
      @NonNull TextView followUpStatusTv, @NonNull ImageView followUpVipSignIv) {
    this.rootView = rootView;
    this.followUpDateTv = followUpDateTv;
    this.followUpDescriptionTv = followUpDescriptionTv;
    this.followUpDoctorTv = followUpDoctorTv;
    this.followUpInfoTv = followUpInfoTv;
    this.followUpIv = followUpIv;
    this.followUpIvFl = followUpIvFl;
    this.followUpStatusTv = followUpStatusTv;
    this.followUpVipSignIv = followUpVipSignIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left unattached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent only to make layout params. Attaching is done separately below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_follow_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowUpItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break out of this block carries the failed
    // id to the throw after it.
    missingId: {
      id = R.id.follow_up_date_tv;
      TextView followUpDateTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpDateTv == null) {
        break missingId;
      }

      id = R.id.follow_up_description_tv;
      TextView followUpDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpDescriptionTv == null) {
        break missingId;
      }

      id = R.id.follow_up_doctor_tv;
      TextView followUpDoctorTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpDoctorTv == null) {
        break missingId;
      }

      id = R.id.follow_up_info_tv;
      TextView followUpInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpInfoTv == null) {
        break missingId;
      }

      // Example of the ordering: if both follow_up_iv and follow_up_status_tv are missing, the
      // break here reports follow_up_iv, because status is checked later and never reached.
      id = R.id.follow_up_iv;
      ImageView followUpIv = ViewBindings.findChildViewById(rootView, id);
      if (followUpIv == null) {
        break missingId;
      }

      id = R.id.follow_up_iv_fl;
      FrameLayout followUpIvFl = ViewBindings.findChildViewById(rootView, id);
      if (followUpIvFl == null) {
        break missingId;
      }

      id = R.id.follow_up_status_tv;
      TextView followUpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (followUpStatusTv == null) {
        break missingId;
      }

      id = R.id.follow_up_vip_sign_iv;
      ImageView followUpVipSignIv = ViewBindings.findChildViewById(rootView, id);
      if (followUpVipSignIv == null) {
        break missingId;
      }

      // The root is cast after all eight lookups. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-id error.
      return new LayoutFollowUpItemBinding((RelativeLayout) rootView, followUpDateTv,
          followUpDescriptionTv, followUpDoctorTv, followUpInfoTv, followUpIv, followUpIvFl,
          followUpStatusTv, followUpVipSignIv);
    }
    // Converts the failed int id into its package:type/entry resource name for the message. An id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
