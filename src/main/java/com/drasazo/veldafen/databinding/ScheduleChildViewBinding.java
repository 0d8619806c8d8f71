/*
 * Binds schedule_child_view, a RelativeLayout root containing several text views, a plain marker
 * View and a LinearLayout, to a holder of public final fields. bind finds the children in a fixed
 * order and throws with the name of the first missing id. The root itself is exposed twice,
 * through getRoot() and as childContainer.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class ScheduleChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doctorNameTv;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View markView;

  @NonNull
  public final TextView scheduleDoctorNameTv;

  @NonNull
  public final TextView scheduleMarkTv;

  @NonNull
  public final TextView scheduleTopicTv;

  /**
   * Holds the same object getRoot() returns, not a separate child, so changes through either
   * reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final LinearLayout topNameLl;

  private ScheduleChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doctorNameTv, @NonNull View markView, @NonNull TextView scheduleDoctorNameTv,
      @NonNull TextView scheduleMarkTv, @NonNull TextView scheduleTopicTv,
      @NonNull RelativeLayout childContainer, @NonNull LinearLayout topNameLl) {
    this.rootView = rootView;
    this.doctorNameTv = doctorNameTv;
    this.markView = markView;
    this.scheduleDoctorNameTv = scheduleDoctorNameTv;
    this.scheduleMarkTv = scheduleMarkTv;
    this.scheduleTopicTv = scheduleTopicTv;
    this.childContainer = childContainer;
    this.topNameLl = topNameLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout parameters. The addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Six children are looked up in turn. If schedule_mark_tv is absent, id is
    // R.id.schedule_mark_tv at the break, and schedule_topic_tv and top_name_ll are not searched.
    missingId: {
      id = R.id.doctor_name_tv;
      TextView doctorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTv == null) {
        break missingId;
      }

      id = R.id.mark_view;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.schedule_doctor_name_tv;
      TextView scheduleDoctorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDoctorNameTv == null) {
        break missingId;
      }

      id = R.id.schedule_mark_tv;
      TextView scheduleMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMarkTv == null) {
        break missingId;
      }

      id = R.id.schedule_topic_tv;
      TextView scheduleTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTopicTv == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or id change happens here. A root that is
      // not a RelativeLayout throws ClassCastException at this cast, before top_name_ll is
      // searched.
      RelativeLayout childContainer = (RelativeLayout) rootView;

      id = R.id.top_name_ll;
      LinearLayout topNameLl = ViewBindings.findChildViewById(rootView, id);
      if (topNameLl == null) {
        break missingId;
      }

      return new ScheduleChildViewBinding((RelativeLayout) rootView, doctorNameTv, markView,
          scheduleDoctorNameTv, scheduleMarkTv, scheduleTopicTv, childContainer, topNameLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
