/*
 * Applies the settings the app's H5 pages need to a WebView and installs a plain WebViewClient on
 * it.
 */
package com.drasazo.veldafen.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView settings for the app's H5 pages: JavaScript and DOM storage on, pages fitted to the
 * view width, links kept inside the view.
 */
public class WebViewUtils {

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode fits pages to the width of the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets https pages load some http subresources, following the WebView's
        // own rules.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A default WebViewClient makes links load inside this view instead of being handed to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
    }

}
