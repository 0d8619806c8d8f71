/*
 * Inflates the date select dialog layout and binds an add text view, a close text view, a
 * MaxHeightRecyclerView list and a title text view to a RelativeLayout root, which is also exposed
 * as dateSelectRoot. Inflation runs through the inflate overloads into bind, which finds the four
 * children in order and throws on the first one missing.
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
import com.drasazo.veldafen.widget.MaxHeightRecyclerView;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  /**
   * Unlike in the common select dialog, close_dialog here is a TextView; bind reads it with that
   * type, so the layout must match.
   */
  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final RelativeLayout dateSelectRoot;

  @NonNull
  public final MaxHeightRecyclerView commonRv;

  @NonNull
  public final TextView commonTitleTv;

  private DialogDateSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull TextView closeDialog, @NonNull RelativeLayout dateSelectRoot,
      @NonNull MaxHeightRecyclerView commonRv, @NonNull TextView commonTitleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.closeDialog = closeDialog;
    this.dateSelectRoot = dateSelectRoot;
    this.commonRv = commonRv;
    this.commonTitleTv = commonTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The root itself becomes dateSelectRoot; no lookup is made, so the error path can never
      // name it.
      RelativeLayout dateSelectRoot = (RelativeLayout) rootView;

      id = R.id.common_rv;
      MaxHeightRecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTv == null) {
        break missingId;
      }

      // rootView and dateSelectRoot end up as the same RelativeLayout instance.
      return new DialogDateSelectBinding((RelativeLayout) rootView, addTv, closeDialog,
          dateSelectRoot, commonRv, commonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; for example, a layout lacking add_tv stops at the first
    // lookup and the message names add_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
