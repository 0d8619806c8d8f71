/*
 * Binds the ten views of FollowUpStartActivity (toolbar, patient info, five stable info bars, two
 * edit layouts and a choose bar) to its fields, and sends clicks on the choose bar to
 * onViewClicked. Only that one view gets a listener, so it alone is tracked in a field here for
 * unbind to detach. The constructor must run after the layout is set, and unbind may run only
 * once.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class FollowUpStartActivity_ViewBinding implements Unbinder {
  private FollowUpStartActivity target;

  private View viewTypeChoose;

  @UiThread
  public FollowUpStartActivity_ViewBinding(FollowUpStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpStartActivity_ViewBinding(final FollowUpStartActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_patient_info, "field 'patientInfoView'", PatientInfoView.class);
    target.registerDateInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_register_date_bar, "field 'registerDateInfoBar'", CommonStableInfoBar.class);
    target.planDateInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_plan_date_bar, "field 'planDateInfoBar'", CommonStableInfoBar.class);
    target.planDoctorInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_doctor_bar, "field 'planDoctorInfoBar'", CommonStableInfoBar.class);
    target.personInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_person_bar, "field 'personInfoBar'", CommonStableInfoBar.class);
    target.contentEl = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_content_el, "field 'contentEl'", CustomEditLayout.class);
    target.followDateInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_follow_date_bar, "field 'followDateInfoBar'", CommonStableInfoBar.class);
    // The choose bar is both a field and a click target, so it is looked up once as a plain View
    // for the listener. The description names both uses, so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.activity_follow_up_start_type_choose_bar, "field 'typeChooseInfoBar' and method 'onViewClicked'");
    // castView checks the same view against CommonChooseInfoBar and throws an
    // IllegalStateException naming the field if the layout uses another type.
    target.typeChooseInfoBar = Utils.castView(view, R.id.activity_follow_up_start_type_choose_bar, "field 'typeChooseInfoBar'", CommonChooseInfoBar.class);
    viewTypeChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound after the listener is set. The order has no effect, because every lookup
    // reads the same finished view tree.
    target.chatTypeEl = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_start_chat_type_result_et, "field 'chatTypeEl'", CustomEditLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.patientInfoView = null;
    target.registerDateInfoBar = null;
    target.planDateInfoBar = null;
    target.planDoctorInfoBar = null;
    target.personInfoBar = null;
    target.contentEl = null;
    target.followDateInfoBar = null;
    target.typeChooseInfoBar = null;
    target.chatTypeEl = null;

    // The activity's field was nulled above, so viewTypeChoose is the only remaining reference
    // available to detach the listener that captures the activity.
    viewTypeChoose.setOnClickListener(null);
    viewTypeChoose = null;
  }
}
