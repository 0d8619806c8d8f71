/*
 * Wraps the clinic-node row layout, whose root is a RelativeLayout holding one required TextView.
 * Both inflate overloads end in bind, which looks the text view up by id. If the lookup fails,
 * bind throws a NullPointerException naming the missing resource instead of returning a partly
 * filled binding.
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

public final class ItemClinicNodeProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicNameView;

  private ItemClinicNodeProviderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicNameView) {
    this.rootView = rootView;
    this.clinicNameView = clinicNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicNodeProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicNodeProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so the returned root is the
    // row itself; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_clinic_node_provider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicNodeProviderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a failed lookup one shared exit, and id keeps the last id tried, so
    // the error message names that resource.
    missingId: {
      id = R.id.choose_clinic_node_name_tv;
      TextView clinicNameView = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a view with a different root type throws
      // ClassCastException here.
      return new ItemClinicNodeProviderLayoutBinding((RelativeLayout) rootView, clinicNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
