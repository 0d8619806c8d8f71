/*
 * Looks up the QR-code screen's title bar, scan container, finder view and flash button by id and
 * assigns them to the activity's fields; unbind sets them back to null.
 */
package com.drasazo.veldafen.module.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.ViewfinderView;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.qrCodeTitleBar = Utils.findRequiredViewAsType(source, R.id.qr_code_scan_title_bar, "field 'qrCodeTitleBar'", CommonToolBar.class);
    target.hwScanContainer = Utils.findRequiredViewAsType(source, R.id.hw_scan_container, "field 'hwScanContainer'", FrameLayout.class);
    target.scanFinderView = Utils.findRequiredViewAsType(source, R.id.scan_finder_view, "field 'scanFinderView'", ViewfinderView.class);
    target.flushBtn = Utils.findRequiredViewAsType(source, R.id.flush_btn, "field 'flushBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeTitleBar = null;
    target.hwScanContainer = null;
    target.scanFinderView = null;
    target.flushBtn = null;
  }
}
