/*
 * View binding for one patient search result row. inflate inflates item_patient_search_layout,
 * adds it to the parent only when asked, and hands the root to bind. bind looks up eleven child
 * views by id in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first id it could not find. The fields are all set
 * once in the private constructor and are never reassigned.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

public final class ItemPatientSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView clinicTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView lastRegisterTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView recordNoTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final MaxLineFlexboxLayout tagLayout;

  @NonNull
  public final ImageView warningIcon;

  private ItemPatientSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionIcon, @NonNull ImageView avatarImage, @NonNull TextView clinicTv,
      @NonNull TextView infoTv, @NonNull TextView lastRegisterTv,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv,
      @NonNull TextView recordNoTv, @NonNull TextView sourceTv,
      @NonNull MaxLineFlexboxLayout tagLayout, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.avatarImage = avatarImage;
    this.clinicTv = clinicTv;
    this.infoTv = infoTv;
    this.lastRegisterTv = lastRegisterTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.recordNoTv = recordNoTv;
    this.sourceTv = sourceTv;
    this.tagLayout = tagLayout;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned binding wraps the
    // inflated root and not the parent, while the parent's layout params still apply.
    View root = inflater.inflate(R.layout.item_patient_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to find, so breaking out on the first null leaves id
    // pointing at that view; later lookups are skipped.
    missingId: {
      id = R.id.patient_action_iv;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.patient_avatar_iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.patient_clinic_tv;
      TextView clinicTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicTv == null) {
        break missingId;
      }

      id = R.id.patient_info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.patient_last_register_tv;
      TextView lastRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (lastRegisterTv == null) {
        break missingId;
      }

      // patient_name_ll is also the id that the today-list binding registers for slot 14; both
      // layouts require a LinearLayout under it.
      id = R.id.patient_name_ll;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.patient_record_no_tv;
      TextView recordNoTv = ViewBindings.findChildViewById(rootView, id);
      if (recordNoTv == null) {
        break missingId;
      }

      id = R.id.patient_source_tv;
      TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.patient_tag_fl;
      MaxLineFlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.patient_warning_iv;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root must be a RelativeLayout or
      // the cast fails.
      return new ItemPatientSearchLayoutBinding((RelativeLayout) rootView, actionIcon, avatarImage,
          clinicTv, infoTv, lastRegisterTv, nameLayout, nameTv, recordNoTv, sourceTv, tagLayout,
          warningIcon);
    }
    // The error names the first missing view by its resource name and not by its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
