/*
 * Connects RegisterActivity to its layout. Each field is looked up by id in the source view and
 * cast to its type, and the visit-type bar and the register button get click listeners that
 * forward to the activity's onClick. unbind reverses this by nulling the fields and detaching both
 * listeners. It works once, and a second call throws.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null acts as the guard against a second unbind.
   */
  private RegisterActivity target;

  /**
   * Kept so unbind can detach its click listener later.
   */
  private View viewRegisterMedicalTypeBar;

  private View viewRegisterTv;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.registerTitleBar = Utils.findRequiredViewAsType(source, R.id.register_title_bar, "field 'registerTitleBar'", CommonToolBar.class);
    target.mPatientInfoView = Utils.findRequiredViewAsType(source, R.id.register_patient_info_detail_rl, "field 'mPatientInfoView'", PatientInfoView.class);
    // Throws if the id is missing from the layout. The description names both the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.register_medical_type_bar, "field 'mRegisterMedicalTypeBar' and method 'onClick'");
    target.mRegisterMedicalTypeBar = Utils.castView(view, R.id.register_medical_type_bar, "field 'mRegisterMedicalTypeBar'", CommonChooseInfoBar.class);
    viewRegisterMedicalTypeBar = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.remarkBar = Utils.findRequiredViewAsType(source, R.id.remark_bar, "field 'remarkBar'", CommonInputInfoBar.class);
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", FrameLayout.class);
    target.searchDoctorEt = Utils.findRequiredViewAsType(source, R.id.search_doctor_et, "field 'searchDoctorEt'", EditText.class);
    target.registerRv = Utils.findRequiredViewAsType(source, R.id.register_rv, "field 'registerRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    viewRegisterTv = view;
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
    RegisterActivity target = this.target;
    // A second call ends up here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerTitleBar = null;
    target.mPatientInfoView = null;
    target.mRegisterMedicalTypeBar = null;
    target.remarkBar = null;
    target.searchFl = null;
    target.searchDoctorEt = null;
    target.registerRv = null;
    target.registerTv = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    viewRegisterMedicalTypeBar.setOnClickListener(null);
    viewRegisterMedicalTypeBar = null;
    viewRegisterTv.setOnClickListener(null);
    viewRegisterTv = null;
  }
}
