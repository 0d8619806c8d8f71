/*
 * Exposes the dialog_dial layout, whose root is a LinearLayout, through fields for a call
 * ImageView, a RelativeLayout, a cancel Button and a TextView. Both inflate overloads end in bind.
 * bind resolves the four children in order and builds the holder only if each lookup succeeds. If
 * a lookup fails, bind throws a NullPointerException with that view's resource name.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final RelativeLayout callRl;

  @NonNull
  public final Button dialCancel;

  @NonNull
  public final TextView phoneNameTv;

  /**
   * Private, so a holder exists only once bind has found every child.
   */
  private DialogDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIv,
      @NonNull RelativeLayout callRl, @NonNull Button dialCancel, @NonNull TextView phoneNameTv) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.callRl = callRl;
    this.dialCancel = dialCancel;
    this.phoneNameTv = phoneNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the view afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if call_rl is absent: callIv is found, id becomes R.id.call_rl, that lookup
    // returns null, and the break leaves this id for the message below.
    missingId: {
      id = R.id.call_iv;
      ImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.call_rl;
      RelativeLayout callRl = ViewBindings.findChildViewById(rootView, id);
      if (callRl == null) {
        break missingId;
      }

      id = R.id.dial_cancel;
      Button dialCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialCancel == null) {
        break missingId;
      }

      id = R.id.phone_name_tv;
      TextView phoneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException
      // before a holder is built.
      return new DialogDialBinding((LinearLayout) rootView, callIv, callRl, dialCancel,
          phoneNameTv);
    }
    // getResourceName turns the stored int id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
