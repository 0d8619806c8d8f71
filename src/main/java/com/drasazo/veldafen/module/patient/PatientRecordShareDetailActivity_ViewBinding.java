/*
 * Assigns a PatientRecordShareDetailActivity's toolbar and web view from its view hierarchy and
 * nulls them in unbind, with no click handling. Both lookups fail at once if an id is missing or
 * has the wrong type, and unbind may run only once, throwing IllegalStateException afterwards.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

@SuppressWarnings("ALL")
public class PatientRecordShareDetailActivity_ViewBinding implements Unbinder {
  private PatientRecordShareDetailActivity target;

  @UiThread
  public PatientRecordShareDetailActivity_ViewBinding(PatientRecordShareDetailActivity target) {
    // Binding to the decor view covers the whole window, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientRecordShareDetailActivity_ViewBinding(PatientRecordShareDetailActivity target,
      View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.patient_record_share_detail_toolbar, "field 'toolBar'", CommonToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_patient_record_share_detail_web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientRecordShareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
