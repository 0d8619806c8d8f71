/*
 * Binds VideoFilterActivity's toolbar and list from its window's decor view. unbind clears both
 * fields and throws if called twice.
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

public class VideoFilterActivity_ViewBinding implements Unbinder {

  private VideoFilterActivity target;

  @UiThread
  public VideoFilterActivity_ViewBinding(VideoFilterActivity target) {
    // The content view must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFilterActivity_ViewBinding(VideoFilterActivity target, View source) {
    this.target = target;

    target.activityVideoFilterToolbar = Utils.findRequiredViewAsType(source, R.id.activity_video_filter_toolbar, "field 'activityVideoFilterToolbar'", CommonToolBar.class);
    target.activityVideoFilterRv = Utils.findRequiredViewAsType(source, R.id.activity_video_filter_rv, "field 'activityVideoFilterRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFilterActivity target = this.target;
    // target becomes null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVideoFilterToolbar = null;
    target.activityVideoFilterRv = null;
  }
}
