/*
 * Attaches the activity's toolbar, patient info view, treatment time bar, tab strip and ViewPager
 * to its fields by looking each one up by id in a source view. Clicks on the treatment time bar go
 * through a debouncing listener to the activity's onClick. unbind reverses the work: it nulls the
 * fields and removes the listener. It may run only once per binding, and a second call throws
 * IllegalStateException.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public class ToothTomographyImageActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields. Setting it to null in unbind is how a repeated
   * unbind is detected.
   */
  private ToothTomographyImageActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view and detach its click
   * listener after the fields are nulled.
   */
  private View treatmentTimeView;

  @UiThread
  public ToothTomographyImageActivity_ViewBinding(ToothTomographyImageActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToothTomographyImageActivity_ViewBinding(final ToothTomographyImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.chargeRecordTitleBar = Utils.findRequiredViewAsType(source, R.id.charge_record_title_bar, "field 'chargeRecordTitleBar'", CommonToolBar.class);
    target.patientInfoView = Utils.findRequiredViewAsType(source, R.id.patient_info_rl, "field 'patientInfoView'", PatientInfoView.class);
    // Fetched untyped first because the same view serves both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.treatment_time_bar, "field 'treatmentTimeBar' and method 'onClick'");
    target.treatmentTimeBar = Utils.castView(view, R.id.treatment_time_bar, "field 'treatmentTimeBar'", CommonChooseInfoBar.class);
    treatmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toothTomographyTypeTitle = Utils.findRequiredViewAsType(source, R.id.tooth_tomography_type_title, "field 'toothTomographyTypeTitle'", SlidingTabLayout.class);
    target.toothTomographyTypeVp = Utils.findRequiredViewAsType(source, R.id.tooth_tomography_type_vp, "field 'toothTomographyTypeVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothTomographyImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeRecordTitleBar = null;
    target.patientInfoView = null;
    target.treatmentTimeBar = null;
    target.toothTomographyTypeTitle = null;
    target.toothTomographyTypeVp = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds on to the unbound target.
    treatmentTimeView.setOnClickListener(null);
    treatmentTimeView = null;
  }
}
