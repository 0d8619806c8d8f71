/*
 * Implements HttpDataSource by forwarding each call unchanged to the injected HttpClientHelper:
 * service creation to createApi, page monitoring and script injection to their helper methods, and
 * afterUpload to reportLogFile.
 */
package com.drasazo.veldafen.model.source.http;

import android.webkit.WebView;

import com.drasazo.veldafen.model.source.HttpDataSource;
import com.drasazo.veldafen.network.HttpClientHelper;

import javax.inject.Inject;

public class HttpDataSourceImpl implements HttpDataSource {
    private final HttpClientHelper httpClientHelper;

    @Inject
    public HttpDataSourceImpl(HttpClientHelper httpClientHelper) {
        this.httpClientHelper = httpClientHelper;
    }

    @Override
    public <T> T create(Class<T> service) {
        // All four getter aliases of HttpDataSource end up here.
        return httpClientHelper.createApi(service);
    }

    @Override
    public void attach(WebView webView) {
        httpClientHelper.setJavascriptNetMonitor(webView);
    }

    @Override
    public void injectJavascript(WebView webView) {
        httpClientHelper.injectJavascript(webView);
    }

    @Override
    public void afterUpload() {
        httpClientHelper.reportLogFile();
    }
}
