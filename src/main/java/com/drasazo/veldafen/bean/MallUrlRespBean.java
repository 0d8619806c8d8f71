/*
 * Carries a mall URL and a login-status flag, both boxed or reference types that may be null.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class MallUrlRespBean {

    //美商城登录状态
    @NullSafetyIgnore
    private Boolean loginStatus;
    @NullSafetyIgnore
    private String url;

    public Boolean getLoginStatus() {
        return loginStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setLoginStatus(Boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints both fields and writes "null" for a missing one, so it never throws on an empty
     * reply.
     */
    @NonNull
    @Override
    public String toString() {
        return "MallUrlRespBean{" +
                "url='" + url + '\'' +
                ", loginStatus=" + loginStatus +
                '}';
    }
}
