/*
 * Assigns the scan web screen's title bar and WebView, found by id, to the activity's fields, and
 * unbind sets both back to null.
 */
package com.drasazo.veldafen.module.workbench;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ScanWebActivity_ViewBinding implements Unbinder {
  private ScanWebActivity target;

  @UiThread
  public ScanWebActivity_ViewBinding(ScanWebActivity target) {
    // The whole window is searched, through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanWebActivity_ViewBinding(ScanWebActivity target, View source) {
    this.target = target;

    target.webActivityTitleBar = Utils.findRequiredViewAsType(source, R.id.scan_web_activity_title_bar, "field 'webActivityTitleBar'", CommonToolBar.class);
    // Throws unless scan_webView exists and is a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.scan_webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanWebActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webActivityTitleBar = null;
    target.webView = null;
  }
}
