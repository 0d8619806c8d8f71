/*
 * Binds the six view fields of WorkBenchTodayFollowVisitFragment from an inflated layout and
 * clears them again. The constructor looks up each id in source and casts the view to the field's
 * type. findRequiredViewAsType fails when a view is missing or has another type, and its message
 * names the field. unbind sets every field and the stored target to null, so the fragment cannot
 * reach released views afterwards.
 */
package com.drasazo.veldafen.module.workbench;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.TodayInfoBannerIndicator;
import com.youth.banner.Banner;

public class WorkBenchTodayFollowVisitFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks bindings that are
   * already cleared.
   */
  private WorkBenchTodayFollowVisitFragment target;

  @UiThread
  public WorkBenchTodayFollowVisitFragment_ViewBinding(WorkBenchTodayFollowVisitFragment target,
      View source) {
    this.target = target;

    target.todayFollowUpBanner = Utils.findRequiredViewAsType(source, R.id.today_follow_up_banner, "field 'todayFollowUpBanner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TodayInfoBannerIndicator.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.noDataHintTv = Utils.findRequiredViewAsType(source, R.id.no_data_hint_tv, "field 'noDataHintTv'", TextView.class);
    target.todayFollowUpRoot = Utils.findRequiredViewAsType(source, R.id.today_follow_up_root, "field 'todayFollowUpRoot'", RelativeLayout.class);
    target.lackUserPermissionRl = Utils.findRequiredViewAsType(source, R.id.lack_user_permission_rl, "field 'lackUserPermissionRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchTodayFollowVisitFragment target = this.target;
    // A second unbind call finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayFollowUpBanner = null;
    target.indicator = null;
    target.contentRl = null;
    target.noDataHintTv = null;
    target.todayFollowUpRoot = null;
    target.lackUserPermissionRl = null;
  }
}
