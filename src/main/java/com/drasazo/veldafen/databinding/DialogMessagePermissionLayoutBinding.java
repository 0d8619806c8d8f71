/*
 * Binds the message permission dialog layout, keeping its RelativeLayout root and two required
 * TextViews, agree and reject. Inflation and binding follow the same path as the other dialog
 * bindings. The layout is inflated detached, optionally added to a parent, and then checked for
 * both views before the private constructor runs.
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

public final class DialogMessagePermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView reject;

  private DialogMessagePermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agree, @NonNull TextView reject) {
    this.rootView = rootView;
    this.agree = agree;
    this.reject = reject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagePermissionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agree;
      // The lookup skips the root itself, so a root carrying this id does not count; only a
      // descendant with that id is returned.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root must be a RelativeLayout, or
      // the cast throws.
      return new DialogMessagePermissionLayoutBinding((RelativeLayout) rootView, agree, reject);
    }
    // If agree is absent, the reject lookup never runs, so the message names agree even when both
    // views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
