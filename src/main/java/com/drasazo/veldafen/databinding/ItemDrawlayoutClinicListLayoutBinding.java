/*
 * Gives typed access to the two text views of a clinic list item, either by inflating the item
 * layout or by binding a view that already exists. Each inflate call ends in bind, which resolves
 * both children by id and throws, naming the first id that is missing.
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

public final class ItemDrawlayoutClinicListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicNameTv;

  @NonNull
  public final TextView currentClinicTv;

  private ItemDrawlayoutClinicListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicNameTv, @NonNull TextView currentClinicTv) {
    this.rootView = rootView;
    this.clinicNameTv = clinicNameTv;
    this.currentClinicTv = currentClinicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawlayoutClinicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawlayoutClinicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_drawlayout_clinic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawlayoutClinicListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The layout id is clinic_name while the field is clinicNameTv. Renaming the id in the layout
    // means changing this lookup too.
    missingId: {
      id = R.id.clinic_name;
      TextView clinicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTv == null) {
        break missingId;
      }

      id = R.id.current_clinic_tv;
      TextView currentClinicTv = ViewBindings.findChildViewById(rootView, id);
      if (currentClinicTv == null) {
        break missingId;
      }

      return new ItemDrawlayoutClinicListLayoutBinding((RelativeLayout) rootView, clinicNameTv,
          currentClinicTv);
    }
    // Reached only through a break, with id holding the failed lookup. For example, it holds
    // R.id.current_clinic_tv when the name view is found but the second label is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
