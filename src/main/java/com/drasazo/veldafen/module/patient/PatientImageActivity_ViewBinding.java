/*
 * Binds a PatientImageActivity's toolbar and web view from its layout into the activity's fields,
 * failing at bind time if either id is missing or has the wrong type, and nulls both again in
 * unbind. No click listeners are attached, so unbind only clears fields, and a second call throws
 * IllegalStateException.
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
public class PatientImageActivity_ViewBinding implements Unbinder {
  private PatientImageActivity target;

  @UiThread
  public PatientImageActivity_ViewBinding(PatientImageActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientImageActivity_ViewBinding(PatientImageActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.patient_image_title_bar, "field 'toolBar'", CommonToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.patient_image_wb, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
