/*
 * View binding for follow_up_sms_type_layout, with a LinearLayout root and two required
 * LinearLayout children, all_type_ll and doctor_type_ll. Inflation never attaches through the
 * inflater; the root is added to the parent afterwards when asked. bind then looks up the two
 * children in order. The first one not found stops the lookups, and its resource name is reported
 * in a NullPointerException.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class FollowUpSmsTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allTypeLayout;

  @NonNull
  public final LinearLayout doctorTypeLayout;

  private FollowUpSmsTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allTypeLayout, @NonNull LinearLayout doctorTypeLayout) {
    this.rootView = rootView;
    this.allTypeLayout = allTypeLayout;
    this.doctorTypeLayout = doctorTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpSmsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpSmsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; any attaching is done by addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.follow_up_sms_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpSmsTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing child.
    // doctor_type_ll is never searched for if all_type_ll is absent.
    missingId: {
      id = R.id.all_type_ll;
      LinearLayout allTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTypeLayout == null) {
        break missingId;
      }

      id = R.id.doctor_type_ll;
      LinearLayout doctorTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorTypeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FollowUpSmsTypeLayoutBinding((LinearLayout) rootView, allTypeLayout,
          doctorTypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
