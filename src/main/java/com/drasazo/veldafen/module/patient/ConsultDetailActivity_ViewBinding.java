/*
 * Connects ConsultDetailActivity to its layout. The toolbar, patient header, list, refresh layout
 * and empty view are looked up by id and stored in the activity's fields. Clicks on the add button
 * are sent to the activity's onViewClicked. The binding keeps both the target and the add button,
 * so that unbind can reset the fields and remove the listener, and it may be unbound only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConsultDetailActivity_ViewBinding implements Unbinder {
  private ConsultDetailActivity target;

  private View addBtnView;

  @UiThread
  public ConsultDetailActivity_ViewBinding(ConsultDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultDetailActivity_ViewBinding(final ConsultDetailActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.activity_consult_detail_title_bar, "field 'toolBar'", CommonToolBar.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.patient_avatar_iv, "field 'photoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.patient_info_tv, "field 'infoTv'", TextView.class);
    target.recordNoTv = Utils.findRequiredViewAsType(source, R.id.patient_record_no_tv, "field 'recordNoTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_medical_consult_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_consult_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    View view;
    // The add button has no field on the activity, so its view is kept here only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.activity_consult_add_btn, "method 'onViewClicked'");
    addBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run the add action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultDetailActivity target = this.target;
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

    // The anonymous listener holds target, so removing it stops the button from keeping the
    // activity reachable.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
