/*
 * Binds toast_done_msg_layout: it inflates the layout and keeps its RelativeLayout root, a message
 * text view found under the platform id android.R.id.message, and an image view found under
 * R.id.toast_error_iv. inflate can attach the root to a parent, and bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ToastDoneMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView toastErrorIv;

  /**
   * Only bind calls this, after both views have been found.
   */
  private ToastDoneMsgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull ImageView toastErrorIv) {
    this.rootView = rootView;
    this.message = message;
    this.toastErrorIv = toastErrorIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDoneMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDoneMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches here; attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.toast_done_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDoneMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The platform id, not an app id, identifies the message view in this layout.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast_error_iv;
      ImageView toastErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (toastErrorIv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ToastDoneMsgLayoutBinding((RelativeLayout) rootView, message, toastErrorIv);
    }
    // id still holds whichever lookup broke out, message first and then the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
