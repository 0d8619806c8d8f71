/*
 * Binds the child views of an image item layout: a ShapeableImageView, two ImageViews, a plain
 * View and an inner RelativeLayout. inflate produces the layout and passes it to bind, which
 * checks each required child by id and throws for the first one missing. The root RelativeLayout
 * is exposed twice, privately as rootView for getRoot and publicly as containerRl, and both refer
 * to the same view.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasazo.veldafen.R;

public final class ItemFeedBackImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeSubmitImageIv;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View fakeClickView;

  @NonNull
  public final ImageView hintPlusIv;

  /**
   * The root itself, not a child; bind assigns it from rootView, not by id.
   */
  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final RelativeLayout itemImageRl;

  @NonNull
  public final ShapeableImageView submitImageIv;

  private ItemFeedBackImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeSubmitImageIv, @NonNull View fakeClickView,
      @NonNull ImageView hintPlusIv, @NonNull RelativeLayout containerRl,
      @NonNull RelativeLayout itemImageRl, @NonNull ShapeableImageView submitImageIv) {
    this.rootView = rootView;
    this.closeSubmitImageIv = closeSubmitImageIv;
    this.fakeClickView = fakeClickView;
    this.hintPlusIv = hintPlusIv;
    this.containerRl = containerRl;
    this.itemImageRl = itemImageRl;
    this.submitImageIv = submitImageIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_feed_back_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_submit_image_iv;
      ImageView closeSubmitImageIv = ViewBindings.findChildViewById(rootView, id);
      if (closeSubmitImageIv == null) {
        break missingId;
      }

      id = R.id.fake_click_view;
      View fakeClickView = ViewBindings.findChildViewById(rootView, id);
      if (fakeClickView == null) {
        break missingId;
      }

      id = R.id.hint_plus_iv;
      ImageView hintPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (hintPlusIv == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step can never cause a missing-id
      // failure and needs no id update before it.
      RelativeLayout containerRl = (RelativeLayout) rootView;

      id = R.id.item_image_rl;
      RelativeLayout itemImageRl = ViewBindings.findChildViewById(rootView, id);
      if (itemImageRl == null) {
        break missingId;
      }

      id = R.id.submit_image_iv;
      // If the view with this id is not a ShapeableImageView, the assignment throws
      // ClassCastException instead of the missing-id error.
      ShapeableImageView submitImageIv = ViewBindings.findChildViewById(rootView, id);
      if (submitImageIv == null) {
        break missingId;
      }

      return new ItemFeedBackImageLayoutBinding((RelativeLayout) rootView, closeSubmitImageIv,
          fakeClickView, hintPlusIv, containerRl, itemImageRl, submitImageIv);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
