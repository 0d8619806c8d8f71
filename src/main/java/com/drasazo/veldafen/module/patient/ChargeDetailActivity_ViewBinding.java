/*
 * Connects ChargeDetailActivity's view fields to the views in its layout, and disconnects them
 * again. The constructor looks up each view by resource id under a root view and assigns it to the
 * matching field of the activity. unbind sets target and each of those fields back to null. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set when it runs, and unbind may be called only once per instance.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

public class ChargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private ChargeDetailActivity target;

  @UiThread
  public ChargeDetailActivity_ViewBinding(ChargeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeDetailActivity_ViewBinding(ChargeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.chargeRecordDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.charge_record_detail_title_bar, "field 'chargeRecordDetailTitleBar'", CommonToolBar.class);
    target.chargeRecordId = Utils.findRequiredViewAsType(source, R.id.charge_record_id, "field 'chargeRecordId'", TextView.class);
    target.chargeRecordTime = Utils.findRequiredViewAsType(source, R.id.charge_record_time, "field 'chargeRecordTime'", TextView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.totalBill = Utils.findRequiredViewAsType(source, R.id.total_bill, "field 'totalBill'", TextView.class);
    target.chargeRecordDetailLl = Utils.findRequiredViewAsType(source, R.id.charge_record_detail_ll, "field 'chargeRecordDetailLl'", LinearLayout.class);
    target.chargeDetailRv = Utils.findRequiredViewAsType(source, R.id.charge_detail_rv, "field 'chargeDetailRv'", RecyclerView.class);
    // patientAvatarIv receives the PatientInfoView with this id, so the layout must declare that
    // view with this type.
    target.patientAvatarIv = Utils.findRequiredViewAsType(source, R.id.charge_detail_patient_info_detail_rl, "field 'patientAvatarIv'", PatientInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeRecordDetailTitleBar = null;
    target.chargeRecordId = null;
    target.chargeRecordTime = null;
    target.doctorName = null;
    target.totalBill = null;
    target.chargeRecordDetailLl = null;
    target.chargeDetailRv = null;
    target.patientAvatarIv = null;
  }
}
