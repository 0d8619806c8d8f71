/*
 * Binds the login-with-password screen: logo, account and password inputs, their containers, the
 * protocol text, and four clickable views whose clicks all go to the activity's onClick(View).
 * Each clickable view is kept in its own field so unbind can remove its listener; the listeners
 * capture the activity, so leaving them attached would keep it reachable from the views. Lookups
 * run in order and all are required, so a missing id or wrong view class aborts construction
 * partway, with earlier fields already assigned.
 */
package com.drasazo.veldafen.module.login;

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

public class LoginWithPassWordActivity_ViewBinding implements Unbinder {
  private LoginWithPassWordActivity boundActivity;

  /**
   * Held only so unbind can clear the listener on the password state icon; the three fields below
   * follow the same pattern.
   */
  private View passwordStateView;

  private View passwordLogInView;

  private View agreeProtocolView;

  private View oneKeyLoginView;

  @UiThread
  public LoginWithPassWordActivity_ViewBinding(LoginWithPassWordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginWithPassWordActivity_ViewBinding(LoginWithPassWordActivity activity, View view) {
    this.boundActivity = activity;

    activity.logInLogo = Utils.findRequiredViewAsType(view, R.id.log_in_logo, "field 'logInLogo'", ImageView.class);
    activity.logInAccountEt = Utils.findRequiredViewAsType(view, R.id.log_in_account_et, "field 'logInAccountEt'", EditText.class);
    activity.passwordLogInPhoneRl = Utils.findRequiredViewAsType(view, R.id.password_log_in_phone_rl, "field 'passwordLogInPhoneRl'", RelativeLayout.class);
    activity.logInPasswordEt = Utils.findRequiredViewAsType(view, R.id.log_in_password_et, "field 'logInPasswordEt'", EditText.class);
    // Reused for each clickable view in turn; every value it takes is copied into its own field
    // before the next lookup replaces it.
    View view2;
    view2 = Utils.findRequiredView(view, R.id.password_state_iv, "field 'passwordStateIv' and method 'onClick'");
    activity.passwordStateIv = Utils.castView(view2, R.id.password_state_iv, "field 'passwordStateIv'", ImageView.class);
    this.passwordStateView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All four listeners pass the clicked view, so the activity must tell them apart itself,
        // for example by comparing its id with R.id.password_state_iv.
        activity.onClick(view);
      }
    });
    activity.passwordLogInPasswordRl = Utils.findRequiredViewAsType(view, R.id.password_log_in_password_rl, "field 'passwordLogInPasswordRl'", RelativeLayout.class);
    view2 = Utils.findRequiredView(view, R.id.password_log_in_tv, "field 'passwordLogInTv' and method 'onClick'");
    activity.passwordLogInTv = Utils.castView(view2, R.id.password_log_in_tv, "field 'passwordLogInTv'", TextView.class);
    this.passwordLogInView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick(view);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.agree_protocol_iv, "field 'agreeProtocolIv' and method 'onClick'");
    activity.agreeProtocolIv = Utils.castView(view2, R.id.agree_protocol_iv, "field 'agreeProtocolIv'", ImageView.class);
    this.agreeProtocolView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick(view);
      }
    });
    activity.agreeProtocolTv = Utils.findRequiredViewAsType(view, R.id.agree_protocol_tv, "field 'agreeProtocolTv'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.one_key_log_in_tv, "field 'oneKeyLoginTv' and method 'onClick'");
    activity.oneKeyLoginTv = Utils.castView(view2, R.id.one_key_log_in_tv, "field 'oneKeyLoginTv'", TextView.class);
    this.oneKeyLoginView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithPassWordActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so a second unbind throws at the check above instead of running
    // the cleanup again on null view fields.
    this.boundActivity = null;

    boundActivity.logInLogo = null;
    boundActivity.logInAccountEt = null;
    boundActivity.passwordLogInPhoneRl = null;
    boundActivity.logInPasswordEt = null;
    boundActivity.passwordStateIv = null;
    boundActivity.passwordLogInPasswordRl = null;
    boundActivity.passwordLogInTv = null;
    boundActivity.agreeProtocolIv = null;
    boundActivity.agreeProtocolTv = null;
    boundActivity.oneKeyLoginTv = null;

    // Listeners are removed after the activity's fields are nulled; these views were stored here,
    // so they are still reachable even though the activity no longer references them.
    passwordStateView.setOnClickListener(null);
    passwordStateView = null;
    passwordLogInView.setOnClickListener(null);
    passwordLogInView = null;
    agreeProtocolView.setOnClickListener(null);
    agreeProtocolView = null;
    oneKeyLoginView.setOnClickListener(null);
    oneKeyLoginView = null;
  }
}
