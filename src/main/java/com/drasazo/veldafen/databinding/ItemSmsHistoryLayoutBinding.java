/*
 * Binds a RelativeLayout-rooted SMS history row to nine TextViews. These are a label, the sender
 * and the sender's name, send time and phone number, and the message and reply text with their
 * titles. inflate builds item_sms_history_layout and passes the root to bind. bind resolves each
 * TextView by id in turn and throws as soon as one is absent, so a returned binding always holds
 * all nine.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ItemSmsHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView replyContentTitleText;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final TextView sendPhoneNumText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final TextView senderText;

  private ItemSmsHistoryLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView labelText, @NonNull TextView senderNameText,
      @NonNull TextView contentTitleText, @NonNull TextView contentText,
      @NonNull TextView replyContentTitleText, @NonNull TextView replyContentText,
      @NonNull TextView sendPhoneNumText, @NonNull TextView sendTimeText,
      @NonNull TextView senderText) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.senderNameText = senderNameText;
    this.contentTitleText = contentTitleText;
    this.contentText = contentText;
    this.replyContentTitleText = replyContentTitleText;
    this.replyContentText = replyContentText;
    this.sendPhoneNumText = sendPhoneNumText;
    this.sendTimeText = sendTimeText;
    this.senderText = senderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSmsHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView below attaches the view when asked,
    // and that call throws if the parent is null.
    View root = inflater.inflate(R.layout.item_sms_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsHistoryLayoutBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the throw after the block reports the first one that
    // was not found.
    int id;
    // Each null lookup jumps past the return to the error path. Only a full set of views reaches
    // the constructor.
    missingId: {
      id = R.id.label_view;
      // Only the root's descendants are searched, and a root that is not a ViewGroup yields null,
      // so the first check fails.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameText = ViewBindings.findChildViewById(rootView, id);
      if (senderNameText == null) {
        break missingId;
      }

      id = R.id.sms_content_title_tv;
      TextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.sms_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.sms_reply_content_title_tv;
      TextView replyContentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTitleText == null) {
        break missingId;
      }

      id = R.id.sms_reply_content_tv;
      TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.sms_send_phone_num_tv;
      TextView sendPhoneNumText = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoneNumText == null) {
        break missingId;
      }

      id = R.id.sms_send_time_tv;
      TextView sendTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.sms_sender_tv;
      TextView senderText = ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type throws ClassCastException here.
      return new ItemSmsHistoryLayoutBinding((RelativeLayout) rootView, labelText, senderNameText,
          contentTitleText, contentText, replyContentTitleText, replyContentText, sendPhoneNumText,
          sendTimeText, senderText);
    }
    // The message shows the resource name, for example com.drasazo.veldafen:id/sms_send_time_tv,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, never as a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
