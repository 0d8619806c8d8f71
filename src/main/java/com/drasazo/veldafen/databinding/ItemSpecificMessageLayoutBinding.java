/*
 * Gives typed access to the seven child views of item_specific_message_layout, one of them a
 * MaterialBadgeTextView from the app's widget package. inflate builds the layout and passes the
 * new root to bind, which fetches the children by ID one at a time and builds the instance only
 * when every lookup succeeds. Because the checks run in order, a missing view stops the search at
 * that point. If linked_message_detail_rl were absent, the three views after it would never be
 * looked up, and the exception would name linked_message_detail_rl.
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
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

public final class ItemSpecificMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imageMessageIconIv;

  @NonNull
  public final RelativeLayout linkedMessageDetailRl;

  @NonNull
  public final TextView pureMessageCreateTimeTv;

  @NonNull
  public final TextView pureMessageTitleTv;

  @NonNull
  public final MaterialBadgeTextView pureMessageTitleUnreadTv;

  /**
   * Only bind calls this, so every field is a view already found under the root.
   */
  private ItemSpecificMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView expandableText,
      @NonNull ImageView imageMessageIconIv, @NonNull RelativeLayout linkedMessageDetailRl,
      @NonNull TextView pureMessageCreateTimeTv, @NonNull TextView pureMessageTitleTv,
      @NonNull MaterialBadgeTextView pureMessageTitleUnreadTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.expandableText = expandableText;
    this.imageMessageIconIv = imageMessageIconIv;
    this.linkedMessageDetailRl = linkedMessageDetailRl;
    this.pureMessageCreateTimeTv = pureMessageCreateTimeTv;
    this.pureMessageTitleTv = pureMessageTitleTv;
    this.pureMessageTitleUnreadTv = pureMessageTitleUnreadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the item view
    // itself. A given parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.item_specific_message_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block to the error path, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.image_message_icon_iv;
      ImageView imageMessageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageIconIv == null) {
        break missingId;
      }

      id = R.id.linked_message_detail_rl;
      RelativeLayout linkedMessageDetailRl = ViewBindings.findChildViewById(rootView, id);
      if (linkedMessageDetailRl == null) {
        break missingId;
      }

      id = R.id.pure_message_create_time_tv;
      TextView pureMessageCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pureMessageCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.pure_message_title_tv;
      TextView pureMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pureMessageTitleTv == null) {
        break missingId;
      }

      id = R.id.pure_message_title_unread_tv;
      MaterialBadgeTextView pureMessageTitleUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (pureMessageTitleUnreadTv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout.
      return new ItemSpecificMessageLayoutBinding((RelativeLayout) rootView, contentRl,
          expandableText, imageMessageIconIv, linkedMessageDetailRl, pureMessageCreateTimeTv,
          pureMessageTitleTv, pureMessageTitleUnreadTv);
    }
    // The message carries the resource name rather than the bare integer, so the missing view can
    // be identified. An ID unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
