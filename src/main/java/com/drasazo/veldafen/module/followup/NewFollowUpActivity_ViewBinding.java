/*
 * Binds NewFollowUpActivity's toolbar, patient info view, date and type choose bars and two edit
 * layouts. It wires the patient info view and both choose bars to the single onViewClicked method.
 * Those three clickable views are also stored in fields here so unbind can remove their listeners
 * after it has nulled the activity's fields. unbind throws if called a second time.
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

public class NewFollowUpActivity_ViewBinding implements Unbinder {
  private NewFollowUpActivity target;

  /**
   * These three fields mirror target.patientInfoView, dateChooseBar and typeChooseInfoBar, but
   * they survive the nulling of those fields in unbind.
   */
  private View viewPatientInfo;

  private View viewDateChoose;

  private View viewTypeChoose;

  @UiThread
  public NewFollowUpActivity_ViewBinding(NewFollowUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFollowUpActivity_ViewBinding(final NewFollowUpActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_new_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    // One lookup serves both the field and the listener. castView then narrows the view, throwing
    // an IllegalStateException if the layout holds a different type.
    view = Utils.findRequiredView(source, R.id.activity_follow_up_new_patient_info, "field 'patientInfoView' and method 'onViewClicked'");
    target.patientInfoView = Utils.castView(view, R.id.activity_follow_up_new_patient_info, "field 'patientInfoView'", PatientInfoView.class);
    viewPatientInfo = view;
    // The debouncer drops a second tap that arrives before it re-enables on the main thread. All
    // three views share onViewClicked, so that method must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_follow_up_new_date_choose_bar, "field 'dateChooseBar' and method 'onViewClicked'");
    target.dateChooseBar = Utils.castView(view, R.id.activity_follow_up_new_date_choose_bar, "field 'dateChooseBar'", CommonChooseInfoBar.class);
    viewDateChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentEl = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_new_content_el, "field 'contentEl'", CustomEditLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_follow_up_new_type_choose_bar, "field 'typeChooseInfoBar' and method 'onViewClicked'");
    target.typeChooseInfoBar = Utils.castView(view, R.id.activity_follow_up_new_type_choose_bar, "field 'typeChooseInfoBar'", CommonChooseInfoBar.class);
    viewTypeChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chatTypeResultEl = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_new_chat_type_result_et, "field 'chatTypeResultEl'", CustomEditLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFollowUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.patientInfoView = null;
    target.dateChooseBar = null;
    target.contentEl = null;
    target.typeChooseInfoBar = null;
    target.chatTypeResultEl = null;

    // Detaching each listener here stops the views from referencing the activity, even if
    // something else still holds the views.
    viewPatientInfo.setOnClickListener(null);
    viewPatientInfo = null;
    viewDateChoose.setOnClickListener(null);
    viewDateChoose = null;
    viewTypeChoose.setOnClickListener(null);
    viewTypeChoose = null;
  }
}
