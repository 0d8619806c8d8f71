/*
 * Connects HistoryDispositionActivity's toolbar, refresh layout, list and empty view fields to
 * views in its layout, and nulls them in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content must be set first.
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

public class HistoryDispositionActivity_ViewBinding implements Unbinder {
  private HistoryDispositionActivity target;

  @UiThread
  public HistoryDispositionActivity_ViewBinding(HistoryDispositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryDispositionActivity_ViewBinding(HistoryDispositionActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.activity_disposition_history_title_bar, "field 'toolBar'", CommonToolBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_disposition_history_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_disposition_history_rv, "field 'recyclerView'", RecyclerView.class);
    // DispositionDetailActivity's binding also looks up empty_Ll, so each activity's layout needs
    // its own view with that id, of type LinearLayout.
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDispositionActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyLl = null;
  }
}
