/*
 * Binds eleven views of the new order form into fields of a NewOrderActivity and routes clicks
 * from eight of them, the patient info panel, six chooser bars and the new order text view, to the
 * activity's single onClick. For each clickable view the binding keeps its own reference, because
 * unbind clears the activity's fields before it detaches the listeners. unbind may run only once
 * after construction, and a second call throws.
 */
package com.drasazo.veldafen.module.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it to mark the bindings as cleared.
   */
  private NewOrderActivity target;

  /**
   * These eight View fields mirror the clickable bound fields and exist only so unbind can remove
   * each listener; remarkBar and newOrderScrollView have no listener and so no such field.
   */
  private View patientInfoDetailView;

  private View doctorBarView;

  private View medicalTypeBarView;

  private View seeDoctorTimeBarView;

  private View seeDoctorCostTimeBarView;

  private View seeDoctorTypeBarView;

  private View seeDoctorOfficeBarView;

  private View newOrderTvView;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    this.target = target;

    target.newOrderTitleBar = Utils.findRequiredViewAsType(source, R.id.new_order_title_bar, "field 'newOrderTitleBar'", CommonToolBar.class);
    // The description names both the field and the handler so that a missing id reports which
    // binding failed; castView then requires a PatientInfoView.
    View view = Utils.findRequiredView(source, R.id.new_order_patient_info_detail_rl, "field 'mPatientInfoView' and method 'onClick'");
    target.mPatientInfoView = Utils.castView(view, R.id.new_order_patient_info_detail_rl, "field 'mPatientInfoView'", PatientInfoView.class);
    patientInfoDetailView = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the sources
    // apart from v; the debouncing base class drops a further click that arrives before its
    // debounce resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local view is reused for each clickable binding, and its reference is copied into a
    // dedicated field before being overwritten.
    view = Utils.findRequiredView(source, R.id.doctor_bar, "field 'doctorBar' and method 'onClick'");
    target.doctorBar = Utils.castView(view, R.id.doctor_bar, "field 'doctorBar'", CommonChooseInfoBar.class);
    doctorBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_type_bar, "field 'medicalTypeBar' and method 'onClick'");
    target.medicalTypeBar = Utils.castView(view, R.id.medical_type_bar, "field 'medicalTypeBar'", CommonChooseInfoBar.class);
    medicalTypeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_doctor_time_bar, "field 'seeDoctorTimeBar' and method 'onClick'");
    target.seeDoctorTimeBar = Utils.castView(view, R.id.see_doctor_time_bar, "field 'seeDoctorTimeBar'", CommonChooseInfoBar.class);
    seeDoctorTimeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_doctor_cost_time_bar, "field 'seeDoctorCostTimeBar' and method 'onClick'");
    target.seeDoctorCostTimeBar = Utils.castView(view, R.id.see_doctor_cost_time_bar, "field 'seeDoctorCostTimeBar'", CommonChooseInfoBar.class);
    seeDoctorCostTimeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_doctor_type_bar, "field 'seeDoctorTypeBar' and method 'onClick'");
    target.seeDoctorTypeBar = Utils.castView(view, R.id.see_doctor_type_bar, "field 'seeDoctorTypeBar'", CommonChooseInfoBar.class);
    seeDoctorTypeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_doctor_office_bar, "field 'seeDoctorOfficeBar' and method 'onClick'");
    target.seeDoctorOfficeBar = Utils.castView(view, R.id.see_doctor_office_bar, "field 'seeDoctorOfficeBar'", CommonChooseInfoBar.class);
    seeDoctorOfficeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so unbind only nulls this field and the scroll view below.
    target.remarkBar = Utils.findRequiredViewAsType(source, R.id.remark_bar, "field 'remarkBar'", CommonInputInfoBar.class);
    target.newOrderScrollView = Utils.findRequiredViewAsType(source, R.id.newOrderScrollView, "field 'newOrderScrollView'", NestedScrollView.class);
    // The new order text view is bound last and shares the same onClick handler as the chooser
    // bars.
    view = Utils.findRequiredView(source, R.id.new_order_tv, "field 'newOrderTv' and method 'onClick'");
    target.newOrderTv = Utils.castView(view, R.id.new_order_tv, "field 'newOrderTv'", TextView.class);
    newOrderTvView = view;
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
    NewOrderActivity target = this.target;
    // Throws on a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, so the listener removals below rely on the binding's own View
    // references.
    target.newOrderTitleBar = null;
    target.mPatientInfoView = null;
    target.doctorBar = null;
    target.medicalTypeBar = null;
    target.seeDoctorTimeBar = null;
    target.seeDoctorCostTimeBar = null;
    target.seeDoctorTypeBar = null;
    target.seeDoctorOfficeBar = null;
    target.remarkBar = null;
    target.newOrderScrollView = null;
    target.newOrderTv = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous class; these references are non-null because construction throws on any missing
    // view.
    patientInfoDetailView.setOnClickListener(null);
    patientInfoDetailView = null;
    doctorBarView.setOnClickListener(null);
    doctorBarView = null;
    medicalTypeBarView.setOnClickListener(null);
    medicalTypeBarView = null;
    seeDoctorTimeBarView.setOnClickListener(null);
    seeDoctorTimeBarView = null;
    seeDoctorCostTimeBarView.setOnClickListener(null);
    seeDoctorCostTimeBarView = null;
    seeDoctorTypeBarView.setOnClickListener(null);
    seeDoctorTypeBarView = null;
    seeDoctorOfficeBarView.setOnClickListener(null);
    seeDoctorOfficeBarView = null;
    newOrderTvView.setOnClickListener(null);
    newOrderTvView = null;
  }
}
