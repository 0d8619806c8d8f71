/*
 * Connects CheckOldPasswordFragment to views in an inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and routes clicks on the state icon,
 * the check text and the cancel text to the fragment's single onClick(View). The three clickable
 * views are also kept here so that unbind() can detach their listeners later. unbind() may run
 * only once per binding, and after it the fragment's view fields are null.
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

public class CheckOldPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind() sets it to null; a null value marks the binding as already cleared.
   */
  private CheckOldPasswordFragment target;

  private View passwordStateIconView;

  private View checkPasswordTextView;

  private View cancelView;

  @UiThread
  public CheckOldPasswordFragment_ViewBinding(final CheckOldPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.checkPasswordEt = Utils.findRequiredViewAsType(source, R.id.check_password_et, "field 'checkPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_state_iv, "field 'passwordStateIv' and method 'onClick'");
    target.passwordStateIv = Utils.castView(view, R.id.password_state_iv, "field 'passwordStateIv'", ImageView.class);
    passwordStateIconView = view;
    // Each listener captures target, which keeps the fragment reachable until unbind() clears the
    // listener. The debouncing base drops a click that arrives before the previous click has been
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView lets onClick tell the three views apart by id.
        target.onClick(clickedView);
      }
    });
    target.checkPasswordRl = Utils.findRequiredViewAsType(source, R.id.check_password_rl, "field 'checkPasswordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_password_tv, "field 'checkPasswordTv' and method 'onClick'");
    target.checkPasswordTv = Utils.castView(view, R.id.check_password_tv, "field 'checkPasswordTv'", TextView.class);
    checkPasswordTextView = view;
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
    CheckOldPasswordFragment target = this.target;
    // A second unbind() fails here because the first call nulled target before clearing anything
    // else.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkPasswordEt = null;
    target.passwordStateIv = null;
    target.checkPasswordRl = null;
    target.checkPasswordTv = null;
    target.cancel = null;

    // Removing the listeners drops their captured reference to the fragment, so a view that
    // outlives the binding can neither keep the fragment alive nor call into it.
    passwordStateIconView.setOnClickListener(null);
    passwordStateIconView = null;
    checkPasswordTextView.setOnClickListener(null);
    checkPasswordTextView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
