/*
 * Binds ResetNewPasswordFragment to an inflated root. Two password inputs, their containers, two
 * state icons, a check text and a cancel text are stored in fragment fields. The two state icons,
 * the check text and the cancel text send clicks to the fragment's single onClick(View). Those
 * four views are also kept privately so unbind() can strip their listeners after nulling the
 * fragment's fields. The constructor needs the fragment's inflated view, and unbind() may run only
 * once.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class ResetNewPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here makes any later unbind() throw.
   */
  private ResetNewPasswordFragment target;

  /**
   * These four view fields mirror fragment fields that unbind() nulls first, so they are the only
   * remaining handle for removing the listeners.
   */
  private View setNewPasswordStateView;

  private View checkResetNewPasswordStateView;

  private View checkPasswordView;

  private View cancelView;

  @UiThread
  public ResetNewPasswordFragment_ViewBinding(final ResetNewPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.setNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.set_new_password_et, "field 'setNewPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_new_password_state_iv, "field 'setNewPasswordStateIv' and method 'onClick'");
    target.setNewPasswordStateIv = Utils.castView(view, R.id.set_new_password_state_iv, "field 'setNewPasswordStateIv'", ImageView.class);
    setNewPasswordStateView = view;
    // The listener holds the final target, which keeps the fragment reachable until unbind()
    // removes it. The debouncing base drops a click that arrives before the previous one is
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Shared handler: it receives clickedView, so it can tell the two state icons, the check
        // text and the cancel text apart by id.
        target.onClick(clickedView);
      }
    });
    target.setNewPasswordRl = Utils.findRequiredViewAsType(source, R.id.set_new_password_rl, "field 'setNewPasswordRl'", RelativeLayout.class);
    // The description text names the field checkResetNewPassword while the lookup uses
    // check_reset_new_password_et; only the id decides which view is found.
    target.checkResetNewPassword = Utils.findRequiredViewAsType(source, R.id.check_reset_new_password_et, "field 'checkResetNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_reset_new_password_state_iv, "field 'checkResetNewPasswordStateIv' and method 'onClick'");
    target.checkResetNewPasswordStateIv = Utils.castView(view, R.id.check_reset_new_password_state_iv, "field 'checkResetNewPasswordStateIv'", ImageView.class);
    checkResetNewPasswordStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.resetNewPasswordCheckPasswordRl = Utils.findRequiredViewAsType(source, R.id.reset_new_password_check_password_rl, "field 'resetNewPasswordCheckPasswordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_password_tv, "field 'checkPasswordTv' and method 'onClick'");
    target.checkPasswordTv = Utils.castView(view, R.id.check_password_tv, "field 'checkPasswordTv'", TextView.class);
    checkPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetNewPasswordFragment target = this.target;
    // A double unbind is an error, because the first call nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.setNewPasswordEt = null;
    target.setNewPasswordStateIv = null;
    target.setNewPasswordRl = null;
    target.checkResetNewPassword = null;
    target.checkResetNewPasswordStateIv = null;
    target.resetNewPasswordCheckPasswordRl = null;
    target.checkPasswordTv = null;
    target.cancel = null;

    // Each listener removal also drops that listener's captured fragment reference.
    setNewPasswordStateView.setOnClickListener(null);
    setNewPasswordStateView = null;
    checkResetNewPasswordStateView.setOnClickListener(null);
    checkResetNewPasswordStateView = null;
    checkPasswordView.setOnClickListener(null);
    checkPasswordView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
