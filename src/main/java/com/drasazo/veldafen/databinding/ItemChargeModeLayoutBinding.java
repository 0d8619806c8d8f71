/*
 * Wraps an inflated charge-mode row, a RelativeLayout holding two ImageViews and a TextView, and
 * exposes those views as final fields. Each inflate path inflates the layout detached and then
 * calls bind. bind looks up every child by id and either returns a fully filled binding or throws
 * with the resource name of the first id it cannot find.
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

public final class ItemChargeModeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chargeModeIcon;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it and getRoot are one
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView chargeModeText;

  @NonNull
  public final ImageView chargeSelectedIcon;

  private ItemChargeModeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chargeModeIcon, @NonNull RelativeLayout container,
      @NonNull TextView chargeModeText, @NonNull ImageView chargeSelectedIcon) {
    this.rootView = rootView;
    this.chargeModeIcon = chargeModeIcon;
    this.container = container;
    this.chargeModeText = chargeModeText;
    this.chargeSelectedIcon = chargeSelectedIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so inflate returns
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_charge_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the shared error path; id always holds the last id tried, so
    // the message names the view that was missing.
    missingId: {
      id = R.id.charge_mode_iv;
      ImageView chargeModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeModeIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.charge_mode_tv;
      TextView chargeModeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeModeText == null) {
        break missingId;
      }

      id = R.id.charge_selected_iv;
      ImageView chargeSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeSelectedIcon == null) {
        break missingId;
      }

      return new ItemChargeModeLayoutBinding((RelativeLayout) rootView, chargeModeIcon, container,
          chargeModeText, chargeSelectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
