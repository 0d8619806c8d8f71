/*
 * Inflates or wraps the dialog_share_video_layout tree and exposes its close ImageView and its
 * LinearLayout as typed fields. The inflate overloads delegate to bind, which finds both children
 * by id or throws with the missing one's resource name.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogShareVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareVideoDialogCloseIv;

  @NonNull
  public final LinearLayout shareVideoToWeChatLl;

  private DialogShareVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareVideoDialogCloseIv, @NonNull LinearLayout shareVideoToWeChatLl) {
    this.rootView = rootView;
    this.shareVideoDialogCloseIv = shareVideoDialogCloseIv;
    this.shareVideoToWeChatLl = shareVideoToWeChatLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the manual addView
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The close view is checked before the LinearLayout, so if both are missing, the message names
    // share_video_dialog_close_iv.
    missingId: {
      id = R.id.share_video_dialog_close_iv;
      ImageView shareVideoDialogCloseIv = ViewBindings.findChildViewById(rootView, R.id.share_video_dialog_close_iv);
      if (shareVideoDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.share_video_to_weChat_ll;
      LinearLayout shareVideoToWeChatLl = ViewBindings.findChildViewById(rootView, R.id.share_video_to_weChat_ll);
      if (shareVideoToWeChatLl == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout.
      return new DialogShareVideoLayoutBinding((RelativeLayout) rootView,
          shareVideoDialogCloseIv, shareVideoToWeChatLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
