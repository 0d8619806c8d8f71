/*
 * Holds typed references to the views of clinic_more_list_info_layout. inflate creates the layout
 * and passes it to bind, which requires the clinic_name TextView and wraps it with the
 * RelativeLayout root. If the view is missing, bind throws a NullPointerException naming its id.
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

public final class ClinicMoreListInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicName;

  private ClinicMoreListInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicName) {
    this.rootView = rootView;
    this.clinicName = clinicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicMoreListInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicMoreListInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params; attaching is done by
    // hand below, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.clinic_more_list_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicMoreListInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new ClinicMoreListInfoLayoutBinding((RelativeLayout) rootView, clinicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
