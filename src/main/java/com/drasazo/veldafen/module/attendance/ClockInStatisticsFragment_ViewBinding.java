/*
 * Binds the title bar and frame container of the clock-in statistics fragment from its root view,
 * and nulls both on unbind.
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

public class ClockInStatisticsFragment_ViewBinding implements Unbinder {
  private ClockInStatisticsFragment target;

  @UiThread
  public ClockInStatisticsFragment_ViewBinding(ClockInStatisticsFragment target, View source) {
    this.target = target;

    target.clockInStatisticsTitleBar = Utils.findRequiredViewAsType(source, R.id.clock_in_statistics_title_bar, "field 'clockInStatisticsTitleBar'", CommonToolBar.class);
    target.statisticsFragmentContainer = Utils.findRequiredViewAsType(source, R.id.statistics_fragment_container, "field 'statisticsFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInStatisticsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this the binding holds no reference to the fragment, and calling unbind again throws.
    this.target = null;

    target.clockInStatisticsTitleBar = null;
    target.statisticsFragmentContainer = null;
  }
}
