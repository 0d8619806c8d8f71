/*
 * Binds VideoFilterResultActivity's toolbar and result list. No click handlers are attached, so
 * unbind only nulls the two fields, and it refuses to run a second time.
 */
package com.drasazo.veldafen.module.communication;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class VideoFilterResultActivity_ViewBinding implements Unbinder {

  private VideoFilterResultActivity target;

  @UiThread
  public VideoFilterResultActivity_ViewBinding(VideoFilterResultActivity target) {
    // Searches the decor view, so the layout must already be set, or both lookups throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFilterResultActivity_ViewBinding(VideoFilterResultActivity target, View source) {
    this.target = target;

    target.activityVideoFilterResultToolbar = Utils.findRequiredViewAsType(source, R.id.activity_video_filter_result_toolbar, "field 'activityVideoFilterResultToolbar'", CommonToolBar.class);
    target.activityVideoFilterResultRv = Utils.findRequiredViewAsType(source, R.id.activity_video_filter_result_rv, "field 'activityVideoFilterResultRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFilterResultActivity target = this.target;
    // Guards against double unbinding by failing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVideoFilterResultToolbar = null;
    target.activityVideoFilterResultRv = null;
  }
}
