/*
 * Assigns DispositionListActivity's toolbar, patient header, list, refresh layout and empty view
 * from its layout, and clears them in unbind. No click handlers are registered, so unbind only has
 * the target's fields to reset. The header ids are the same ones used by the other patient screens
 * in this package, so this screen's layout must include that shared header.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DispositionListActivity_ViewBinding implements Unbinder {
  private DispositionListActivity target;

  @UiThread
  public DispositionListActivity_ViewBinding(DispositionListActivity target) {
    // Defaults the search root to the decor view, which holds whatever content the activity has
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispositionListActivity_ViewBinding(DispositionListActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.activity_medical_disposition_list_title_bar, "field 'toolBar'", CommonToolBar.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.patient_avatar_iv, "field 'photoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.patient_info_tv, "field 'infoTv'", TextView.class);
    target.recordNoTv = Utils.findRequiredViewAsType(source, R.id.patient_record_no_tv, "field 'recordNoTv'", TextView.class);
    // The list and refresh layout ids are specific to this screen, while the header and empty view
    // ids are shared with the other patient screens.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.disposition_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.disposition_list_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispositionListActivity target = this.target;
    // A second call throws IllegalStateException because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.photoIv = null;
    target.nameTv = null;
    target.infoTv = null;
    target.recordNoTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLl = null;
  }
}
