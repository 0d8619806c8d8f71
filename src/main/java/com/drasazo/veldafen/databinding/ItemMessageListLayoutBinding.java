/*
 * Caches the five child views of one item_message_list_layout row: date, icon, subtitle, title and
 * an unread badge of type MaterialBadgeTextView. inflate creates the row without attaching it,
 * optionally adds it to the parent, then calls bind. bind resolves each child under the
 * RelativeLayout root and builds the object only if all five are present. The fields are final, so
 * one instance stays tied to one inflated row.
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

public final class ItemMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageSubtitleTv;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final MaterialBadgeTextView unreadBadgeTv;

  private ItemMessageListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageDateTv, @NonNull ImageView messageIv,
      @NonNull TextView messageSubtitleTv, @NonNull TextView messageTitleTv,
      @NonNull MaterialBadgeTextView unreadBadgeTv) {
    this.rootView = rootView;
    this.messageDateTv = messageDateTv;
    this.messageIv = messageIv;
    this.messageSubtitleTv = messageSubtitleTv;
    this.messageTitleTv = messageTitleTv;
    this.unreadBadgeTv = unreadBadgeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a container; pass the parent, even
    // with attachToParent false, when container params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // The checks run in the order shown, so a row lacking both message_iv and message_unread_tv
    // reports message_iv.
    missingId: {
      id = R.id.message_date_tv;
      TextView messageDateTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTv == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_subtitle_tv;
      TextView messageSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitleTv == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // The badge is looked up under message_unread_tv, not under an id matching its field name.
      id = R.id.message_unread_tv;
      MaterialBadgeTextView unreadBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadgeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemMessageListLayoutBinding((RelativeLayout) rootView, messageDateTv, messageIv,
          messageSubtitleTv, messageTitleTv, unreadBadgeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
