/*
 * Wires DeleteAccountActivity's views from its window or from a given root. Ten required views are
 * stored in activity fields, and the send-code text and the delete text forward clicks to the
 * activity's onClick(View). Those two clickable views are also kept in private fields so unbind()
 * can remove their listeners after nulling the activity's fields. Other views, such as the cancel
 * text, are bound for field access only and get no listener here.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a second call.
   */
  private DeleteAccountActivity target;

  private View deleteAccountSendCodeView;

  private View deleteAccountView;

  @UiThread
  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    target.deleteAccountTitleBar = Utils.findRequiredViewAsType(source, R.id.delete_account_title_bar, "field 'deleteAccountTitleBar'", CommonToolBar.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_account_send_code_tv, "field 'deleteAccountSendCodeTv' and method 'onClick'");
    target.deleteAccountSendCodeTv = Utils.castView(view, R.id.delete_account_send_code_tv, "field 'deleteAccountSendCodeTv'", TextView.class);
    deleteAccountSendCodeView = view;
    // The debouncing listener ignores a click that arrives before its previous click has been
    // re-enabled on the main thread, which turns a rapid double tap on send-code into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both click bindings call the same onClick, so the handler has to distinguish them by
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    target.checkCodeRl = Utils.findRequiredViewAsType(source, R.id.check_code_rl, "field 'checkCodeRl'", RelativeLayout.class);
    // Bound as a field only; no listener is attached to it in this class.
    target.cancelDeleteAccountTv = Utils.findRequiredViewAsType(source, R.id.cancel_delete_account_tv, "field 'cancelDeleteAccountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_account_tv, "field 'deleteAccountTv' and method 'onClick'");
    target.deleteAccountTv = Utils.castView(view, R.id.delete_account_tv, "field 'deleteAccountTv'", TextView.class);
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // successRl, deleteAccountRl and hintTimeTv are looked up after the clickable views, so a
    // missing one fails only after both listeners are already attached.
    target.successRl = Utils.findRequiredViewAsType(source, R.id.success_rl, "field 'successRl'", RelativeLayout.class);
    target.deleteAccountRl = Utils.findRequiredViewAsType(source, R.id.delete_account_rl, "field 'deleteAccountRl'", RelativeLayout.class);
    target.hintTimeTv = Utils.findRequiredViewAsType(source, R.id.hint_time_tv, "field 'hintTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // Guards against a double unbind: target is nulled before any cleanup, so a second call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.deleteAccountTitleBar = null;
    target.userPhone = null;
    target.checkCodeEt = null;
    target.deleteAccountSendCodeTv = null;
    target.checkCodeRl = null;
    target.cancelDeleteAccountTv = null;
    target.deleteAccountTv = null;
    target.successRl = null;
    target.deleteAccountRl = null;
    target.hintTimeTv = null;

    // Clearing the listeners releases the activity captured by the anonymous listener classes.
    deleteAccountSendCodeView.setOnClickListener(null);
    deleteAccountSendCodeView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
