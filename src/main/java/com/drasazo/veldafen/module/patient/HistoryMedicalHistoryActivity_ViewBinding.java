/*
 * Fills HistoryMedicalHistoryActivity's toolbar, list, refresh layout and empty container from the
 * inflated layout. No click listeners are attached, so unbind only nulls these four fields. The
 * one-argument constructor binds against the decor view, so the activity's content must already be
 * set.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryMedicalHistoryActivity_ViewBinding implements Unbinder {
  private HistoryMedicalHistoryActivity target;

  @UiThread
  public HistoryMedicalHistoryActivity_ViewBinding(HistoryMedicalHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryMedicalHistoryActivity_ViewBinding(HistoryMedicalHistoryActivity target,
      View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of another class, stops binding
    // at that line and leaves the later fields unset.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.activity_medical_history_history_title_bar, "field 'toolBar'", CommonToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.medical_history_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_medical_history_history_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryMedicalHistoryActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLl = null;
  }
}
