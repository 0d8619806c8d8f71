/*
 * Binds the patient follow-up screen's toolbar, patient info view, list and pull-to-refresh layout
 * to fields on its activity, with no click listeners, so unbind only has to null the four fields,
 * once.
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

public class PatientFollowUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it so that a second call throws.
   */
  private PatientFollowUpActivity target;

  @UiThread
  public PatientFollowUpActivity_ViewBinding(PatientFollowUpActivity target) {
    // The decor view covers the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientFollowUpActivity_ViewBinding(PatientFollowUpActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's class does not match, so the activity
    // never gets a null field from this binding.
    target.activityPatientFollowUpTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_patient_follow_up_title_bar, "field 'activityPatientFollowUpTitleBar'", CommonToolBar.class);
    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.patient_info_detail_rl, "field 'patientInfoView'", PatientInfoView.class);
    target.followUpRv = Utils.findRequiredViewAsType(source, R.id.follow_up_rv, "field 'followUpRv'", RecyclerView.class);
    target.patientFollowUpRefresh = Utils.findRequiredViewAsType(source, R.id.patient_follow_up_refresh, "field 'patientFollowUpRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientFollowUpActivity target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to remove, nulling the four fields is all the cleanup this binding needs.
    target.activityPatientFollowUpTitleBar = null;
    target.patientInfoView = null;
    target.followUpRv = null;
    target.patientFollowUpRefresh = null;
  }
}
