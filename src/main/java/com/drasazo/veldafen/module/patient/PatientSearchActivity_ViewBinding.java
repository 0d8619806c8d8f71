/*
 * Connects the patient search screen's views to PatientSearchActivity and sends clicks on the
 * finish text and the delete icon to its onClick. Most views are only assigned to fields. The two
 * clickable ones also have their plain View kept here so unbind can detach their listeners. unbind
 * clears the activity's seven fields, then the listeners, and works only once. The one-argument
 * constructor uses the window's decor view as the root for every lookup.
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

public class PatientSearchActivity_ViewBinding implements Unbinder {
  private PatientSearchActivity target;

  /**
   * finishView and deleteView exist only so unbind can call setOnClickListener(null) on them.
   */
  private View finishView;

  private View deleteView;

  @UiThread
  public PatientSearchActivity_ViewBinding(PatientSearchActivity target) {
    // Passing the decor view lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientSearchActivity_ViewBinding(final PatientSearchActivity target, View source) {
    this.target = target;

    View view;
    target.patientNameEt = Utils.findRequiredViewAsType(source, R.id.patient_name_et, "field 'patientNameEt'", EditText.class);
    // finish_tv is both a field and a click target, so it is found once as a View, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onClick'");
    target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
    finishView = view;
    // Debouncing collapses quick repeat taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // searchFl is expected to be a RelativeLayout in this layout; any other class makes the cast
    // throw.
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.patient_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.patientListRv = Utils.findRequiredViewAsType(source, R.id.patient_list_rv, "field 'patientListRv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // The delete icon has no field; onClick receives it and can tell it apart by its id.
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
    PatientSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientNameEt = null;
    target.finishTv = null;
    target.searchFl = null;
    target.refreshLayout = null;
    target.patientListRv = null;
    target.emptyLl = null;
    target.contentLl = null;

    // Listeners are cleared after the fields so the captured activity is no longer reachable
    // through these views.
    finishView.setOnClickListener(null);
    finishView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
