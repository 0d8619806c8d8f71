/*
 * Connects a CommonFollowUpResultActivity to its toolbar, refresh layout, list and empty-state
 * layout. It looks each one up by id in a root view and stores it in the activity's fields, and
 * unbind clears those fields again. The constructor must run after the activity's content view is
 * set, and unbind may be called only once per instance.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonFollowUpResultActivity_ViewBinding implements Unbinder {
  private CommonFollowUpResultActivity target;

  @UiThread
  public CommonFollowUpResultActivity_ViewBinding(CommonFollowUpResultActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonFollowUpResultActivity_ViewBinding(CommonFollowUpResultActivity target, View source) {
    this.target = target;

    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.activity_common_follow_up_result_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_common_follow_up_result_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_common_follow_up_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFollowUpResultActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyLl = null;
  }
}
