/*
 * Retrofit endpoint declarations for login and account actions: logout, fetching a secret, sending
 * voice or SMS codes, logging in, checking the old password and closing the account. Each returns
 * a cold RxJava Observable of RestHttpRsp that sends its POST only on subscription.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.CloseAccountReqBean;
import com.drasazo.veldafen.bean.GlobalLoginRespBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * The token goes in an access-token header instead of a body; Retrofit leaves the header out
     * if the value is null.
     */
    @POST("login/logout/cli")
    Observable<RestHttpRsp<Object>> logout(@Header("access-token") String accessToken);

    //获取全球密钥
    @POST("oauth/app/login/global-secret/pub")
    Observable<RestHttpRsp<String>> getGlobalSecret(@Body RequestBody body);

    //发送语音验证码
    @POST("voice-service/send-voice-code/pub")
    Observable<RestHttpRsp<String>> sendVoiceCode(@Body RequestBody body);

    //发送短信
    @POST("common/send-msg/pub")
    Observable<RestHttpRsp<String>> sendMsg(@Body RequestBody body);

    //登录
    @POST("oauth/app/login/do-login/pub")
    Observable<RestHttpRsp<GlobalLoginRespBean>> doLogin(@Body RequestBody body);

    /**
     * The payload is a Boolean, so callers must handle a null data field separately from false.
     */
    @POST("oauth/app/login/verify-old-password/cli")
    Observable<RestHttpRsp<Boolean>> verifyOldPassword(@Body RequestBody body);

    /**
     * Only this method takes a typed BaseReqBean, which passes through the converter; the others
     * send raw RequestBody objects.
     */
    @POST("login/close-account/cli")
    Observable<RestHttpRsp<Object>> closeAccount(@Body BaseReqBean<CloseAccountReqBean> body);
}
