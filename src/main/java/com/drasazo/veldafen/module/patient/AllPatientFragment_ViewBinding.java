/*
 * Connects the patient list fragment to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up the list, the refresh layout and the empty view by id inside the given root
 * view, and unbind sets those fields back to null. Only the constructor that takes a source view
 * exists here, so the fragment must pass its own inflated view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllPatientFragment_ViewBinding implements Unbinder {
  private AllPatientFragment target;

  @UiThread
  public AllPatientFragment_ViewBinding(AllPatientFragment target, View source) {
    this.target = target;

    // The quoted description is used in the error raised when the id is missing from source or the
    // view has another type, so a layout change fails at bind time rather than later.
    target.patientListRv = Utils.findRequiredViewAsType(source, R.id.fragment_patient_list_rv, "field 'patientListRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_patient_list_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPatientFragment target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientListRv = null;
    target.mSmartRefreshLayout = null;
    target.emptyLl = null;
  }
}
