/*
 * Inflates or wraps the dialog_share layout and exposes its six required children, a close
 * ImageView, a RelativeLayout, two TextViews and two LinearLayouts, as typed fields. Both inflate
 * overloads hand the new tree to bind. bind resolves each child by id and builds the binding only
 * when all six are present; otherwise it throws with the missing id's name.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final RelativeLayout dialogShareTimeRl;

  @NonNull
  public final TextView dialogShareTimeTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final LinearLayout shareMessageLl;

  @NonNull
  public final LinearLayout shareWechatLl;

  /**
   * Private, so every instance comes from bind with each field already checked non-null.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogCloseIv,
      @NonNull RelativeLayout dialogShareTimeRl, @NonNull TextView dialogShareTimeTv,
      @NonNull TextView dialogTitleTv, @NonNull LinearLayout shareMessageLl,
      @NonNull LinearLayout shareWechatLl) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogShareTimeRl = dialogShareTimeRl;
    this.dialogShareTimeTv = dialogShareTimeTv;
    this.dialogTitleTv = dialogTitleTv;
    this.shareMessageLl = shareMessageLl;
    this.shareWechatLl = shareWechatLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
    // caller must supply layout params when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params. The explicit
    // addView below then attaches only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break carries the first missing id out of
    // the block. If dialog_share_time_rl were absent, the later four lookups would never run.
    missingId: {
      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, R.id.dialog_close_iv);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_share_time_rl;
      RelativeLayout dialogShareTimeRl = ViewBindings.findChildViewById(rootView, R.id.dialog_share_time_rl);
      if (dialogShareTimeRl == null) {
        break missingId;
      }

      id = R.id.dialog_share_time_tv;
      TextView dialogShareTimeTv = ViewBindings.findChildViewById(rootView, R.id.dialog_share_time_tv);
      if (dialogShareTimeTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, R.id.dialog_title_tv);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.share_message_ll;
      LinearLayout shareMessageLl = ViewBindings.findChildViewById(rootView, R.id.share_message_ll);
      if (shareMessageLl == null) {
        break missingId;
      }

      id = R.id.share_wechat_ll;
      LinearLayout shareWechatLl = ViewBindings.findChildViewById(rootView, R.id.share_wechat_ll);
      if (shareWechatLl == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout, the type getRoot returns.
      return new DialogShareBinding((RelativeLayout) rootView, dialogCloseIv, dialogShareTimeRl,
          dialogShareTimeTv, dialogTitleTv, shareMessageLl, shareWechatLl);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
