/*
 * Binds toast_exception_msg_layout: it inflates the layout and holds its RelativeLayout root, a
 * message text view under the platform id android.R.id.message, and an image view under
 * R.id.toast_error_iv. inflate optionally attaches the root to a parent before calling bind, which
 * checks both ids in turn and throws a NullPointerException naming the first one missing.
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

public final class ToastExceptionMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView toastErrorIv;

  /**
   * Reachable only from bind, so both view fields are non-null.
   */
  private ToastExceptionMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull ImageView toastErrorIv) {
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
  public static ToastExceptionMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML do not apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastExceptionMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done separately; asking to attach with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.toast_exception_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastExceptionMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The message view is found by the platform id, not by an id from the app's R class.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ToastExceptionMsgLayoutBinding((RelativeLayout) rootView, message, toastErrorIv);
    }
    // id is the lookup that failed, message or image, and is turned into a resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
