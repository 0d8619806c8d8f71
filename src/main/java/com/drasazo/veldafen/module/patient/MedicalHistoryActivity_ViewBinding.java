/*
 * Connects MedicalHistoryActivity to its toolbar, patient info view, record list, refresh layout,
 * and add and share buttons. Both button clicks go to the activity's onViewClicked(View), which
 * must tell them apart by the view it receives. The buttons are stored both in the activity's
 * fields and in private fields here, so unbind can still detach their listeners after the
 * activity's references are gone. Both constructors and unbind are marked for the UI thread, and
 * unbind may run once.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalHistoryActivity_ViewBinding implements Unbinder {
  private MedicalHistoryActivity target;

  /**
   * Private copies kept only so unbind can remove the listeners.
   */
  private View addBtnView;

  private View shareBtnView;

  @UiThread
  public MedicalHistoryActivity_ViewBinding(MedicalHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalHistoryActivity_ViewBinding(final MedicalHistoryActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.activity_patient_history_title_bar, "field 'toolBar'", CommonToolBar.class);
    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.patient_info_rl, "field 'patientInfoView'", PatientInfoView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.medical_history_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.patient_medical_history_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description names both the field and the method, so a missing button is reported against
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.activity_medical_history_add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.activity_medical_history_add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    // The debounced listener filters out rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_medical_history_share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.activity_medical_history_share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; addBtnView and shareBtnView still point at the
    // buttons for the listener removal below.
    target.toolBar = null;
    target.patientInfoView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.addBtn = null;
    target.shareBtn = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
