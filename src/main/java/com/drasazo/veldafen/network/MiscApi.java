/*
 * Retrofit endpoint declarations for miscellaneous features: contract signing, invitation lookup,
 * profile and password updates, mall links and coupons, version check, banners, privacy consent,
 * whitelist checks, clinic switching, device management and user info. Every method is a POST
 * returning a cold RxJava Observable of RestHttpRsp. Bodies are either raw RequestBody objects,
 * sent unchanged, or typed BaseReqBean wrappers serialized by the converter.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.BannerListRespBean;
import com.drasazo.veldafen.bean.ChangeClinicRespBean;
import com.drasazo.veldafen.bean.CheckAppVersionRespBean;
import com.drasazo.veldafen.bean.CouponRespBean;
import com.drasazo.veldafen.bean.InvitationDetailReqBean;
import com.drasazo.veldafen.bean.InvitationDetailRespBean;
import com.drasazo.veldafen.bean.LogInDeviceManagerRespBean;
import com.drasazo.veldafen.bean.MallUrlReqBean;
import com.drasazo.veldafen.bean.MallUrlRespBean;
import com.drasazo.veldafen.bean.SignatureConfigRespBean;
import com.drasazo.veldafen.bean.SignatureRespBean;
import com.drasazo.veldafen.bean.UpdatePrivacyReqBean;
import com.drasazo.veldafen.bean.UserAuthInfoBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.bean.UserPrivacyRespBean;
import com.drasazo.veldafen.bean.WhiteListReqBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MiscApi {
    /**
     * The payload comes back as a bare String.
     */
    @POST("m/esign/contract-detail/person/sign/cer")
    Observable<RestHttpRsp<String>> signContractPerson(@Body RequestBody body);

    @POST("m/esign/contract-detail/list/cer")
    Observable<RestHttpRsp<List<SignatureRespBean>>> listContracts(@Body RequestBody body);

    //查询诊所配置的签字
    @POST("e-sign/is-auth/cli")
    Observable<RestHttpRsp<SignatureConfigRespBean>> getSignatureConfig();

    //会员邀请码查询
    @POST("invitation/detail/pub")
    Observable<RestHttpRsp<InvitationDetailRespBean>> getInvitationDetail(@Body BaseReqBean<InvitationDetailReqBean> body);

    /**
     * Posts an empty body and gives an untyped payload, which callers must cast themselves.
     */
    @POST("login/get-user-sts/cli")
    Observable<RestHttpRsp<Object>> getUserSts();

    @POST("person/update-profile/cer")
    Observable<RestHttpRsp<Object>> updateProfile(@Body RequestBody body);

    //mall/get-url/cli
    @POST("mall/get-url/cli")
    Observable<RestHttpRsp<MallUrlRespBean>> getMallUrl(@Body BaseReqBean<MallUrlReqBean> body);

    @POST("suggestions/add/cli")
    Observable<RestHttpRsp<Object>> addSuggestion(@Body RequestBody body);

    @POST("login/user-info/cli")
    Observable<RestHttpRsp<UserInfoBean>> getUserInfo();

    /**
     * Wraps a bare String as the data of the request; grabCoupon, getUserPrivacy and
     * findDeviceList all send that BaseReqBean<String> form.
     */
    @POST("mall/coupon/grab/cli")
    Observable<RestHttpRsp<Object>> grabCoupon(@Body BaseReqBean<String> body);

    @POST("mall/coupon/list-record/cli")
    Observable<RestHttpRsp<List<CouponRespBean>>> listCoupons(@Body RequestBody body);

    /**
     * Takes no parameter, so Retrofit posts an empty body.
     */
    @POST("app-version/check-updates/pub")
    Observable<RestHttpRsp<CheckAppVersionRespBean>> checkAppVersion();

    @POST("m/banner/listNew/cli")
    Observable<RestHttpRsp<List<BannerListRespBean>>> listBanners(@Body RequestBody body);

    //更新隐私协议版本
    @POST("privacy-protocol-version/update-user-privacy/cli")
    Observable<RestHttpRsp<Object>> updatePrivacy(@Body BaseReqBean<UpdatePrivacyReqBean> body);

    @POST("login/update-password/cli")
    Observable<RestHttpRsp<Object>> updatePassword(@Body RequestBody body);

    @POST("privacy-protocol-version/user-privacy/cli")
    Observable<RestHttpRsp<UserPrivacyRespBean>> getUserPrivacy(@Body BaseReqBean<String> body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative paths around it.
     */
    @POST("/apiv1/his/clinic/checkWhiteListByFunc")
    Observable<RestHttpRsp<Boolean>> checkWhiteListByFunc(@Body BaseReqBean<WhiteListReqBean> body);
    //切换诊所
    @POST("oauth/app/login/switch/clinic/cli")
    Observable<RestHttpRsp<ChangeClinicRespBean>> switchClinic(@Body RequestBody body);

    //登录设备管理列表
    @POST("device/find-by-list/cer")
    Observable<RestHttpRsp<List<LogInDeviceManagerRespBean>>> findDeviceList(@Body BaseReqBean<String> body);
    //获取用户认证信息
    @POST("login/user-auth-info/cli")
    Observable<RestHttpRsp<UserAuthInfoBean>> getUserAuthInfo();

    //登录设备管理列表-删除某个设备
    @POST("device/delete/cer")
    Observable<RestHttpRsp<Object>> deleteDevice(@Body RequestBody body);
}
