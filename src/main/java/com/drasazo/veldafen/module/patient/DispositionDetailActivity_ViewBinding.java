/*
 * Connects DispositionDetailActivity's fields to its layout and routes clicks on three views to
 * its onViewClicked method. The constructor assigns seven plain view fields. For the add button,
 * the save text and the back view, it finds the view, keeps it in a field of this binding and
 * attaches a click listener. The back view gets no activity field. unbind nulls the activity's
 * fields and removes the three listeners through the kept views, so it may run only once.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.PatientInfoView;

public class DispositionDetailActivity_ViewBinding implements Unbinder {
  private DispositionDetailActivity target;

  /**
   * The three click views are kept here so unbind can detach their listeners, because the activity
   * holds no field for the back view.
   */
  private View addButtonView;

  private View saveButtonView;

  private View backButtonView;

  @UiThread
  public DispositionDetailActivity_ViewBinding(DispositionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispositionDetailActivity_ViewBinding(final DispositionDetailActivity target, View source) {
    this.target = target;

    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.activity_patient_detail_rl, "field 'patientInfoView'", PatientInfoView.class);
    target.dispositionTitleRl = Utils.findRequiredViewAsType(source, R.id.activity_medical_disposition_title_rl, "field 'dispositionTitleRl'", RelativeLayout.class);
    target.clinicTv = Utils.findRequiredViewAsType(source, R.id.medical_disposition_clinic_tv, "field 'clinicTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.medical_disposition_status_tv, "field 'statusTv'", TextView.class);
    target.doctorTv = Utils.findRequiredViewAsType(source, R.id.medical_disposition_doctor_tv, "field 'doctorTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_medical_disposition_rv, "field 'recyclerView'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    View view;
    // Finding and casting are done separately so the same View can receive both the field
    // assignment and the listener. Either step throws if the id is missing or the class does not
    // match.
    view = Utils.findRequiredView(source, R.id.activity_medical_disposition_add_btn, "field 'addButton' and method 'onViewClicked'");
    target.addButton = Utils.castView(view, R.id.activity_medical_disposition_add_btn, "field 'addButton'", Button.class);
    addButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_medical_disposition_detail_save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.activity_medical_disposition_detail_save_tv, "field 'saveTv'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three listeners call the same onViewClicked, so the activity must tell them apart by the
    // View passed in.
    view = Utils.findRequiredView(source, R.id.activity_medical_disposition_detail_back, "method 'onViewClicked'");
    backButtonView = view;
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
    DispositionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientInfoView = null;
    target.dispositionTitleRl = null;
    target.clinicTv = null;
    target.statusTv = null;
    target.doctorTv = null;
    target.recyclerView = null;
    target.emptyLl = null;
    target.addButton = null;
    target.saveTv = null;

    // Once the listeners are removed, a click that comes after unbind no longer reaches the
    // activity whose fields were just nulled.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
