/*
 * Binds the four views of the report variant of a message-list row in
 * item_message_list_repost_layout. inflate builds the row, attaches it to the parent only when
 * asked, and hands the root to bind. bind finds the badge, date, icon and title beneath the root
 * and throws NullPointerException on the first one absent. Unlike ItemMessageListLayoutBinding,
 * this row has no subtitle.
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

public final class ItemMessageListRepostLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The report prefix is only in the field name; bind finds this view under message_unread_tv, the
   * same id ItemMessageListLayoutBinding uses for unreadBadgeTv.
   */
  @NonNull
  public final MaterialBadgeTextView reportUnreadBadgeTv;

  @NonNull
  public final TextView reportMessageDateTv;

  @NonNull
  public final ImageView reportMessageIv;

  @NonNull
  public final TextView reportMessageTitleTv;

  private ItemMessageListRepostLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialBadgeTextView reportUnreadBadgeTv, @NonNull TextView reportMessageDateTv,
      @NonNull ImageView reportMessageIv, @NonNull TextView reportMessageTitleTv) {
    this.rootView = rootView;
    this.reportUnreadBadgeTv = reportUnreadBadgeTv;
    this.reportMessageDateTv = reportMessageDateTv;
    this.reportMessageIv = reportMessageIv;
    this.reportMessageTitleTv = reportMessageTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListRepostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListRepostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params during inflation; the row is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_list_repost_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListRepostLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // The badge is checked first, so a missing badge is reported ahead of any missing report_
    // view.
    missingId: {
      id = R.id.message_unread_tv;
      MaterialBadgeTextView reportUnreadBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportUnreadBadgeTv == null) {
        break missingId;
      }

      id = R.id.report_message_date_tv;
      TextView reportMessageDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reportMessageDateTv == null) {
        break missingId;
      }

      id = R.id.report_message_iv;
      ImageView reportMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (reportMessageIv == null) {
        break missingId;
      }

      id = R.id.report_message_title_tv;
      TextView reportMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportMessageTitleTv == null) {
        break missingId;
      }

      // The constructor order (badge, date, icon, title) matches the field order, and the cast
      // requires a RelativeLayout root.
      return new ItemMessageListRepostLayoutBinding((RelativeLayout) rootView,
          reportUnreadBadgeTv, reportMessageDateTv, reportMessageIv, reportMessageTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
