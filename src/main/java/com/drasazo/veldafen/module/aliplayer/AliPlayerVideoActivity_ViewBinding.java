/*
 * Looks up the player view in an AliPlayerVideoActivity's layout and stores it on the activity's
 * field, then clears that field when unbind is called. The one-argument constructor searches the
 * whole window, so it must run after the activity's content view is set.
 */
package com.drasazo.veldafen.module.aliplayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.aliplayer.widget.AliyunVodPlayerView;

public class AliPlayerVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private AliPlayerVideoActivity target;

  @UiThread
  public AliPlayerVideoActivity_ViewBinding(AliPlayerVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPlayerVideoActivity_ViewBinding(AliPlayerVideoActivity target, View source) {
    this.target = target;

    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.ali_player_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPlayerVideoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAliyunVodPlayerView = null;
  }
}
