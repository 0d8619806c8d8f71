/*
 * Gives callers Retrofit services and the web-page request monitor. The four service getters are
 * default methods that all delegate to create, so an implementation supplies only create and the
 * three WebView and upload hooks.
 */
package com.drasazo.veldafen.model.source;

import android.webkit.WebView;

/**
 * Remote data source: hands out the Retrofit services and the web-page network monitor. The
 * service getters are one operation under the names the callers use.
 */
public interface HttpDataSource {

    <T> T create(Class<T> service);

    /**
     * Same as create; the aliases exist only for callers that use these names.
     */
    default <T> T createService(Class<T> service) {
        return create(service);
    }

    default <T> T createApi(Class<T> service) {
        return create(service);
    }

    default <T> T getService(Class<T> service) {
        return create(service);
    }

    default <T> T getApi(Class<T> service) {
        return create(service);
    }

    /**
     * Starts watching the requests the page in webView makes.
     */
    void attach(WebView webView);

    /**
     * Injects the request-monitor script into the page loaded in webView.
     */
    void injectJavascript(WebView webView);

    /**
     * Called once a feedback upload has finished: sends the app's last log file along with it.
     */
    void afterUpload();
}
