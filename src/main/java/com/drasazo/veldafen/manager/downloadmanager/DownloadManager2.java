/*
 * Adds download-progress reporting to OkHttp clients. withProgress installs a network interceptor
 * that, once each response arrives, looks up the listeners registered for that request's URL. If
 * any are found, it wraps the response body in a ProgressResponseBody that posts reports through
 * the main-looper handler. addListener and the interceptor share one listener map, and both go
 * through synchronized methods, so a listener added from any thread is seen by every response that
 * arrives afterwards.
 */
package com.drasazo.veldafen.manager.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import com.drasazo.veldafen.manager.downloadmanager.body.ProgressResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Download progress by URL: a client built through withProgress wraps every response whose URL has
 * listeners in a ProgressResponseBody, which reports the bytes read on the main thread. Listeners
 * are kept in a weak map keyed by the URL string the caller registered with, so they go once the
 * caller drops that string.
 */
public class DownloadManager2 {
    /** Minimum time between two progress reports of one download, in milliseconds. */
    private static final int REPORT_INTERVAL = 150;

    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this one object and every client built through withProgress shares its listener map.
     */
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    /**
     * The interceptor compares these keys with equals against request.url().toString(), so a
     * listener registered under a differently written form of the same address is never found.
     */
    private final Map<String, List<DownloadListener>> listeners = new WeakHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the progress interceptor to builder and returns it.
     */
    public OkHttpClient.Builder withProgress(OkHttpClient.Builder builder) {
        // A network interceptor runs once for each hop of a redirect chain, so the lookup below
        // uses that hop's URL, and a response served from the cache never passes through it.
        return builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            // The lookup happens after proceed and returns a copy, so a listener added once this
            // body has been wrapped gets no reports for it.
            List<DownloadListener> urlListeners = listenersOf(chain.request().url().toString());
            // A URL with no listeners, or a response with no body, is returned untouched, so
            // unwatched requests pay nothing.
            if (urlListeners == null || response.body() == null) {
                return response;
            }
            return response.newBuilder()
                    .body(new ProgressResponseBody(handler, response.body(), urlListeners, REPORT_INTERVAL))
                    .build();
        });
    }

    /**
     * Reports the progress of downloads of url to listener.
     */
    public synchronized void addListener(String url, DownloadListener listener) {
        // Duplicates are not filtered: the same listener added twice sits in the list twice and
        // gets every report twice.
        List<DownloadListener> urlListeners = listeners.get(url);
        if (urlListeners == null) {
            urlListeners = new ArrayList<>();
            listeners.put(url, urlListeners);
        }
        urlListeners.add(listener);
    }

    private synchronized List<DownloadListener> listenersOf(String url) {
        List<DownloadListener> urlListeners = listeners.get(url);
        // The copy is made under the lock, so ProgressResponseBody iterates its own list while
        // addListener may keep changing the stored one.
        return urlListeners == null ? null : new ArrayList<>(urlListeners);
    }
}
