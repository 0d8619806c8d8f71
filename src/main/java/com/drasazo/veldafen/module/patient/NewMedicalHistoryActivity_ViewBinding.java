/*
 * Binds the medical-history editing screen's views to fields on its activity, and routes six
 * clickable views to the activity's single onViewClicked handler. The one-argument constructor
 * passes the window's decor view as the lookup root. The two-argument constructor does every
 * lookup and fails at once if a required id is missing or has the wrong type. Each clickable view
 * is also kept in a private field so that unbind can detach its listener. unbind clears the
 * activity's fields and then removes the listeners, and it works only once.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class NewMedicalHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, which nulls it so that a
   * repeated unbind can be detected.
   */
  private NewMedicalHistoryActivity target;

  /**
   * Each private View field below holds a click target only so that unbind can clear its listener;
   * the fields point at the same objects as the matching activity fields.
   */
  private View saveTvView;

  private View nurseBarView;

  private View dateBarView;

  private View selectTemplateBtnView;

  /**
   * The back and old-record views have no field on the activity, so this field and oldTvView are
   * the only references unbind has for clearing their listeners.
   */
  private View backView;

  private View oldTvView;

  @UiThread
  public NewMedicalHistoryActivity_ViewBinding(NewMedicalHistoryActivity target) {
    // The decor view is the window's root, so lookups cover the whole layout, toolbar included;
    // the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMedicalHistoryActivity_ViewBinding(final NewMedicalHistoryActivity target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field if the id is absent from
    // source, so a layout missing any id fails here instead of leaving a null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.activity_history_new_tool_bar_title, "field 'titleTv'", TextView.class);
    // Reused temporary for every view that needs both a field and a listener.
    View view;
    // Fetched as a plain View so the same instance can be cast for the field and also stored for
    // listener removal; the description names both the field and the method, so a failure message
    // points at either.
    view = Utils.findRequiredView(source, R.id.activity_history_new_save_tv, "field 'saveTv' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, and in that case no listener is set.
    target.saveTv = Utils.castView(view, R.id.activity_history_new_save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    // Debounced listener: after one click, further clicks on debounced views are dropped until the
    // main thread next runs, so a fast double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six targets call the same handler with the clicked view, so the activity tells them
        // apart by that view.
        target.onViewClicked(v);
      }
    });
    // doctorBar is only looked up and gets no listener, unlike nurseBar and dateBar, so tapping it
    // triggers nothing through this binding.
    target.doctorBar = Utils.findRequiredViewAsType(source, R.id.activity_history_new_doctor_bar, "field 'doctorBar'", CommonStableInfoBar.class);
    view = Utils.findRequiredView(source, R.id.activity_history_new_nurse_bar, "field 'nurseBar' and method 'onViewClicked'");
    target.nurseBar = Utils.castView(view, R.id.activity_history_new_nurse_bar, "field 'nurseBar'", CommonChooseInfoBar.class);
    nurseBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_history_new_date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.activity_history_new_date_bar, "field 'dateBar'", CommonChooseInfoBar.class);
    dateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit layouts, linear layouts, image title and grid below are bound as fields only; none
    // of them gets a listener here.
    target.mainSuitEl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_main_suit_el, "field 'mainSuitEl'", CustomEditLayout.class);
    target.currentIllEl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_current_present_illness_el, "field 'currentIllEl'", CustomEditLayout.class);
    target.historyIllEl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_history_present_illness_el, "field 'historyIllEl'", CustomEditLayout.class);
    target.familyHistoryEl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_history_family_history_el, "field 'familyHistoryEl'", CustomEditLayout.class);
    target.allergicHistoryEl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_history_allergic_history_el, "field 'allergicHistoryEl'", CustomEditLayout.class);
    target.inspectLl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_inspect_ll, "field 'inspectLl'", LinearLayout.class);
    target.auxInspectLl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_auxiliary_inspect_ll, "field 'auxInspectLl'", LinearLayout.class);
    target.diagnoseLl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_diagnose_ll, "field 'diagnoseLl'", LinearLayout.class);
    target.planLl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_treatment_plan_ll, "field 'planLl'", LinearLayout.class);
    target.treatmentLl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_treatment_ll, "field 'treatmentLl'", LinearLayout.class);
    target.adviceEl = Utils.findRequiredViewAsType(source, R.id.activity_history_new_medical_advice_el, "field 'adviceEl'", CustomEditLayout.class);
    target.imageTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_history_new_title_tv, "field 'imageTitleTv'", TextView.class);
    target.imageGv = Utils.findRequiredViewAsType(source, R.id.activity_history_new_image_gd, "field 'imageGv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.activity_history_new_select_template_btn, "field 'selectTemplateBtn' and method 'onViewClicked'");
    target.selectTemplateBtn = Utils.castView(view, R.id.activity_history_new_select_template_btn, "field 'selectTemplateBtn'", Button.class);
    selectTemplateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar back view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.activity_history_new_tool_bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_history_new_old_tv, "method 'onViewClicked'");
    oldTvView = view;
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
    NewMedicalHistoryActivity target = this.target;
    // A second unbind throws here instead of quietly nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call meets the check above.
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbinding; views
    // held only for listeners are handled below.
    target.titleTv = null;
    target.saveTv = null;
    target.doctorBar = null;
    target.nurseBar = null;
    target.dateBar = null;
    target.mainSuitEl = null;
    target.currentIllEl = null;
    target.historyIllEl = null;
    target.familyHistoryEl = null;
    target.allergicHistoryEl = null;
    target.inspectLl = null;
    target.auxInspectLl = null;
    target.diagnoseLl = null;
    target.planLl = null;
    target.treatmentLl = null;
    target.adviceEl = null;
    target.imageTitleTv = null;
    target.imageGv = null;
    target.selectTemplateBtn = null;

    // Removes each debounced listener, which refers to the activity, then drops the view
    // reference; all six views are non-null here because only this method nulls them.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    nurseBarView.setOnClickListener(null);
    nurseBarView = null;
    dateBarView.setOnClickListener(null);
    dateBarView = null;
    selectTemplateBtnView.setOnClickListener(null);
    selectTemplateBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    oldTvView.setOnClickListener(null);
    oldTvView = null;
  }
}
