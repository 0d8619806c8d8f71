/*
 * Records which feature codes are switched on and answers isFeatureEnabled for the pointcuts and
 * MultiVersionManager. setServiceVersions replaces the in-memory list, persists it, then starts an
 * asynchronous request whose returned service version is saved for the placeholder hint text.
 * clear wipes both stored values, cancels pending requests and resets the cache, so the next query
 * reloads from storage.
 */
package com.drasazo.veldafen.multiversion;

import android.text.TextUtils;

import com.veldafen.authhttp.HttpHelper;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.log.LogSingleTon;

import java.util.Arrays;
import java.util.List;

import com.drasazo.veldafen.network.MultiVersionApi;
import com.drasazo.veldafen.model.ServiceVersionInfo;
import com.drasazo.veldafen.util.MmkvUtil;

/**
 * Keeps the enabled feature codes as a comma-joined string in MmkvUtil and a lazily loaded
 * in-memory list.
 */
public class MultiVersionConfigManager {

    private static final String PREFERENCE_NAME = "MultiVersionConfig";

    private static final String CONFIG_KEY = "MultiVersionConfigKey";
    private static final String CURRENT_VERSION_KEY = "CurrentServiceVersionKey";

    /**
     * Used both to join and to split, so a code that contains a comma is split in two on reload:
     * ["a,b"] is stored as a,b and read back as ["a", "b"].
     */
    private static final String SEPARATOR = ",";
    /**
     * Null until loaded or set. It may hold the caller's own list from setServiceVersions or a
     * fixed-size Arrays.asList view.
     */
    private List<String> cachedVersions;
    /**
     * Collects the fetch subscriptions so clear can cancel them.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private static class Holder {
        private static final MultiVersionConfigManager INSTANCE = new MultiVersionConfigManager();

        static MultiVersionConfigManager getInstance() {
            return INSTANCE;
        }
    }

    private MultiVersionConfigManager() {
    }

    public static MultiVersionConfigManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Double-checked load from storage. When the stored string is empty, the field stays null, so
     * every later call reads storage again.
     */
    private List<String> loadCachedVersions() {
        if (cachedVersions == null) {
            synchronized (MultiVersionConfigManager.class) {
                if (cachedVersions == null) {
                    String storedString = MmkvUtil.getString(PREFERENCE_NAME, CONFIG_KEY, "");
                    if (!TextUtils.isEmpty(storedString)) {
                        cachedVersions = Arrays.asList(storedString.split(SEPARATOR));
                    }
                }
            }
        }
        return cachedVersions;
    }

    /**
     * Only a success response writes the version. A failure response, or an error, leaves the
     * previously stored version in place.
     */
    private static void handleFetchResponse(RestHttpRsp<ServiceVersionInfo> rsp) throws Exception {
        if (rsp.isSuccess()) {
            String currentServiceVersion = rsp.getData().getServiceVersion();
            if (currentServiceVersion == null) {
                currentServiceVersion = "";
            }
            MmkvUtil.putString(PREFERENCE_NAME, CURRENT_VERSION_KEY, currentServiceVersion);
        }
    }

    private static void handleFetchError(Throwable throwable) throws Exception {
        LogSingleTon.e("MultiVersionConfigParser", "fetchCurrentServiceVersion error msg = " + throwable.getMessage());
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. Errors
     * are only logged.
     */
    private void fetchConfigFromServer() {
        io.reactivex.disposables.Disposable fetchConfigDisposable = HttpHelper.getInstance()
                .createApiService(MultiVersionApi.class)
                .fetchCurrentServiceVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rsp -> handleFetchResponse(rsp),
                        throwable -> handleFetchError(throwable));
        disposables.add(fetchConfigDisposable);
    }

    public void clear() {
        MmkvUtil.remove(PREFERENCE_NAME, CONFIG_KEY);
        MmkvUtil.remove(PREFERENCE_NAME, CURRENT_VERSION_KEY);
        // CompositeDisposable.clear disposes the current subscriptions but, unlike dispose, leaves
        // the container usable, so later fetches can still be added.
        disposables.clear();
        cachedVersions = null;
    }

    public String getCurrentServiceVersion() {
        return MmkvUtil.getString(PREFERENCE_NAME, CURRENT_VERSION_KEY, "");
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in
     * isFeatureEnabled. A null or empty list removes the stored key; [F1-2-5, F1-4-2] is stored as
     * F1-2-5,F1-4-2.
     */
    public void setServiceVersions(List<String> versions) {
        this.cachedVersions = versions;

        if (versions == null || versions.isEmpty()) {
            MmkvUtil.remove(PREFERENCE_NAME, CONFIG_KEY);
        } else {
            String versionsString = String.join(SEPARATOR, versions);
            MmkvUtil.putString(PREFERENCE_NAME, CONFIG_KEY, versionsString);
        }

        // A fetch starts on every call, including when versions is null or empty.
        fetchConfigFromServer();
    }

    /**
     * With nothing configured, every feature reads as disabled.
     */
    public boolean isFeatureEnabled(String featureCode) {
        List<String> configVersions = loadCachedVersions();
        if (configVersions == null || configVersions.isEmpty()) {
            return false;
        }
        return configVersions.contains(featureCode);
    }
}
