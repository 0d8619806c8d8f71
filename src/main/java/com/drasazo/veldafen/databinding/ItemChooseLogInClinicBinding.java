/*
 * Wraps an inflated clinic-choice row, a RelativeLayout holding a single TextView, behind typed
 * fields. inflateView builds the view and hands it to bindView, which looks up the one child by id
 * and throws if it is absent. A returned binding therefore always holds both views.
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

public final class ItemChooseLogInClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView clinicNameTv;

  private ItemChooseLogInClinicBinding(@NonNull RelativeLayout root,
      @NonNull TextView clinicNameTv) {
    this.root = root;
    this.clinicNameTv = clinicNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChooseLogInClinicBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLogInClinicBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_log_in_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemChooseLogInClinicBinding bindView(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only comes into play when clinic_name_tv is missing;
    // id then names that view in the exception message.
    missingId: {
      id = R.id.clinic_name_tv;
      TextView clinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemChooseLogInClinicBinding((RelativeLayout) rootView, clinicNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
