/*
 * Binds the password-modify dialog layout to typed fields. Both inflate methods end in bind, which
 * can also be called on an already inflated view. bind looks up the four views in a fixed order
 * and runs the private constructor only after all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogPasswordModifyLayoutBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. The separate passwordModifyDialogRoot field
   * comes from an ID lookup, not from this value.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView passwordModifyBtn;

  @NonNull
  public final TextView passwordModifyDialogContent;

  @NonNull
  public final RelativeLayout passwordModifyDialogRoot;

  @NonNull
  public final TextView passwordModifyDialogTitle;

  private DialogPasswordModifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView passwordModifyBtn, @NonNull TextView passwordModifyDialogContent,
      @NonNull RelativeLayout passwordModifyDialogRoot,
      @NonNull TextView passwordModifyDialogTitle) {
    this.rootView = rootView;
    this.passwordModifyBtn = passwordModifyBtn;
    this.passwordModifyDialogContent = passwordModifyDialogContent;
    this.passwordModifyDialogRoot = passwordModifyDialogRoot;
    this.passwordModifyDialogTitle = passwordModifyDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added in the next step, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_password_modify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordModifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and leaves id at the failing lookup. For
    // example, a missing title view leaves id at R.id.password_modify_dialog_title.
    missingId: {
      id = R.id.password_modify_btn;
      TextView passwordModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordModifyBtn == null) {
        break missingId;
      }

      id = R.id.password_modify_dialog_content;
      TextView passwordModifyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (passwordModifyDialogContent == null) {
        break missingId;
      }

      id = R.id.password_modify_dialog_root;
      RelativeLayout passwordModifyDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (passwordModifyDialogRoot == null) {
        break missingId;
      }

      id = R.id.password_modify_dialog_title;
      TextView passwordModifyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordModifyDialogTitle == null) {
        break missingId;
      }

      // A top view that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new DialogPasswordModifyLayoutBinding((RelativeLayout) rootView, passwordModifyBtn,
          passwordModifyDialogContent, passwordModifyDialogRoot, passwordModifyDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
