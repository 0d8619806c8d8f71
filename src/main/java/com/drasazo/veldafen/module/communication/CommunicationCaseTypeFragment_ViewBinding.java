/*
 * Connects a CommunicationCaseTypeFragment to the views in its inflated layout. The constructor
 * looks up each view by resource id, stores it in the fragment's fields, and sends clicks on the
 * patient-search row and the new-case button to the fragment's onClick. unbind undoes this by
 * clearing the fields and the listeners, and it may run only once for each binding.
 */
package com.drasazo.veldafen.module.communication;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunicationCaseTypeFragment_ViewBinding implements Unbinder {

  private CommunicationCaseTypeFragment target;

  /**
   * This field is kept so that unbind can later detach the click listener, which holds the
   * fragment through its captured target.
   */
  private View searchPatientRlView;

  private View newCaseBtnView;

  /**
   * Every lookup is required. A missing id, or a view of some other class, throws
   * IllegalStateException naming the quoted field. Call this on the main thread, with the
   * fragment's root view as source.
   */
  @UiThread
  public CommunicationCaseTypeFragment_ViewBinding(final CommunicationCaseTypeFragment target,
      View source) {
    this.target = target;

    target.patientNameEt = Utils.findRequiredViewAsType(source, R.id.patient_name_et, "field 'patientNameEt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.search_patient_rl, "field 'searchPatientRl' and method 'onClick'");
    target.searchPatientRl = Utils.castView(view, R.id.search_patient_rl, "field 'searchPatientRl'", RelativeLayout.class);
    searchPatientRlView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicking. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.projectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'projectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.new_case_btn, "field 'newCaseBtn' and method 'onClick'");
    target.newCaseBtn = Utils.castView(view, R.id.new_case_btn, "field 'newCaseBtn'", Button.class);
    newCaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomFunctionRl = Utils.findRequiredViewAsType(source, R.id.bottom_function_rl, "field 'bottomFunctionRl'", RelativeLayout.class);
    target.patientListRv = Utils.findRequiredViewAsType(source, R.id.patient_list_rv, "field 'patientListRv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationCaseTypeFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientNameEt = null;
    target.searchPatientRl = null;
    target.projectRv = null;
    target.newCaseBtn = null;
    target.bottomFunctionRl = null;
    target.patientListRv = null;
    target.emptyLl = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class's reference to the fragment, even if the
    // views outlive it.
    searchPatientRlView.setOnClickListener(null);
    searchPatientRlView = null;
    newCaseBtnView.setOnClickListener(null);
    newCaseBtnView = null;
  }
}
