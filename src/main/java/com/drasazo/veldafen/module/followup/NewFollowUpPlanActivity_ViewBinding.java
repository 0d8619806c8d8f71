/*
 * Binds NewFollowUpPlanActivity's title bar, patient info view, doctor-time choose bar, plan list
 * and add-plan text. Clicks on the patient info view, the choose bar and the add-plan text go to
 * its onClick method. Those three views are remembered in fields so unbind can take their
 * listeners off after nulling the activity's five fields. A second unbind throws.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public class NewFollowUpPlanActivity_ViewBinding implements Unbinder {
  private NewFollowUpPlanActivity target;

  private View viewPatientInfo;

  private View viewSeeDoctorTime;

  private View viewAddPlan;

  @UiThread
  public NewFollowUpPlanActivity_ViewBinding(NewFollowUpPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFollowUpPlanActivity_ViewBinding(final NewFollowUpPlanActivity target, View source) {
    this.target = target;

    View view;
    target.activityNewFollowUpPlanTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_new_follow_up_plan_title_bar, "field 'activityNewFollowUpPlanTitleBar'", CommonToolBar.class);
    // The handler here is onClick rather than onViewClicked, so renaming it in the activity means
    // changing all three listeners below.
    view = Utils.findRequiredView(source, R.id.activity_new_follow_up_plan_patient_info, "field 'patientInfoView' and method 'onClick'");
    target.patientInfoView = Utils.castView(view, R.id.activity_new_follow_up_plan_patient_info, "field 'patientInfoView'", PatientInfoView.class);
    viewPatientInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_doctor_time_bar, "field 'seeDoctorTimeBar' and method 'onClick'");
    target.seeDoctorTimeBar = Utils.castView(view, R.id.see_doctor_time_bar, "field 'seeDoctorTimeBar'", CommonChooseInfoBar.class);
    viewSeeDoctorTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plan list gets no listener here, so it needs no tracking field for unbind.
    target.newFollowUpPlanRv = Utils.findRequiredViewAsType(source, R.id.new_follow_up_plan_rv, "field 'newFollowUpPlanRv'", RecyclerView.class);
    // setOnClickListener also makes this TextView clickable, even if the layout does not mark it
    // so.
    view = Utils.findRequiredView(source, R.id.add_plan_tv, "field 'addPlanTv' and method 'onClick'");
    target.addPlanTv = Utils.castView(view, R.id.add_plan_tv, "field 'addPlanTv'", TextView.class);
    viewAddPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFollowUpPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityNewFollowUpPlanTitleBar = null;
    target.patientInfoView = null;
    target.seeDoctorTimeBar = null;
    target.newFollowUpPlanRv = null;
    target.addPlanTv = null;

    // Each listener captures the activity through the final target parameter, so removing it here
    // ends that reference from the view.
    viewPatientInfo.setOnClickListener(null);
    viewPatientInfo = null;
    viewSeeDoctorTime.setOnClickListener(null);
    viewSeeDoctorTime = null;
    viewAddPlan.setOnClickListener(null);
    viewAddPlan = null;
  }
}
