/*
 * Binds a WebActivity's title bar and web view from the view tree and nulls both on unbind. Both
 * lookups are required, so a missing id, or the web view id resolving to something that is not a
 * WebView, makes construction throw.
 */
package com.drasazo.veldafen.module.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity boundActivity;

  @UiThread
  public WebActivity_ViewBinding(WebActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity activity, View view) {
    this.boundActivity = activity;

    activity.webActivityTitleBar = Utils.findRequiredViewAsType(view, R.id.web_activity_title_bar, "field 'webActivityTitleBar'", CommonToolBar.class);
    activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity boundActivity = this.boundActivity;
    // Throws if unbind has already run, since the first call clears the stored activity.
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.webActivityTitleBar = null;
    boundActivity.webView = null;
  }
}
