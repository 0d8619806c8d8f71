/*
 * Assigns VacationHistoryActivity's toolbar, RecyclerView and SmartRefreshLayout from views found
 * under a root view, and nulls them again in unbind. No click listeners are attached, so the
 * fields are all unbind has to release.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VacationHistoryActivity_ViewBinding implements Unbinder {
  private VacationHistoryActivity target;

  @UiThread
  public VacationHistoryActivity_ViewBinding(VacationHistoryActivity target) {
    // Rooting at the decor view requires the content view to be set first; a missing id makes
    // findRequiredViewAsType throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VacationHistoryActivity_ViewBinding(VacationHistoryActivity target, View source) {
    this.target = target;

    target.activityVacationHistoryTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_vacation_history_title_bar, "field 'activityVacationHistoryTitleBar'", CommonToolBar.class);
    target.vacationHistoryRv = Utils.findRequiredViewAsType(source, R.id.vacation_history_rv, "field 'vacationHistoryRv'", RecyclerView.class);
    target.vacationHistorySmartRefresh = Utils.findRequiredViewAsType(source, R.id.vacation_history_smart_refresh, "field 'vacationHistorySmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VacationHistoryActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared before the fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVacationHistoryTitleBar = null;
    target.vacationHistoryRv = null;
    target.vacationHistorySmartRefresh = null;
  }
}
