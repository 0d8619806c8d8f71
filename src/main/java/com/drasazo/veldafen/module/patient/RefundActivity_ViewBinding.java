/*
 * Binds RefundActivity's toolbar, amount text, amount row, reason input and refund button into the
 * activity's fields, and routes debounced clicks on the refund button to onClick. The button view
 * is also held in viewRefund, so unbind can detach its listener after nulling the fields; a second
 * unbind throws IllegalStateException.
 */
package com.drasazo.veldafen.module.patient;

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

@SuppressWarnings("ALL")
public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  /**
   * Kept apart from the activity's refundTv, so the listener can still be removed after that field
   * is nulled.
   */
  private View viewRefund;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.refundTitleBar = Utils.findRequiredViewAsType(source, R.id.refund_title_bar, "field 'refundTitleBar'", CommonToolBar.class);
    target.refundNumTV = Utils.findRequiredViewAsType(source, R.id.refund_num, "field 'refundNumTV'", TextView.class);
    target.numRl = Utils.findRequiredViewAsType(source, R.id.num_rl, "field 'numRl'", RelativeLayout.class);
    target.reasonEt = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'reasonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_tv, "field 'refundTv' and method 'onClick'");
    target.refundTv = Utils.castView(view, R.id.refund_tv, "field 'refundTv'", TextView.class);
    viewRefund = view;
    // Debouncing drops a tap that comes too soon after one just dispatched; only such rapid
    // repeats are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundTitleBar = null;
    target.refundNumTV = null;
    target.numRl = null;
    target.reasonEt = null;
    target.refundTv = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    viewRefund.setOnClickListener(null);
    viewRefund = null;
  }
}
