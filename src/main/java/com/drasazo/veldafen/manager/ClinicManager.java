/*
 * The fetch methods return Observables that the caller subscribes to and can chain. The void
 * methods instead start their own loads and report results only through the LiveData getters.
 * Screens therefore observe those getters rather than waiting on a return value.
 */
package com.drasazo.veldafen.manager;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.http.bean.WxAccountRespDTO;
import com.drasazo.veldafen.bean.ChangeLoginClinicRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * The signed-in user's clinic state shared by all screens: it loads the user, the auths and the
 * clinic list from the server, stores them in UserInfoManager and tells the screens through
 * LiveData when they change.
 */
public interface ClinicManager {

    /**
     * Fetches the user info; a successful answer is stored and published before it is passed on.
     */
    Observable<RestHttpRsp<UserInfoBean>> fetchUserInfo();

    /**
     * The user info fetch of the start chain (after a token refresh).
     */
    Observable<RestHttpRsp<UserInfoBean>> fetchUserDetail(Context context);

    /**
     * The user info fetch after a log-in.
     */
    Observable<RestHttpRsp<UserInfoBean>> fetchLoginData(Context context);

    /**
     * The user info fetch after a clinic change.
     */
    Observable<RestHttpRsp<UserInfoBean>> getUserInfo(Context context);

    /**
     * Loads the user info in the background; observers of the auths are told.
     */
    void loadInitData();

    /**
     * Reloads the user info, then asks the workbench and the message list to reload.
     */
    void refresh();

    /**
     * Reloads the user info, then reports a clinic info change.
     */
    void refreshClinicData();

    /**
     * Loads the clinics of the corp (chain) for the clinic list.
     */
    void loadCorpInfo(String corpId);

    /**
     * Asks the server whether the clinic may use the named module; "mall" feeds getMallEnabled.
     */
    void loadModuleData(String moduleName);

    /**
     * Changes the current clinic: new tokens, new user info, then every screen is told.
     */
    void switchClinic(Activity activity, int clinicId);

    /**
     * Answers with data when the clinic has authorized its WeChat official account.
     */
    Observable<RestHttpRsp<WxAccountRespDTO>> checkOfficialAccountAuth();

    LiveData<List<UserInfoBean.AuthsDTO>> getUserAuths();

    /**
     * Same element type as getUserAuths, but exposed as a separate stream.
     */
    LiveData<List<UserInfoBean.AuthsDTO>> getLayoutPermissionList();

    /**
     * Holds a List of UserInfoBean, not a single bean.
     */
    LiveData<List<UserInfoBean>> getUserInfoLiveData();

    LiveData<List<ChangeLoginClinicRespBean>> getClinicList();

    LiveData<Boolean> getMallEnabled();

    /**
     * A LiveData<Void> can only carry null, so observers react to the emission itself.
     */
    LiveData<Void> getRefreshEvent();

    LiveData<Boolean> getMessageRefreshEvent();

    LiveData<Boolean> getClinicInfoChanged();

    LiveData<Boolean> getClinicChanged();

    LiveData<Boolean> getLoginStateChanged();
}
