/*
 * Binds ResetPasswordActivity's single root FrameLayout to an activity field, with no click
 * handling. unbind() clears the field and may run only once.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // FrameLayout.
    target.resetActivityRootFl = Utils.findRequiredViewAsType(source, R.id.reset_activity_root_fl, "field 'resetActivityRootFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is nulled on the first call, so a second unbind() throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.resetActivityRootFl = null;
  }
}
