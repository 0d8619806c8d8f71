/*
 * Keeps the signed-in user's clinic state for the UI. Requests go through services from
 * HttpDataSource, and fetchUserInfo stores every successful user-info response in UserInfoManager
 * and pushes its parts into the LiveData fields. The load, refresh and switch methods subscribe
 * themselves, add the subscription to one CompositeDisposable and fire events only on success.
 * switchClinic chains the token switch into the same user-info fetch, so its events fire only
 * after the new user info has been stored.
 */
package com.drasazo.veldafen.manager.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.WxAccountRespDTO;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.ChangeClinicRespBean;
import com.drasazo.veldafen.bean.ChangeLoginClinicRespBean;
import com.drasazo.veldafen.bean.UserAuthInfoBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.bean.WhiteListReqBean;
import com.drasazo.veldafen.manager.ClinicManager;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.source.HttpDataSource;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One instance per process (see DaggerAppComponent). Requests run on the io scheduler; their
 * results reach the LiveData on the main thread.
 */
public class ClinicManagerImpl implements ClinicManager {
    private static final String TAG = "ClinicManager";

    private final HttpDataSource httpDataSource;
    /**
     * Every subscription the manager starts itself is added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * userAuths and layoutPermissionList are always given the same auth list by storeUserInfo.
     */
    private final MutableLiveData<List<UserInfoBean.AuthsDTO>> userAuths = new MutableLiveData<>();
    private final MutableLiveData<List<UserInfoBean.AuthsDTO>> layoutPermissionList = new MutableLiveData<>();
    private final MutableLiveData<List<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ChangeLoginClinicRespBean>> clinicList = new MutableLiveData<>();
    /**
     * Starts at false, so observers see the mall as disabled until loadModuleData("mall") gets an
     * answer.
     */
    private final MutableLiveData<Boolean> mallEnabled = new MutableLiveData<>(false);
    /** Observed by the workbench and the mine tab: each of them hears every refresh. */
    private final RefreshEvent refreshEvent = new RefreshEvent();
    private final SingleLiveEvent<Boolean> messageRefreshEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> clinicInfoChanged = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> clinicChanged = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> loginStateChanged = new SingleLiveEvent<>();

    /**
     * Unlike a SingleLiveEvent (one observer), tells every observer of each refresh sent after it
     * started observing, once.
     */
    private static final class RefreshEvent extends MutableLiveData<Void> {
        /**
         * Counts setValue calls; setValue runs only on the main thread, so the counter needs no
         * lock.
         */
        private int sent;

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Void> observer) {
            // Each observer starts at the current count, so the value LiveData replays on observe
            // is skipped. Example: after two refreshes sent is 2 and a new observer gets seen 2;
            // the replay fails 2 < 2 and is dropped, the next refresh makes sent 3 and is
            // delivered, then seen becomes 3. An observer that was inactive through several
            // refreshes gets a single callback when it becomes active again.
            int[] seen = {sent};
            super.observe(owner, v -> {
                if (seen[0] < sent) {
                    seen[0] = sent;
                    observer.onChanged(v);
                }
            });
        }

        @Override
        public void setValue(Void value) {
            // Incremented before super.setValue because LiveData dispatches to active observers
            // inside that call; if it were incremented afterwards, each wrapper would find seen
            // equal to sent and drop the event.
            sent++;
            super.setValue(value);
        }
    }

    public ClinicManagerImpl(HttpDataSource httpDataSource) {
        this.httpDataSource = httpDataSource;
    }

    private static RequestBody json(String json) {
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Override
    public Observable<RestHttpRsp<UserInfoBean>> fetchUserInfo() {
        // doOnNext makes the storing happen for every subscriber, including callers of the public
        // fetch methods, before they receive the response.
        return httpDataSource.create(MiscApi.class).getUserInfo().doOnNext(this::storeUserInfo);
    }

    /**
     * Runs on the thread of the request, hence postValue.
     */
    private void storeUserInfo(RestHttpRsp<UserInfoBean> rsp) {
        UserInfoBean userInfo = rsp.getData();
        // A failed or data-less response leaves the stored user info and all LiveData values as
        // they were.
        if (!rsp.isSuccess() || userInfo == null) {
            return;
        }
        UserInfoManager.getInstance().saveUserInfo(userInfo);
        // MainActivity loads the layout permissions from the stored auth info.
        UserAuthInfoBean authInfo = new UserAuthInfoBean();
        authInfo.setAuths(userInfo.getAuths());
        UserInfoManager.getInstance().saveUserAuthInfo(authInfo);
        // A null corpId keeps the previously stored corp id instead of clearing it.
        if (userInfo.getCorpId() != null) {
            UserInfoManager.setCorpId(userInfo.getCorpId());
        }
        // Collections.singletonList is immutable, so observers must not add to or remove from this
        // list.
        userInfoLiveData.postValue(Collections.singletonList(userInfo));
        userAuths.postValue(userInfo.getAuths());
        layoutPermissionList.postValue(userInfo.getAuths());
    }

    @Override
    public Observable<RestHttpRsp<UserInfoBean>> fetchUserDetail(Context context) {
        return fetchUserInfo();
    }

    @Override
    public Observable<RestHttpRsp<UserInfoBean>> fetchLoginData(Context context) {
        return fetchUserInfo();
    }

    @Override
    public Observable<RestHttpRsp<UserInfoBean>> getUserInfo(Context context) {
        return fetchUserInfo();
    }

    /**
     * onSuccess runs on the main thread and only for a successful response, so it can call
     * setValue. A failed response does nothing, and an error is only logged.
     */
    private void loadUserInfo(Runnable onSuccess) {
        disposables.add(fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess() && onSuccess != null) {
                        onSuccess.run();
                    }
                }, e -> LogUtils.errorWithTag(TAG, "fetchUserInfo error message = " + e.getMessage())));
    }

    @Override
    public void loadInitData() {
        // Passing null only stores the user info and fires no events.
        loadUserInfo(null);
    }

    @Override
    public void refresh() {
        // The refresh events fire only once the user-info fetch has succeeded, so observers that
        // reload then read the fresh stored data.
        loadUserInfo(() -> {
            refreshEvent.setValue(null);
            messageRefreshEvent.setValue(true);
        });
    }

    @Override
    public void refreshClinicData() {
        loadUserInfo(() -> clinicInfoChanged.setValue(true));
    }

    @Override
    public void loadCorpInfo(String corpId) {
        // corpId is inserted as written, e.g. "c1" gives {"data":{"corpId":"c1"}}, and a null
        // corpId is sent as the text null.
        RequestBody body = json(String.format(Locale.ROOT, "{\"data\":{\"corpId\":\"%s\"}}", corpId));
        disposables.add(httpDataSource.create(WorkBenchApi.class).postLoginClinicListByBody(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed or empty result keeps the previous clinic list.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        clinicList.setValue(rsp.getData());
                    }
                }, e -> LogUtils.errorWithTag(TAG, "loadCorpInfo error message = " + e.getMessage())));
    }

    @Override
    public void loadModuleData(String moduleName) {
        disposables.add(httpDataSource.create(MiscApi.class)
                .checkWhiteListByFunc(new BaseReqBean<>(new WhiteListReqBean(moduleName)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // The request is sent for any module name, but only the answer for "mall" is
                    // kept; an unsuccessful response or non-true data sets false.
                    if ("mall".equals(moduleName)) {
                        mallEnabled.setValue(rsp.isSuccess() && Boolean.TRUE.equals(rsp.getData()));
                    }
                }, e -> LogUtils.errorWithTag(TAG, "loadModuleData error message = " + e.getMessage())));
    }

    /**
     * The new clinic's tokens replace the current ones before its user info is fetched. A refused
     * switch keeps the current clinic and shows the server's message.
     */
    @Override
    public void switchClinic(Activity activity, int clinicId) {
        // The id is sent as a JSON string, e.g. 42 gives {"data":"42"}.
        RequestBody body = json(String.format(Locale.ROOT, "{\"data\":\"%d\"}", clinicId));
        disposables.add(httpDataSource.create(MiscApi.class).switchClinic(body)
                .flatMap(rsp -> {
                    ChangeClinicRespBean data = rsp.getData();
                    // TokenManager is given the new tokens before fetchUserInfo is subscribed, so
                    // the user-info request comes after them.
                    if (rsp.isSuccess() && data != null && !TextUtils.isEmpty(data.getAccessToken())) {
                        TokenManager.saveAllData(data.getAccessToken(), data.getExpiredTime(), data.getRefreshToken());
                        return fetchUserInfo();
                    }
                    // A refusal is turned into a response with the switch's code and message and
                    // no data, so the single subscriber below handles both paths and its toast can
                    // show the server's text.
                    return Observable.just(RestHttpRsp.<UserInfoBean>of(null, rsp.getCode(), rsp.getMsg(), null, null));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Every clinic-related event is fired on a successful switch, so each screen
                    // that watches any of them reloads.
                    if (rsp.isSuccess()) {
                        loginStateChanged.setValue(true);
                        clinicChanged.setValue(true);
                        clinicInfoChanged.setValue(true);
                        messageRefreshEvent.setValue(true);
                        refreshEvent.setValue(null);
                    } else {
                        // An empty server message falls back to a fixed failure text.
                        ToastUtils.showPureTextToast(TextUtils.isEmpty(rsp.getMsg()) ? "切换诊所失败" : rsp.getMsg());
                    }
                }, e -> {
                    // Network and parsing errors are logged and show the same fixed failure text.
                    LogUtils.errorWithTag(TAG, "switchClinic error message = " + e.getMessage());
                    ToastUtils.showPureTextToast("切换诊所失败");
                }));
    }

    @Override
    public Observable<RestHttpRsp<WxAccountRespDTO>> checkOfficialAccountAuth() {
        // Sends an empty object as the request data.
        return httpDataSource.create(IMApiService.class).getWxAccount(new BaseReqBean<>(new Object()));
    }

    /**
     * The getters hand out the mutable fields typed as LiveData, so observers can read them but
     * not set them.
     */
    @Override
    public LiveData<List<UserInfoBean.AuthsDTO>> getUserAuths() {
        return userAuths;
    }

    @Override
    public LiveData<List<UserInfoBean.AuthsDTO>> getLayoutPermissionList() {
        return layoutPermissionList;
    }

    @Override
    public LiveData<List<UserInfoBean>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    @Override
    public LiveData<List<ChangeLoginClinicRespBean>> getClinicList() {
        return clinicList;
    }

    @Override
    public LiveData<Boolean> getMallEnabled() {
        return mallEnabled;
    }

    @Override
    public LiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    @Override
    public LiveData<Boolean> getMessageRefreshEvent() {
        return messageRefreshEvent;
    }

    @Override
    public LiveData<Boolean> getClinicInfoChanged() {
        return clinicInfoChanged;
    }

    @Override
    public LiveData<Boolean> getClinicChanged() {
        return clinicChanged;
    }

    @Override
    public LiveData<Boolean> getLoginStateChanged() {
        return loginStateChanged;
    }
}
