/*
 * Inflates the common tip dialog layout and binds its title, content, agree and reject text views
 * and a background image to a RelativeLayout root. The root is exposed twice, through getRoot and
 * through the public dialogRoot field, and both refer to the same view. Both inflate overloads
 * funnel into bind, which checks the five children in a fixed order and throws on the first
 * missing one.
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

public final class DialogCommonTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView commonTipDialogContent;

  /**
   * Same object that getRoot returns; bind sets it from the root view rather than finding it by
   * ID.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView commonTipDialogTitle;

  @NonNull
  public final TextView reject;

  @NonNull
  public final ImageView tipDialogBgIv;

  private DialogCommonTipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView commonTipDialogContent, @NonNull RelativeLayout dialogRoot,
      @NonNull TextView commonTipDialogTitle, @NonNull TextView reject,
      @NonNull ImageView tipDialogBgIv) {
    this.rootView = rootView;
    this.agree = agree;
    this.commonTipDialogContent = commonTipDialogContent;
    this.dialogRoot = dialogRoot;
    this.commonTipDialogTitle = commonTipDialogTitle;
    this.reject = reject;
    this.tipDialogBgIv = tipDialogBgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.common_tip_dialog_content;
      TextView commonTipDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (commonTipDialogContent == null) {
        break missingId;
      }

      // The root itself is used here, so no lookup or null check applies and the id variable is
      // not updated for it.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.common_tip_dialog_title;
      TextView commonTipDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTipDialogTitle == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // Checked last; if every text view is present but this image is not, the exception names
      // tip_dialog_bg_iv.
      id = R.id.tip_dialog_bg_iv;
      ImageView tipDialogBgIv = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogBgIv == null) {
        break missingId;
      }

      // The root is cast here for rootView and was cast earlier for dialogRoot; both casts require
      // a RelativeLayout root.
      return new DialogCommonTipLayoutBinding((RelativeLayout) rootView, agree,
          commonTipDialogContent, dialogRoot, commonTipDialogTitle, reject, tipDialogBgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
