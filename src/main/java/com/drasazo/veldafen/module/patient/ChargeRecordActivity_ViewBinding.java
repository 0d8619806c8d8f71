/*
 * Connects ChargeRecordActivity's toolbar, patient info view, list and SmartRefreshLayout fields
 * to the views in its layout, and clears them in unbind. The one-argument constructor searches the
 * window's decor view, so the layout must be in place before the binding is created.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChargeRecordActivity_ViewBinding implements Unbinder {
  private ChargeRecordActivity target;

  @UiThread
  public ChargeRecordActivity_ViewBinding(ChargeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeRecordActivity_ViewBinding(ChargeRecordActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw instead of leaving the field
    // null.
    target.chargeRecordTitleBar = Utils.findRequiredViewAsType(source, R.id.charge_record_title_bar, "field 'chargeRecordTitleBar'", CommonToolBar.class);
    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.patient_info_detail_rl, "field 'patientInfoView'", PatientInfoView.class);
    target.chargeRecordRv = Utils.findRequiredViewAsType(source, R.id.charge_record_rv, "field 'chargeRecordRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.charge_record_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRecordActivity target = this.target;
    // Because this.target is cleared before the fields, a second unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeRecordTitleBar = null;
    target.patientInfoView = null;
    target.chargeRecordRv = null;
    target.mSmartRefreshLayout = null;
  }
}
