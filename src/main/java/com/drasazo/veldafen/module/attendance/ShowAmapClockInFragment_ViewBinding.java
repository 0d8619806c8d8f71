/*
 * Binds the one frame container of the map clock-in fragment from its root view and nulls it on
 * unbind; there are no listeners to detach.
 */
package com.drasazo.veldafen.module.attendance;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class ShowAmapClockInFragment_ViewBinding implements Unbinder {
  private ShowAmapClockInFragment target;

  @UiThread
  public ShowAmapClockInFragment_ViewBinding(ShowAmapClockInFragment target, View source) {
    this.target = target;

    target.mapViewContainerView = Utils.findRequiredViewAsType(source, R.id.map_view_container_fl, "field 'mapViewContainerView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAmapClockInFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping both references means this binding object no longer keeps the fragment or its
    // container reachable.
    this.target = null;

    target.mapViewContainerView = null;
  }
}
