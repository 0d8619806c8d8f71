/*
 * Binds the today-info widget layout, a RelativeLayout root containing a content RelativeLayout, a
 * permission image, an icon, two number text views, two subtitle text views and a title text view.
 * bind looks up eight children by ID one after another and takes todayInfoRl from the root itself
 * without a lookup. It builds the holder only when every lookup succeeds; otherwise it throws
 * naming the first missing ID. Both inflate overloads end in bind.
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

public final class WorkBenchTodayInfoWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Resolved from R.id.lack_user_permission_iv, an ID that the today-income binding also uses
   * under the name lackPermissionIcon.
   */
  @NonNull
  public final ImageView lackPermissionIv;

  @NonNull
  public final ImageView todayInfoIcon;

  @NonNull
  public final TextView todayInfoNumFirst;

  @NonNull
  public final TextView todayInfoNumSecond;

  /**
   * Same object as rootView, so changes made through todayInfoRl apply to getRoot() as well.
   */
  @NonNull
  public final RelativeLayout todayInfoRl;

  @NonNull
  public final TextView todayInfoSubTitleFirst;

  @NonNull
  public final TextView todayInfoSubTitleSecond;

  @NonNull
  public final TextView todayInfoTitleTv;

  private WorkBenchTodayInfoWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull ImageView lackPermissionIv,
      @NonNull ImageView todayInfoIcon, @NonNull TextView todayInfoNumFirst,
      @NonNull TextView todayInfoNumSecond, @NonNull RelativeLayout todayInfoRl,
      @NonNull TextView todayInfoSubTitleFirst, @NonNull TextView todayInfoSubTitleSecond,
      @NonNull TextView todayInfoTitleTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.lackPermissionIv = lackPermissionIv;
    this.todayInfoIcon = todayInfoIcon;
    this.todayInfoNumFirst = todayInfoNumFirst;
    this.todayInfoNumSecond = todayInfoNumSecond;
    this.todayInfoRl = todayInfoRl;
    this.todayInfoSubTitleFirst = todayInfoSubTitleFirst;
    this.todayInfoSubTitleSecond = todayInfoSubTitleSecond;
    this.todayInfoTitleTv = todayInfoTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkBenchTodayInfoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkBenchTodayInfoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params. addView
    // attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.work_bench_today_info_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkBenchTodayInfoWidgetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // The order is content_rl, lack_user_permission_iv, today_info_icon, the two numbers, then the
    // two subtitles and the title. If today_info_num_second is absent, id still holds it at the
    // break, so the message names that view and the subtitle and title lookups are skipped.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.lack_user_permission_iv;
      ImageView lackPermissionIv = ViewBindings.findChildViewById(rootView, id);
      if (lackPermissionIv == null) {
        break missingId;
      }

      id = R.id.today_info_icon;
      ImageView todayInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoIcon == null) {
        break missingId;
      }

      id = R.id.today_info_num_first;
      TextView todayInfoNumFirst = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoNumFirst == null) {
        break missingId;
      }

      id = R.id.today_info_num_second;
      TextView todayInfoNumSecond = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoNumSecond == null) {
        break missingId;
      }

      // Taken from the root between lookups without changing id, so a later missing subtitle is
      // still reported under its own ID.
      RelativeLayout todayInfoRl = (RelativeLayout) rootView;

      id = R.id.today_info_sub_title_first;
      TextView todayInfoSubTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoSubTitleFirst == null) {
        break missingId;
      }

      id = R.id.today_info_sub_title_second;
      TextView todayInfoSubTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoSubTitleSecond == null) {
        break missingId;
      }

      id = R.id.today_info_title_tv;
      TextView todayInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoTitleTv == null) {
        break missingId;
      }

      // rootView was already cast for todayInfoRl, so a root that is not a RelativeLayout fails at
      // that earlier cast, before any subtitle lookup.
      return new WorkBenchTodayInfoWidgetLayoutBinding((RelativeLayout) rootView, contentRl,
          lackPermissionIv, todayInfoIcon, todayInfoNumFirst, todayInfoNumSecond, todayInfoRl,
          todayInfoSubTitleFirst, todayInfoSubTitleSecond, todayInfoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
