/*
 * Looks up the seven views FollowUpDetailActivity shows (toolbar, patient info, three stable info
 * bars and two edit layouts) and stores them in its fields, with no click handling bound. unbind
 * sets the same fields back to null and can run only once.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class FollowUpDetailActivity_ViewBinding implements Unbinder {
  private FollowUpDetailActivity target;

  @UiThread
  public FollowUpDetailActivity_ViewBinding(FollowUpDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view, the root of the whole window,
    // so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpDetailActivity_ViewBinding(FollowUpDetailActivity target, View source) {
    this.target = target;

    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_detail_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_patient_info, "field 'patientInfoView'", PatientInfoView.class);
    // Three ids map to the same CommonStableInfoBar type, so swapping two of them in the layout
    // would still bind without error but attach the wrong bar to each field.
    target.registerDateInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_detail_register_date_stable_bar, "field 'registerDateInfoBar'", CommonStableInfoBar.class);
    target.contentEl = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_detail_content_el, "field 'contentEl'", CustomEditLayout.class);
    target.followUpDateInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_detail_follow_up_date_stable_bar, "field 'followUpDateInfoBar'", CommonStableInfoBar.class);
    target.typeStableInfoBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_detail_type_stable_bar, "field 'typeStableInfoBar'", CommonStableInfoBar.class);
    target.resultEl = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_detail_result_el, "field 'resultEl'", CustomEditLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks this binding as spent.
    this.target = null;

    target.commonToolBar = null;
    target.patientInfoView = null;
    target.registerDateInfoBar = null;
    target.contentEl = null;
    target.followUpDateInfoBar = null;
    target.typeStableInfoBar = null;
    target.resultEl = null;
  }
}
