/*
 * Assigns five views from the patient list screen to fields of PatientListActivity and sets them
 * back to null on unbind. No click listeners are attached, so only the target reference needs
 * clearing. The one-argument constructor searches the whole window by using its decor view as the
 * root. A missing id or a view of the wrong type makes construction throw, and a second unbind
 * throws IllegalStateException.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientListActivity_ViewBinding implements Unbinder {
  private PatientListActivity target;

  @UiThread
  public PatientListActivity_ViewBinding(PatientListActivity target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientListActivity_ViewBinding(PatientListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both requires the id and casts it; a view of another class fails here
    // rather than later at first use.
    target.patientListTitleBar = Utils.findRequiredViewAsType(source, R.id.patient_list_title_bar, "field 'patientListTitleBar'", CommonToolBar.class);
    target.patientListRv = Utils.findRequiredViewAsType(source, R.id.patient_list_rv, "field 'patientListRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.patient_list_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientListActivity target = this.target;
    // The null check makes unbind one-shot; the field is cleared right after so a repeat call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientListTitleBar = null;
    target.patientListRv = null;
    target.mSmartRefreshLayout = null;
    target.emptyLl = null;
    target.searchFl = null;
  }
}
