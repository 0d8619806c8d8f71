/*
 * Binds a CheckCodeActivity's logo, code entry view and send-code text, and routes clicks on that
 * text to the activity's no-argument onClick. The click target is kept in clickView so that
 * unbind, after clearing the activity's fields, can detach the listener, which holds the activity.
 */
package com.drasazo.veldafen.module.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.checkcode.VerificationCodeView;

public class CheckCodeActivity_ViewBinding implements Unbinder {
  private CheckCodeActivity boundActivity;

  private View clickView;

  @UiThread
  public CheckCodeActivity_ViewBinding(CheckCodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CheckCodeActivity_ViewBinding(CheckCodeActivity activity, View view) {
    this.boundActivity = activity;

    activity.logInLogo = Utils.findRequiredViewAsType(view, R.id.log_in_logo, "field 'logInLogo'", ImageView.class);
    activity.checkCodeView = Utils.findRequiredViewAsType(view, R.id.check_code_view, "field 'checkCodeView'", VerificationCodeView.class);
    View view2;
    // The single found view serves both as the field value, after the type check in castView, and
    // as the click source.
    view2 = Utils.findRequiredView(view, R.id.login_code_send_tv, "field 'loginCodeSendTv' and method 'onClick'");
    activity.loginCodeSendTv = Utils.castView(view2, R.id.login_code_send_tv, "field 'loginCodeSendTv'", TextView.class);
    this.clickView = view2;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap reaches onClick once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCodeActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.logInLogo = null;
    boundActivity.checkCodeView = null;
    boundActivity.loginCodeSendTv = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
