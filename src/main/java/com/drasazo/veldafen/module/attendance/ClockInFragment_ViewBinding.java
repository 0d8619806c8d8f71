/*
 * Binds the title bar and the status-view container of the clock-in fragment from its inflated
 * layout, and releases both on unbind.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ClockInFragment_ViewBinding implements Unbinder {
  private ClockInFragment target;

  @UiThread
  public ClockInFragment_ViewBinding(ClockInFragment target, View source) {
    this.target = target;

    target.clockInTitleBar = Utils.findRequiredViewAsType(source, R.id.clock_in_title_bar, "field 'clockInTitleBar'", CommonToolBar.class);
    target.statusViewContainerFl = Utils.findRequiredViewAsType(source, R.id.go_2_work_status_view_container_fl, "field 'statusViewContainerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clockInTitleBar = null;
    target.statusViewContainerFl = null;
  }
}
