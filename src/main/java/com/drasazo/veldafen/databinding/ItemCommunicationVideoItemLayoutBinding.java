/*
 * Gives typed access to one video list row, which has a cover image, a name, three action images
 * and an inner RelativeLayout under a RelativeLayout root. Both inflate overloads end in bind.
 * bind resolves the six children by id in declaration order, stops at the first absent one and
 * throws with its resource name. Only a full set reaches the private constructor, and the binding
 * holds no state beyond the views it was built with.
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

public final class ItemCommunicationVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseVideoIv;

  @NonNull
  public final ImageView collectVideoIv;

  @NonNull
  public final ImageView shareVideoIv;

  @NonNull
  public final ImageView videoCoverIv;

  @NonNull
  public final RelativeLayout videoItemRootRl;

  @NonNull
  public final TextView videoNameTv;

  private ItemCommunicationVideoItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseVideoIv, @NonNull ImageView collectVideoIv,
      @NonNull ImageView shareVideoIv, @NonNull ImageView videoCoverIv,
      @NonNull RelativeLayout videoItemRootRl, @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.chooseVideoIv = chooseVideoIv;
    this.collectVideoIv = collectVideoIv;
    this.shareVideoIv = shareVideoIv;
    this.videoCoverIv = videoCoverIv;
    this.videoItemRootRl = videoItemRootRl;
    this.videoNameTv = videoNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunicationVideoItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunicationVideoItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the view is added by addView
    // afterwards, once the parent's layout params have been used for inflation.
    View root = inflater.inflate(R.layout.item_communication_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunicationVideoItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.choose_video_iv;
      ImageView chooseVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseVideoIv == null) {
        break missingId;
      }

      id = R.id.collect_video_iv;
      ImageView collectVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (collectVideoIv == null) {
        break missingId;
      }

      id = R.id.share_video_iv;
      ImageView shareVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoIv == null) {
        break missingId;
      }

      id = R.id.video_cover_iv;
      ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      // The inner RelativeLayout is looked up like the image and text views; lookups search only
      // rootView's descendants, so an id found only elsewhere counts as missing.
      id = R.id.video_item_root_rl;
      RelativeLayout videoItemRootRl = ViewBindings.findChildViewById(rootView, id);
      if (videoItemRootRl == null) {
        break missingId;
      }

      id = R.id.video_name_tv;
      TextView videoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      return new ItemCommunicationVideoItemLayoutBinding((RelativeLayout) rootView, chooseVideoIv,
          collectVideoIv, shareVideoIv, videoCoverIv, videoItemRootRl, videoNameTv);
    }
    // Example: if share_video_iv is absent, choose_video_iv and collect_video_iv have already been
    // found, id holds share_video_iv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
