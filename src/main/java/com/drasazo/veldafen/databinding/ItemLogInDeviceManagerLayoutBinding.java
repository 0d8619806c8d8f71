/*
 * Holds direct references to the three TextViews of one item_log_in_device_manager_layout row,
 * found under its RelativeLayout root. inflate creates the row and defers to bind. bind checks
 * action_tv, device_name_tv and log_in_time_tv in that order and throws NullPointerException
 * naming the first one absent. Callers keep the returned object and write into its fields instead
 * of searching the tree again.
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

public final class ItemLogInDeviceManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView logInTimeTv;

  private ItemLogInDeviceManagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTv, @NonNull TextView deviceNameTv, @NonNull TextView logInTimeTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.deviceNameTv = deviceNameTv;
    this.logInTimeTv = logInTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogInDeviceManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogInDeviceManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the row is added with addView, which
    // throws on a null parent.
    View root = inflater.inflate(R.layout.item_log_in_device_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogInDeviceManagerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // The lookups run in order, so a row missing both action_tv and log_in_time_tv reports only
    // action_tv.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.log_in_time_tv;
      TextView logInTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (logInTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLogInDeviceManagerLayoutBinding((RelativeLayout) rootView, actionTv,
          deviceNameTv, logInTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
