/*
 * Gives typed access to a RelativeLayout row that holds a text view and a nested RelativeLayout.
 * inflate builds the view tree and passes it to bind, and bind can also wrap a view inflated
 * elsewhere. bind finds each child by id and throws with the first missing id rather than return a
 * partial binding.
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

public final class ItemClinicProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseClinicNameTv;

  @NonNull
  public final RelativeLayout clinicRootRl;

  private ItemClinicProviderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseClinicNameTv, @NonNull RelativeLayout clinicRootRl) {
    this.rootView = rootView;
    this.chooseClinicNameTv = chooseClinicNameTv;
    this.clinicRootRl = clinicRootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent
    // while the inflater still returns the root itself, not parent.
    View root = inflater.inflate(R.layout.item_clinic_provider_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicProviderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choose_clinic_name_tv;
      TextView chooseClinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseClinicNameTv == null) {
        break missingId;
      }

      id = R.id.clinic_root_rl;
      RelativeLayout clinicRootRl = ViewBindings.findChildViewById(rootView, id);
      if (clinicRootRl == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemClinicProviderLayoutBinding((RelativeLayout) rootView, chooseClinicNameTv,
          clinicRootRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
