/*
 * Binds ReClockInListActivity's toolbar, refresh layout and recycler view by id, with no click
 * handlers attached. On unbind it clears those three fields, and it throws if unbind runs twice.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReClockInListActivity_ViewBinding implements Unbinder {
    private ReClockInListActivity target;

    @UiThread
    public ReClockInListActivity_ViewBinding(ReClockInListActivity target) {
        // Looks the views up under the window's decor view, so content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReClockInListActivity_ViewBinding(ReClockInListActivity target, View source) {
        this.target = target;

        // Throws if any of the three ids is missing or its view is of another type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_list_toolbar, "field 'toolBar'", CommonToolBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_list_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_reClock_in_list_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReClockInListActivity target = this.target;
        // target doubles as the bound flag, and null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
