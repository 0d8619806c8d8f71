/*
 * Looks up a PatientRecordShareActivity's toolbar, patient info view, refresh layout, recycler
 * view and empty-state layout by id and assigns them to the activity's fields; unbind sets the
 * same five fields back to null. Each lookup throws during construction if its id is missing under
 * source or the view is not the expected class, and calling unbind a second time throws
 * IllegalStateException because target is already null.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class PatientRecordShareActivity_ViewBinding implements Unbinder {
  private PatientRecordShareActivity target;

  @UiThread
  public PatientRecordShareActivity_ViewBinding(PatientRecordShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientRecordShareActivity_ViewBinding(PatientRecordShareActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.patient_record_share_toolbar, "field 'toolBar'", CommonToolBar.class);
    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.patient_record_share_patient_info_detail_rl, "field 'patientInfoView'", PatientInfoView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.patient_record_share_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.patient_record_share_rv, "field 'recyclerView'", RecyclerView.class);
    // The empty-state id carries no screen-specific prefix, but the lookup still requires such a
    // view somewhere under source.
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientRecordShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes it the marker that the check above tests on a
    // repeated call.
    this.target = null;

    target.toolBar = null;
    target.patientInfoView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyLl = null;
  }
}
