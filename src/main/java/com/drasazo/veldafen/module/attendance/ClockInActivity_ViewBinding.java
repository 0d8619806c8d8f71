/*
 * Binds the clock-in activity's container frame and radio group from its window, and nulls both
 * fields on unbind; there are no listeners to remove.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class ClockInActivity_ViewBinding implements Unbinder {
  private ClockInActivity target;

  @UiThread
  public ClockInActivity_ViewBinding(ClockInActivity target) {
    // Uses the decor view as the search root, so the lookups succeed only once the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInActivity_ViewBinding(ClockInActivity target, View source) {
    this.target = target;

    target.clockInContainerFl = Utils.findRequiredViewAsType(source, R.id.clock_in_container_fl, "field 'clockInContainerFl'", FrameLayout.class);
    target.clockInRg = Utils.findRequiredViewAsType(source, R.id.clock_in_rg, "field 'clockInRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeated unbind throws rather than silently re-nulling the fields.
    this.target = null;

    target.clockInContainerFl = null;
    target.clockInRg = null;
  }
}
