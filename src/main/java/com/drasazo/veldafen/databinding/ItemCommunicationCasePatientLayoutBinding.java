/*
 * Holds typed references to the avatar image and the two text views of one patient row, under a
 * RelativeLayout root. inflate builds the layout and passes it to bind. bind looks up each child
 * by id in a fixed order and throws on the first one that is absent. The private constructor is
 * reached only after all three views are found.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemCommunicationCasePatientLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView patientAvatarIv;

  @NonNull
  public final TextView patientInfoTv;

  @NonNull
  public final TextView patientNameTv;

  private ItemCommunicationCasePatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView patientAvatarIv, @NonNull TextView patientInfoTv,
      @NonNull TextView patientNameTv) {
    this.rootView = rootView;
    this.patientAvatarIv = patientAvatarIv;
    this.patientInfoTv = patientInfoTv;
    this.patientNameTv = patientNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunicationCasePatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunicationCasePatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view; when attaching is asked for, addView does it before bind runs.
    View root = inflater.inflate(R.layout.item_communication_case_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunicationCasePatientLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.patient_avatar_iv;
      ImageView patientAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatarIv == null) {
        break missingId;
      }

      id = R.id.patient_info_tv;
      TextView patientInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTv == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so binding a root of another type
      // throws ClassCastException.
      return new ItemCommunicationCasePatientLayoutBinding((RelativeLayout) rootView,
          patientAvatarIv, patientInfoTv, patientNameTv);
    }
    // This line is reached only by a break, so id holds the first missing view; its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
