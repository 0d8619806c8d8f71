/*
 * Connects ChargeSuccessActivity's toolbar, image and hint text fields to the views in its layout,
 * and nulls them in unbind. The one-argument constructor searches the window's decor view, so it
 * must run after the layout is set.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ChargeSuccessActivity_ViewBinding implements Unbinder {
  private ChargeSuccessActivity target;

  @UiThread
  public ChargeSuccessActivity_ViewBinding(ChargeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSuccessActivity_ViewBinding(ChargeSuccessActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw, so the layout must keep these
    // three ids with these types.
    target.chargeSuccessTitleBar = Utils.findRequiredViewAsType(source, R.id.charge_success_title_bar, "field 'chargeSuccessTitleBar'", CommonToolBar.class);
    target.successIv = Utils.findRequiredViewAsType(source, R.id.success_iv, "field 'successIv'", ImageView.class);
    target.successHintTv = Utils.findRequiredViewAsType(source, R.id.success_hint_tv, "field 'successHintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSuccessActivity target = this.target;
    // unbind may run only once, because the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeSuccessTitleBar = null;
    target.successIv = null;
    target.successHintTv = null;
  }
}
