/*
 * Does the same binding as the patient search screen, this time for PatientSearchByKeyActivity,
 * but with six fields and no content container. Clicks on the finish text and the delete icon go
 * to the activity's onClick through debouncing listeners. The plain Views for those two are kept
 * so unbind can detach the listeners. unbind clears everything once and throws on a repeat call.
 * The one-argument constructor searches from the window's decor view.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.EditText;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientSearchByKeyActivity_ViewBinding implements Unbinder {
  private PatientSearchByKeyActivity target;

  /**
   * Held only so unbind can remove the listener; deleteView below has the same role.
   */
  private View finishView;

  private View deleteView;

  @UiThread
  public PatientSearchByKeyActivity_ViewBinding(PatientSearchByKeyActivity target) {
    // The decor view is the root for all lookups, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientSearchByKeyActivity_ViewBinding(final PatientSearchByKeyActivity target, View source) {
    this.target = target;

    View view;
    target.patientNameEt = Utils.findRequiredViewAsType(source, R.id.patient_name_et, "field 'patientNameEt'", EditText.class);
    // finish_tv is looked up once, then cast into finishTv and given the click listener.
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onClick'");
    target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views assigned only to fields are type-checked here, and a wrong class throws during
    // construction.
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.patient_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.patientListRv = Utils.findRequiredViewAsType(source, R.id.patient_list_rv, "field 'patientListRv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    // The delete icon is click-only, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.patient_name_del_iv, "method 'onClick'");
    deleteView = view;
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
    PatientSearchByKeyActivity target = this.target;
    // The first unbind sets target to null, so a later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientNameEt = null;
    target.finishTv = null;
    target.searchFl = null;
    target.refreshLayout = null;
    target.patientListRv = null;
    target.emptyLl = null;

    // Detaching the listeners lets the activity captured by them be released.
    finishView.setOnClickListener(null);
    finishView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
