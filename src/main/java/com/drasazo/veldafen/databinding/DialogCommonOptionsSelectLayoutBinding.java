/*
 * Inflates the common options-select dialog layout, whose root is a LinearLayout, and exposes its
 * close icon, option frame, option list, title bar and title text as final fields. The
 * one-argument inflate delegates with no parent. The three-argument one inflates detached and
 * optionally adds the root to the parent. Both hand the root to bind, which resolves the five
 * children in a fixed order and builds the binding only when all are present.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogCommonOptionsSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSelectIv;

  @NonNull
  public final FrameLayout optionFl;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final RelativeLayout optionTitleRl;

  @NonNull
  public final TextView optionTitleTv;

  private DialogCommonOptionsSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSelectIv, @NonNull FrameLayout optionFl,
      @NonNull RecyclerView optionRv, @NonNull RelativeLayout optionTitleRl,
      @NonNull TextView optionTitleTv) {
    this.rootView = rootView;
    this.closeSelectIv = closeSelectIv;
    this.optionFl = optionFl;
    this.optionRv = optionRv;
    this.optionTitleRl = optionTitleRl;
    this.optionTitleTv = optionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonOptionsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root's
    // own layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonOptionsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_options_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonOptionsSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; only a full
    // run reaches the return.
    missingId: {
      id = R.id.close_select_iv;
      ImageView closeSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectIv == null) {
        break missingId;
      }

      id = R.id.option_fl;
      FrameLayout optionFl = ViewBindings.findChildViewById(rootView, id);
      if (optionFl == null) {
        break missingId;
      }

      id = R.id.option_rv;
      RecyclerView optionRv = ViewBindings.findChildViewById(rootView, id);
      if (optionRv == null) {
        break missingId;
      }

      id = R.id.option_title_rl;
      RelativeLayout optionTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleRl == null) {
        break missingId;
      }

      id = R.id.option_title_tv;
      TextView optionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type raises
      // ClassCastException here.
      return new DialogCommonOptionsSelectLayoutBinding((LinearLayout) rootView, closeSelectIv,
          optionFl, optionRv, optionTitleRl, optionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the full resource name; for example,
    // a missing option list yields a name of the form package:id/option_rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
