/*
 * Connects a NewDispositionActivity to its layout. The constructor looks up each view by resource
 * id, stores the typed ones in the activity's fields, and attaches debounced click listeners that
 * all forward to the activity's single onViewClicked; unbind undoes both. The View fields below
 * hold the clickable views separately, so unbind can still detach their listeners after the
 * activity's fields are nulled. Binding must happen before the activity touches any bound field,
 * and unbind may run only once: a second call throws IllegalStateException.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.ToothView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

@SuppressWarnings("ALL")
public class NewDispositionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null is what marks the bindings as
   * already cleared.
   */
  private NewDispositionActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; back, save and history
   * have no field on the activity, so this is their only reference.
   */
  private View viewToothView;

  private View viewProject;

  private View viewNum;

  private View viewDoctor;

  private View viewNurse;

  private View viewBack;

  private View viewSave;

  private View viewAssistant;

  private View viewHistory;

  @UiThread
  public NewDispositionActivity_ViewBinding(NewDispositionActivity target) {
    // Binding against the window's decor view searches the whole activity hierarchy, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDispositionActivity_ViewBinding(final NewDispositionActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent under source or the view has the wrong class, and
    // the quoted text names the field in that error, so a layout change fails at bind time rather
    // than later on a null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.common_tool_bar_title, "field 'titleTv'", TextView.class);
    // The tooth view is both a field and a click source, so it is found untyped first, then cast
    // for the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.disposition_new_tooth_view, "field 'toothView' and method 'onViewClicked'");
    target.toothView = Utils.castView(view, R.id.disposition_new_tooth_view, "field 'toothView'", ToothView.class);
    viewToothView = view;
    // A debouncing listener ignores clicks that arrive too soon after one it has just dispatched,
    // so a rapid repeated tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this handler, so the activity must tell them apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disposition_new_project, "field 'projectBar' and method 'onViewClicked'");
    target.projectBar = Utils.castView(view, R.id.disposition_new_project, "field 'projectBar'", CommonChooseInfoBar.class);
    viewProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Price, discount and amount bars are bound as fields only and get no click listener.
    target.priceBar = Utils.findRequiredViewAsType(source, R.id.disposition_new_price, "field 'priceBar'", CommonStableInfoBar.class);
    view = Utils.findRequiredView(source, R.id.disposition_new_num, "field 'numBar' and method 'onViewClicked'");
    target.numBar = Utils.castView(view, R.id.disposition_new_num, "field 'numBar'", CommonInputInfoBar.class);
    viewNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.discountBar = Utils.findRequiredViewAsType(source, R.id.disposition_new_discount, "field 'discountBar'", CommonInputInfoBar.class);
    target.amountBar = Utils.findRequiredViewAsType(source, R.id.disposition_new_amount, "field 'amountBar'", CommonStableInfoBar.class);
    view = Utils.findRequiredView(source, R.id.disposition_new_doctor, "field 'doctorBar' and method 'onViewClicked'");
    target.doctorBar = Utils.castView(view, R.id.disposition_new_doctor, "field 'doctorBar'", CommonChooseInfoBar.class);
    viewDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disposition_new_nurse, "field 'nurseBar' and method 'onViewClicked'");
    target.nurseBar = Utils.castView(view, R.id.disposition_new_nurse, "field 'nurseBar'", CommonChooseInfoBar.class);
    viewNurse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disposition_new_assistant, "field 'assistantBar' and method 'onViewClicked'");
    target.assistantBar = Utils.castView(view, R.id.disposition_new_assistant, "field 'assistantBar'", CommonChooseInfoBar.class);
    viewAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, save and history are bound only for their clicks; nothing is assigned on the activity
    // for them.
    view = Utils.findRequiredView(source, R.id.common_tool_bar_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disposition_save_tv, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disposition_history_tv, "method 'onViewClicked'");
    viewHistory = view;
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
    NewDispositionActivity target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the views it was bound to.
    target.titleTv = null;
    target.toothView = null;
    target.projectBar = null;
    target.priceBar = null;
    target.numBar = null;
    target.discountBar = null;
    target.amountBar = null;
    target.doctorBar = null;
    target.nurseBar = null;
    target.assistantBar = null;

    // Each anonymous listener captures the activity, so it is detached before the view reference
    // is dropped; otherwise the view would keep the activity reachable.
    viewToothView.setOnClickListener(null);
    viewToothView = null;
    viewProject.setOnClickListener(null);
    viewProject = null;
    viewNum.setOnClickListener(null);
    viewNum = null;
    viewDoctor.setOnClickListener(null);
    viewDoctor = null;
    viewNurse.setOnClickListener(null);
    viewNurse = null;
    viewAssistant.setOnClickListener(null);
    viewAssistant = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
