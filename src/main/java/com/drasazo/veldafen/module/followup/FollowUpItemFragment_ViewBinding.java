/*
 * Stores the refresh layout and recycler view of a FollowUpItemFragment's inflated view in the
 * fragment's fields, and nulls them in unbind.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowUpItemFragment_ViewBinding implements Unbinder {
  private FollowUpItemFragment target;

  /**
   * Unlike the activity bindings, this class has no one-argument form. A fragment has no window of
   * its own, so the caller must pass the fragment's inflated root view as source.
   */
  @UiThread
  public FollowUpItemFragment_ViewBinding(FollowUpItemFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_follow_up_smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_follow_up_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpItemFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
