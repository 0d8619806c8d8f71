/*
 * Binds the schedule detail dialog: a RelativeLayout root with topic, remark label and remark
 * content text, a whole-day icon, two CommonStableInfoBar rows for doctor and start time, and
 * modify and delete text views. The dialog is inflated detached and optionally added to the
 * parent. bind then looks up the eight children in order and throws on the first missing one, the
 * same flow as the other dialog bindings here.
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
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public final class DialogScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView modifyText;

  @NonNull
  public final TextView remarkContentText;

  @NonNull
  public final TextView remarkText;

  /**
   * If the view under this id is not a CommonStableInfoBar, the assignment in bind throws
   * ClassCastException rather than the missing-view error, because the lookup's result is cast to
   * the declared type.
   */
  @NonNull
  public final CommonStableInfoBar doctorInfoBar;

  @NonNull
  public final CommonStableInfoBar startTimeInfoBar;

  @NonNull
  public final TextView topicText;

  /**
   * Typed as ImageView, so the view under schedule_whole_day_iv must be an ImageView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView wholeDayIcon;

  /**
   * Private; each argument comes from a lookup bind has already checked for null.
   */
  private DialogScheduleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteText, @NonNull TextView modifyText,
      @NonNull TextView remarkContentText, @NonNull TextView remarkText,
      @NonNull CommonStableInfoBar doctorInfoBar, @NonNull CommonStableInfoBar startTimeInfoBar,
      @NonNull TextView topicText, @NonNull ImageView wholeDayIcon) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.modifyText = modifyText;
    this.remarkContentText = remarkContentText;
    this.remarkText = remarkText;
    this.doctorInfoBar = doctorInfoBar;
    this.startTimeInfoBar = startTimeInfoBar;
    this.topicText = topicText;
    this.wholeDayIcon = wholeDayIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested; addView below does it, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a null result, which breaks out of the labelled block,
    // leaves the failing id in place. Lookups stop at the first absence: if every view but
    // schedule_topic_tv and schedule_whole_day_iv is present, the message names schedule_topic_tv.
    int id;
    missingId: {
      id = R.id.delete_schedule_tv;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.modify_schedule_tv;
      TextView modifyText = ViewBindings.findChildViewById(rootView, id);
      if (modifyText == null) {
        break missingId;
      }

      id = R.id.remark_content_tv;
      TextView remarkContentText = ViewBindings.findChildViewById(rootView, id);
      if (remarkContentText == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.schedule_doctor_bar;
      CommonStableInfoBar doctorInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoBar == null) {
        break missingId;
      }

      id = R.id.schedule_start_time_bar;
      CommonStableInfoBar startTimeInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (startTimeInfoBar == null) {
        break missingId;
      }

      id = R.id.schedule_topic_tv;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.schedule_whole_day_iv;
      ImageView wholeDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wholeDayIcon == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new DialogScheduleDetailBinding((RelativeLayout) rootView, deleteText, modifyText,
          remarkContentText, remarkText, doctorInfoBar, startTimeInfoBar, topicText, wholeDayIcon);
    }
    // Only a break reaches this line; getResourceName turns the id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
