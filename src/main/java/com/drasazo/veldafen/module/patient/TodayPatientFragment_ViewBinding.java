/*
 * Finds the patient list, the refresh layout and the empty-state container under a given root view
 * and stores them in the fragment's fields, then clears them on unbind. Only a root-view
 * constructor exists, so the caller passes the fragment's inflated view.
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

public class TodayPatientFragment_ViewBinding implements Unbinder {
  private TodayPatientFragment target;

  @UiThread
  public TodayPatientFragment_ViewBinding(TodayPatientFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes construction fail at once.
    target.patientListRv = Utils.findRequiredViewAsType(source, R.id.fragment_patient_list_rv, "field 'patientListRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_patient_list_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPatientFragment target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientListRv = null;
    target.mSmartRefreshLayout = null;
    target.emptyLl = null;
  }
}
