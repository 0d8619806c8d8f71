/*
 * Binds the dialog_one_key_login_layout view tree to typed fields: title, content, agree and
 * reject TextViews, plus the RelativeLayout root. inflate builds the tree and delegates to bind.
 * bind checks each required child in turn and throws with the resource name of the first one
 * missing, so any returned binding has every field set.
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

public final class DialogOneKeyLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  /**
   * This is the same object that getRoot returns. bind fills it by casting the root view itself,
   * not by a child lookup, so the two references can never differ.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView rejectTv;

  private DialogOneKeyLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeTv, @NonNull RelativeLayout layout, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.layout = layout;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching happens in the next step when
    // asked. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_one_key_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyLoginLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      // This cast runs after agree is found but before the remaining lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException even when later children would also be
      // missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.dialog_content;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // reject is the last lookup, so it is reported only when agree, dialog_content and
      // dialog_title all exist.
      id = R.id.reject;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      return new DialogOneKeyLoginLayoutBinding((RelativeLayout) rootView, agreeTv, layout,
          dialogContentTv, dialogTitleTv, rejectTv);
    }
    // Resolves the numeric ID left in id to its full resource name. For example, if agree and
    // dialog_content are found but dialog_title returns null, the message names dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
