/*
 * Connects the approval activity to its views: the constructor looks up five required views and
 * stores them in the activity's fields, and unbind sets those fields back to null. Each binder
 * serves a single bind and unbind cycle.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ApproveActivity_ViewBinding implements Unbinder {
  private ApproveActivity target;

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.approveTitleBar = Utils.findRequiredViewAsType(source, R.id.approve_title_bar, "field 'approveTitleBar'", CommonToolBar.class);
    target.approvingRb = Utils.findRequiredViewAsType(source, R.id.approving_rb, "field 'approvingRb'", RadioButton.class);
    target.approvedRb = Utils.findRequiredViewAsType(source, R.id.approved_rb, "field 'approvedRb'", RadioButton.class);
    target.approveRg = Utils.findRequiredViewAsType(source, R.id.approve_rg, "field 'approveRg'", RadioGroup.class);
    target.approveFragmentContainerFl = Utils.findRequiredViewAsType(source, R.id.approve_fragment_container_fl, "field 'approveFragmentContainerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approveTitleBar = null;
    target.approvingRb = null;
    target.approvedRb = null;
    target.approveRg = null;
    target.approveFragmentContainerFl = null;
  }
}
