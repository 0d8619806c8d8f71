/*
 * Binds a MallFragment's frame layout and web view and clears both on unbind.
 */
package com.drasazo.veldafen.module.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment boundFragment;

  @UiThread
  public MallFragment_ViewBinding(MallFragment fragment, View view) {
    this.boundFragment = fragment;

    fragment.mFrameLayout = Utils.findRequiredViewAsType(view, R.id.root, "field 'mFrameLayout'", FrameLayout.class);
    fragment.mWebView = Utils.findRequiredViewAsType(view, R.id.fragment_mall_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment boundFragment = this.boundFragment;
    if (boundFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a second unbind finds null and throws.
    this.boundFragment = null;

    boundFragment.mFrameLayout = null;
    boundFragment.mWebView = null;
  }
}
