/*
 * Single adapter that binds a loadUrl attribute to WebView.loadUrl, guarding against needless
 * loads.
 */
package com.drasazo.veldafen.binding;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class WebViewBindingAdapter {

    /**
     * An empty url loads nothing, and the page already shown is not reloaded on a rebind.
     */
    @BindingAdapter("loadUrl")
    public static void loadUrl(WebView webView, String url) {
        // If the page redirected, getUrl() differs from url, so the bound address loads again on
        // the next rebind.
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, webView.getUrl())) {
            return;
        }
        webView.loadUrl(url);
    }
}
