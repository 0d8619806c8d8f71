/*
 * Wraps the item_see_doctor_time_layout layout, a RelativeLayout root holding one TextView,
 * see_doctor_time_tv. inflate builds the views and bind finds the text view by ID, returning both
 * as typed fields.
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

public final class ItemSeeDoctorTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView seeDoctorTimeTv;

  private ItemSeeDoctorTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView seeDoctorTimeTv) {
    this.rootView = rootView;
    this.seeDoctorTimeTv = seeDoctorTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeDoctorTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the row to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_see_doctor_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the constructor and reaches the throw below with
    // the failing ID.
    missingId: {
      id = R.id.see_doctor_time_tv;
      TextView seeDoctorTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorTimeTv == null) {
        break missingId;
      }

      // Casting assumes the root view is a RelativeLayout.
      return new ItemSeeDoctorTimeLayoutBinding((RelativeLayout) rootView, seeDoctorTimeTv);
    }
    // Converts the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
