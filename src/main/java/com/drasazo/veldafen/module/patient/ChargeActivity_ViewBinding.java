/*
 * Connects ChargeActivity's view fields to views found by id under a root view. If a view is
 * missing or has the wrong type, binding fails with a message that names the field. Clicks on the
 * pay view go through a debouncing listener to the activity's onClick. unbind clears every bound
 * field and detaches that click listener.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  private View payClickView;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // For an activity, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    target.chargeTitleBar = Utils.findRequiredViewAsType(source, R.id.charge_title_bar, "field 'chargeTitleBar'", CommonToolBar.class);
    target.totalBillTv = Utils.findRequiredViewAsType(source, R.id.total_bill_tv, "field 'totalBillTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.discountNumTv = Utils.findRequiredViewAsType(source, R.id.discount_num_tv, "field 'discountNumTv'", TextView.class);
    target.chargeMode = Utils.findRequiredViewAsType(source, R.id.charge_mode, "field 'chargeMode'", TextView.class);
    target.changePayBtn = Utils.findRequiredViewAsType(source, R.id.change_pay_btn, "field 'changePayBtn'", SwitchButton.class);
    target.chargeModeRv = Utils.findRequiredViewAsType(source, R.id.charge_mode_rv, "field 'chargeModeRv'", RecyclerView.class);
    target.firstModeTv = Utils.findRequiredViewAsType(source, R.id.first_mode_tv, "field 'firstModeTv'", TextView.class);
    target.firstModeEt = Utils.findRequiredViewAsType(source, R.id.first_mode_Et, "field 'firstModeEt'", EditText.class);
    target.multiModeOne = Utils.findRequiredViewAsType(source, R.id.multi_mode_one, "field 'multiModeOne'", RelativeLayout.class);
    target.secondModeTv = Utils.findRequiredViewAsType(source, R.id.second_mode_tv, "field 'secondModeTv'", TextView.class);
    target.secondModeEt = Utils.findRequiredViewAsType(source, R.id.second_mode_et, "field 'secondModeEt'", EditText.class);
    target.multiModeTwo = Utils.findRequiredViewAsType(source, R.id.multi_mode_two, "field 'multiModeTwo'", RelativeLayout.class);
    View view;
    // The pay view is looked up once and used both as the bound field and as the click source; it
    // is kept in payClickView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payClickView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches onClick
    // once.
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
    ChargeActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeTitleBar = null;
    target.totalBillTv = null;
    target.discountTv = null;
    target.discountNumTv = null;
    target.chargeMode = null;
    target.changePayBtn = null;
    target.chargeModeRv = null;
    target.firstModeTv = null;
    target.firstModeEt = null;
    target.multiModeOne = null;
    target.secondModeTv = null;
    target.secondModeEt = null;
    target.multiModeTwo = null;
    target.payTv = null;

    // Detaching the listener stops the pay view from calling back into the activity after
    // unbinding.
    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
