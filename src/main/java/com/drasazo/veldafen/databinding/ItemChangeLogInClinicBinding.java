/*
 * Holds the views of one clinic row in the clinic-switch list, found by id from an inflated or
 * existing root. inflate inflates without attaching and only then adds the root to the parent if
 * asked, and bind resolves the three required children in order, throwing on the first that is
 * absent. The root itself is exposed twice: as getRoot and as the rootLayout field.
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

public final class ItemChangeLogInClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicNameText;

  @NonNull
  public final RelativeLayout clinicRootLayout;

  @NonNull
  public final TextView corpLogoText;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemChangeLogInClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicNameText, @NonNull RelativeLayout clinicRootLayout,
      @NonNull TextView corpLogoText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.clinicNameText = clinicNameText;
    this.clinicRootLayout = clinicRootLayout;
    this.corpLogoText = corpLogoText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLogInClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLogInClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is done separately below so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.item_change_log_in_clinic, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLogInClinicBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, after a break, id names the missing view in
    // the exception.
    missingId: {
      id = R.id.log_in_clinic_name_tv;
      TextView clinicNameText = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameText == null) {
        break missingId;
      }

      id = R.id.log_in_clinic_root_rl;
      RelativeLayout clinicRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicRootLayout == null) {
        break missingId;
      }

      id = R.id.login_corp_logo_tv;
      TextView corpLogoText = ViewBindings.findChildViewById(rootView, id);
      if (corpLogoText == null) {
        break missingId;
      }

      // Needs no lookup: it is the same object as rootView, cast to RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemChangeLogInClinicBinding((RelativeLayout) rootView, clinicNameText,
          clinicRootLayout, corpLogoText, rootLayout);
    }
    // Reports the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
