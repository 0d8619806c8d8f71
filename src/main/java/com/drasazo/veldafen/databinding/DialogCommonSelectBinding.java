/*
 * Inflates the common select dialog layout and binds its close icon, a MaxHeightRecyclerView list
 * and a title text view to a RelativeLayout root. Inflation goes through the inflate overloads
 * into bind. bind looks up close_dialog, common_rv and common_title_tv in that order and stops at
 * the first one not found.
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
import com.drasazo.veldafen.widget.MaxHeightRecyclerView;

public final class DialogCommonSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final MaxHeightRecyclerView commonRv;

  @NonNull
  public final TextView commonTitleTv;

  private DialogCommonSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull MaxHeightRecyclerView commonRv,
      @NonNull TextView commonTitleTv) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.commonRv = commonRv;
    this.commonTitleTv = commonTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true, so addView below is the
    // single place it joins the parent.
    View root = inflater.inflate(R.layout.dialog_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.common_rv;
      // The lookup is typed by the assignment target, so the view under common_rv must be a
      // MaxHeightRecyclerView or this line fails with ClassCastException.
      MaxHeightRecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTv == null) {
        break missingId;
      }

      return new DialogCommonSelectBinding((RelativeLayout) rootView, closeDialog, commonRv,
          commonTitleTv);
    }
    // Reached only through a break, with id pointing at the absent view; resolving its name makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
