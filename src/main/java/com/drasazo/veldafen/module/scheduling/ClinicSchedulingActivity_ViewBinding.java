/*
 * Looks up the scheduling activity's title bar, date scroll view, hint row, list and content and
 * empty containers by id and assigns them to its fields. unbind sets those fields back to null.
 */
package com.drasazo.veldafen.module.scheduling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ClinicSchedulingActivity_ViewBinding implements Unbinder {
  private ClinicSchedulingActivity target;

  @UiThread
  public ClinicSchedulingActivity_ViewBinding(ClinicSchedulingActivity target) {
    // An activity is bound against its window's decor view, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicSchedulingActivity_ViewBinding(ClinicSchedulingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.activityClinicSchedulingTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_clinic_scheduling_title_bar, "field 'activityClinicSchedulingTitleBar'", CommonToolBar.class);
    target.schedulingDateNestSv = Utils.findRequiredViewAsType(source, R.id.scheduling_date_nest_sv, "field 'schedulingDateNestSv'", BlockNestedScrollView.class);
    target.date_hint_ll = Utils.findRequiredViewAsType(source, R.id.date_hint_ll, "field 'date_hint_ll'", LinearLayout.class);
    target.clinicSchedulingRv = Utils.findRequiredViewAsType(source, R.id.clinic_scheduling_rv, "field 'clinicSchedulingRv'", RecyclerView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_Rl, "field 'contentRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicSchedulingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binder keeps no reference to
    // the activity afterwards.
    this.target = null;

    target.activityClinicSchedulingTitleBar = null;
    target.schedulingDateNestSv = null;
    target.date_hint_ll = null;
    target.clinicSchedulingRv = null;
    target.contentRl = null;
    target.emptyLl = null;
  }
}
