/*
 * Binds the six view fields of WorkBenchTodayRegisterFragment from an inflated layout and clears
 * them again. Each id is looked up in source and cast to its field's type. A missing or wrongly
 * typed view makes findRequiredViewAsType fail, and its message names the field. no_data_hint_tv
 * goes to emptyTv and indicator goes to mTodayInfoBannerIndicator. unbind sets every field and
 * target to null, so the fragment cannot reach released views afterwards.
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

public class WorkBenchTodayRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null means the bindings are already
   * cleared.
   */
  private WorkBenchTodayRegisterFragment target;

  @UiThread
  public WorkBenchTodayRegisterFragment_ViewBinding(WorkBenchTodayRegisterFragment target,
      View source) {
    this.target = target;

    target.today_register_root = Utils.findRequiredViewAsType(source, R.id.today_register_root, "field 'today_register_root'", RelativeLayout.class);
    target.todayRegisterBanner = Utils.findRequiredViewAsType(source, R.id.today_register_banner, "field 'todayRegisterBanner'", Banner.class);
    target.mTodayInfoBannerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mTodayInfoBannerIndicator'", TodayInfoBannerIndicator.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.no_data_hint_tv, "field 'emptyTv'", TextView.class);
    target.lackUserPermissionRl = Utils.findRequiredViewAsType(source, R.id.lack_user_permission_rl, "field 'lackUserPermissionRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchTodayRegisterFragment target = this.target;
    // A second unbind call finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today_register_root = null;
    target.todayRegisterBanner = null;
    target.mTodayInfoBannerIndicator = null;
    target.contentRl = null;
    target.emptyTv = null;
    target.lackUserPermissionRl = null;
  }
}
