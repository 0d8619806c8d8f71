/*
 * Looks up nine views of the record detail screen by id and assigns them to the activity's fields,
 * then sets those fields back to null on unbind. The one-argument constructor uses the window's
 * decor view as the search root and hands off to the two-argument one, which does every lookup.
 * unbind may run only once per binding, because it clears the stored target and a second call
 * finds it null.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.RecordAppointmentView;
import com.drasazo.veldafen.widget.RecordConsultView;
import com.drasazo.veldafen.widget.RecordHistoryView;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  private RecordDetailActivity target;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // The decor view is the root of the whole window, so these lookups only succeed once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so a layout lacking any of these views cannot be bound.
    target.recordDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_patient_record_detail_title_bar, "field 'recordDetailTitleBar'", CommonToolBar.class);
    target.chargeLl = Utils.findRequiredViewAsType(source, R.id.medical_record_charge_ll, "field 'chargeLl'", LinearLayout.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.medical_record_history, "field 'historyView'", RecordHistoryView.class);
    target.dispositionRl = Utils.findRequiredViewAsType(source, R.id.medical_record_disposition_rl, "field 'dispositionRl'", RelativeLayout.class);
    target.dispositionItemLl = Utils.findRequiredViewAsType(source, R.id.medical_record_disposition_ll, "field 'dispositionItemLl'", LinearLayout.class);
    target.dispositionTimeTv = Utils.findRequiredViewAsType(source, R.id.medical_record_time_tv, "field 'dispositionTimeTv'", TextView.class);
    target.dispositionDoctorTv = Utils.findRequiredViewAsType(source, R.id.medical_record_doctor_tv, "field 'dispositionDoctorTv'", TextView.class);
    target.appointmentView = Utils.findRequiredViewAsType(source, R.id.medical_record_appointment, "field 'appointmentView'", RecordAppointmentView.class);
    target.consultView = Utils.findRequiredViewAsType(source, R.id.medical_record_consult, "field 'consultView'", RecordConsultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailActivity target = this.target;
    // A null target means unbind already ran, and repeating it is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any use of these fields fails with a NullPointerException instead of
    // reaching the old views.
    target.recordDetailTitleBar = null;
    target.chargeLl = null;
    target.historyView = null;
    target.dispositionRl = null;
    target.dispositionItemLl = null;
    target.dispositionTimeTv = null;
    target.dispositionDoctorTv = null;
    target.appointmentView = null;
    target.consultView = null;
  }
}
