/*
 * Binds the dial phone list item layout to typed fields. Both inflate methods end in bind, which
 * looks up the call icon, owner text and phone text by ID. It stops at the first missing one with
 * a NullPointerException naming it, and otherwise builds the binding from the root and those
 * views.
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

public final class ItemDialPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView ownerTv;

  /**
   * This is the same object as rootView, since bind fills it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView phoneTv;

  private ItemDialPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView callIv,
      @NonNull TextView ownerTv, @NonNull RelativeLayout container, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.ownerTv = ownerTv;
    this.container = container;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dial_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the failing lookup, for example R.id.owner_tv when
    // the owner text is missing.
    missingId: {
      id = R.id.call_iv;
      ImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.owner_tv;
      TextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
        break missingId;
      }

      // Taking the root needs no lookup or null check, so id is left unchanged. A root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ItemDialPhoneBinding((RelativeLayout) rootView, callIv, ownerTv, container,
          phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
