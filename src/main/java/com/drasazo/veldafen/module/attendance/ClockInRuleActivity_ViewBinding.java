/*
 * Binds the single title bar of the clock-in rule activity and clears it on unbind, which may run
 * only once per binding.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ClockInRuleActivity_ViewBinding implements Unbinder {
  private ClockInRuleActivity target;

  @UiThread
  public ClockInRuleActivity_ViewBinding(ClockInRuleActivity target) {
    // Delegates with the window's decor view, so the whole window hierarchy is searched for the
    // title bar id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInRuleActivity_ViewBinding(ClockInRuleActivity target, View source) {
    this.target = target;

    target.activityClockInRuleTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_clock_in_rule_title_bar, "field 'activityClockInRuleTitleBar'", CommonToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInRuleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target makes a second unbind reach the exception above.
    this.target = null;

    target.activityClockInRuleTitleBar = null;
  }
}
