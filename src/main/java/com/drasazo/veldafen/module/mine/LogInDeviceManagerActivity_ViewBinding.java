/*
 * Binds LogInDeviceManagerActivity's title bar and device list to activity fields, with no click
 * handling. unbind() nulls both fields and may run only once.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class LogInDeviceManagerActivity_ViewBinding implements Unbinder {
  private LogInDeviceManagerActivity target;

  @UiThread
  public LogInDeviceManagerActivity_ViewBinding(LogInDeviceManagerActivity target) {
    // Looks the views up under the window's decor view, so the layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogInDeviceManagerActivity_ViewBinding(LogInDeviceManagerActivity target, View source) {
    this.target = target;

    target.deviceManagerTitleBar = Utils.findRequiredViewAsType(source, R.id.device_manager_title_bar, "field 'deviceManagerTitleBar'", CommonToolBar.class);
    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // RecyclerView.
    target.deviceManagerRv = Utils.findRequiredViewAsType(source, R.id.device_manager_rv, "field 'deviceManagerRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogInDeviceManagerActivity target = this.target;
    // target is nulled first, so a repeated unbind() throws instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.deviceManagerTitleBar = null;
    target.deviceManagerRv = null;
  }
}
