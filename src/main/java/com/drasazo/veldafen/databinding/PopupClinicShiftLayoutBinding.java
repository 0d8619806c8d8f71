/*
 * Binds the popup_clinic_shift_layout layout. The inflate methods build the view tree and hand its
 * root to bind, which looks up the one required container and wraps the root and container in a
 * holder whose fields never change. A missing container makes bind throw rather than return a
 * binding with a null field.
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

public final class PopupClinicShiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clinicShiftContainerLl;

  private PopupClinicShiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clinicShiftContainerLl) {
    this.rootView = rootView;
    this.clinicShiftContainerLl = clinicShiftContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClinicShiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClinicShiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means parent only supplies layout parameters. The addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_clinic_shift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClinicShiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.clinic_shift_container_ll;
      LinearLayout clinicShiftContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (clinicShiftContainerLl == null) {
        break missingId;
      }

      return new PopupClinicShiftLayoutBinding((LinearLayout) rootView, clinicShiftContainerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
