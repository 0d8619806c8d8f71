/*
 * Hosts the digital-operations web pages in a DSBridge WebView and connects them to native
 * screens. initView reads the page path and report id from the intent, builds the WebView with its
 * clients and the WebViewHandler bridge object, then loads H5_BASE_URL plus the path. Navigation
 * in place, geolocation and media permissions are allowed only for URLs whose scheme, host and
 * port match the base URL; other links are handed to external apps. Bridge calls arrive off the
 * main thread, so UI work and patient lookups are posted through mainHandler. A patient lookup
 * ends in handlePatientAction, which opens the charge screen or the start-follow-up screen.
 */
package com.drasazo.veldafen.module.digitaloperation;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpOverTimesBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.GetPatientAndConsultReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeReqBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.databinding.ActivityDigitalOperationH5Binding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.followup.FollowUpActivity;
import com.drasazo.veldafen.module.followup.FollowUpStartActivity;
import com.drasazo.veldafen.module.login.LogOutReceiver;
import com.drasazo.veldafen.module.patient.ChargeRecordActivity;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.AndroidEntryPoint;

import com.drasazo.veldafen.event.EventMessage;

import com.drasazo.veldafen.model.source.HttpDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@AndroidEntryPoint
public class DigitalOperationH5Activity extends InjectableBaseActivity<ActivityDigitalOperationH5Binding, BaseViewModel> {

    /**
     * Relative page paths used as the h5Address extra. initView appends the chosen path to
     * H5_BASE_URL; for example, BOSS_PATH loads the base URL followed by /number-charts/boss.
     */
    public static final String DIAGNOSIS_SERVICES_PATH = "/number-charts/DiagnosisServices";
    public static final String BOSS_PATH = "/number-charts/boss";
    /**
     * 回访统计
     */
    public static final String VISIT_PATH = "/number-charts/visit";
    /**
     * 效果统计
     */
    public static final String EFFECT_PATH = "/number-charts/effect";
    /**
     * 随访统计
     */
    public static final String FOLLOW_PATH = "/number-charts/follow";
    /**
     * 财务统计
     */
    public static final String FINANCE_PATH = "/number-charts/finance";
    /**
     * 周报
     */
    public static final String WEEKLY_REPORT_PATH = "/number-charts/weeklyReport";
    /**
     * 季报
     */
    public static final String QUARTER_REPORT_PATH = "/number-charts/quarterReport";
    /**
     * Intent extra keys written by launch and launchWithReport and read back in initView.
     */
    public static final String H5_ADDRESS_EXTRA = "h5Address";
    public static final String REPORT_ID_EXTRA = "report_id";
    public static final String FIRST_VISIT_PATH = "/number-charts/firstVisit";
    public static final String FIRST_VISIT_PATIENT_LIST_PATH = "/number-charts/firstVisitPatientList";

    /**
     * Prefix of every page this activity loads. isPortalUrl also uses its scheme, host and port as
     * the only origin allowed to navigate in place or be granted permissions.
     */
    private static final String H5_BASE_URL = "https://portal.example/digitaloperations";

    /**
     * Set by the generated members injector during injectOnce. initWebView attaches it to the
     * WebView, and onPageFinished calls its injectJavascript after each load.
     */
    @Inject
    HttpDataSource httpDataSource;

    private DWebView webView;
    /**
     * Main-thread handler created in initView. Bridge methods post to it because
     * JavascriptInterface calls run on a WebView background thread.
     */
    private Handler mainHandler;

    /**
     * Both fields are overwritten in initView by getStringExtra, which yields null when an extra
     * is missing; onDestroy checks h5Address for null for that reason.
     */
    private String h5Address = "";
    private String reportId = "";

    /**
     * Opens the page at the given path; the same path string is also stored under the report id
     * extra.
     */
    public static void launch(Context context, String h5Address) {
        Intent intent = new Intent(context, DigitalOperationH5Activity.class);
        intent.putExtra(H5_ADDRESS_EXTRA, h5Address);
        intent.putExtra(REPORT_ID_EXTRA, h5Address);
        context.startActivity(intent);
    }

    /**
     * Like launch, but with a separate report id that the page can read through the getReportId
     * bridge call.
     */
    public static void launchWithReport(Context context, String h5Address, String reportId) {
        Intent intent = new Intent(context, DigitalOperationH5Activity.class);
        intent.putExtra(H5_ADDRESS_EXTRA, h5Address);
        intent.putExtra(REPORT_ID_EXTRA, reportId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_digital_operation_h5;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        h5Address = getIntent().getStringExtra(H5_ADDRESS_EXTRA);
        reportId = getIntent().getStringExtra(REPORT_ID_EXTRA);
        // The handler must exist before any bridge call can post to it. The WebView, its clients
        // and the bridge object are set up before loadUrl, so the first page already has them.
        // With an empty or missing path nothing is loaded.
        mainHandler = new Handler(Looper.getMainLooper());
        initWebView();
        if (!TextUtils.isEmpty(h5Address)) {
            webView.loadUrl(H5_BASE_URL + h5Address);
        }
    }

    /**
     * Compares scheme and host case-insensitively, then compares the port, ignoring path and
     * query. Uri.getPort gives -1 when no port is written, so an https URL on the base host with
     * no port matches, while the same URL with an explicit :443 does not. A URL with no scheme,
     * such as a bare path, fails because equalsIgnoreCase(null) is false.
     */
    private static boolean isPortalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(H5_BASE_URL);
        return base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued status-bar and navigation posts so they cannot run against the destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null);
        // Leaving either the weekly or the quarterly report page posts the same event, 1032.
        if (this.h5Address != null && this.h5Address.endsWith(WEEKLY_REPORT_PATH)) {
            EventMessage.post(1032);
        } else if (this.h5Address != null && this.h5Address.endsWith(QUARTER_REPORT_PATH)) {
            EventMessage.post(1032);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over only when the page has history: the page's goBack handler is
        // called and its result is discarded. Without history the key falls through to the default
        // behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.callHandler("goBack", new Object[]{}, DigitalOperationH5Activity::onGoBackResult);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = findViewById(R.id.h5_webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                LogUtils.infoWithTag(tag, "should override key event " + event.getKeyCode());
                return super.shouldOverrideKeyEvent(view, event);
            }

            // Portal URLs return super's result, so the WebView keeps loading them in place. Any
            // other URL, for example a tel: link whose scheme is not https, goes to an ACTION_VIEW
            // intent. True is then returned, so the WebView never loads that URL, even when no app
            // handles it and the failure is only logged.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.warnWithTag(tag, "url " + url);
                if (isPortalUrl(url)) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                try {
                    DigitalOperationH5Activity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    LogUtils.errorWithTag(tag, "no activity for url " + url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.warnWithTag(tag, "onPageStarted " + url);
                super.onPageStarted(view, url, favicon);
            }

            // Runs for every finished load, so injectJavascript is repeated on each navigation
            // inside the portal.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.errorWithTag(tag, "onPageFinished " + url);
                httpDataSource.injectJavascript(view);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LogUtils.infoWithTag(tag, "jsAlert url " + url + ", message " + message + ", result " + result);
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                LogUtils.infoWithTag(tag, "jsConfirm url " + url + ", message " + message + ", result " + result);
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils.infoWithTag(tag, "jsPrompt url " + url + ", message " + message + ", defaultValue " + defaultValue + ", result " + result);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                LogUtils.errorWithTag(tag, "onProgressChanged = " + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.errorWithTag(tag, "onReceivedTitle = " + title);
            }

            // Geolocation is allowed only for portal origins. The false third argument means the
            // decision is not retained, so the page is asked again next time.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, isPortalUrl(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // Grants every resource the page requested when the origin matches the portal. A null
            // or foreign origin is denied.
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                if (origin != null && isPortalUrl(origin.toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        // Registered under the empty namespace, so page scripts call the methods by their bare
        // names. Methods that take a CompletionHandler answer asynchronously; the others return
        // their value directly.
        webView.addJavascriptObject(new WebViewHandler(this), "");
        httpDataSource.attach(webView);
    }

    /**
     * changeStatusBar arrives on the bridge thread, but ImmersionBar changes the window, so the
     * change is posted to the main thread.
     */
    private void postStatusBarUpdate(String statusBarHexStr) {
        mainHandler.post(() -> applyStatusBarColor(statusBarHexStr));
    }

    /**
     * The colour string comes from the page. A white navigation bar and dark status-bar icons are
     * applied whatever colour is chosen.
     */
    private void applyStatusBarColor(String statusBarHexStr) {
        ImmersionBar.with(this)
           .statusBarColor(statusBarHexStr)
           .statusBarDarkFont(true)
           .navigationBarColor(R.color.global_white)
           .fitsSystemWindows(true)
           .keyboardEnable(true)
           .init();
    }

    private static void onGoBackResult(Integer backResult) {
        // 返回结果无需处理
    }

    /**
     * Fetches the patient on an IO thread and handles the result on the main thread; the
     * subscription is added to compositeDisposable. action selects the screen to open.
     * followUpRespBean is read only for go2StartFollowUp, so it may be null for go2PatientCharge.
     */
    public void loadPatientAndConsult(String patientId, String action, FollowUpRespBean followUpRespBean) {
        BaseReqBean<GetPatientAndConsultReqBean> reqBean = new BaseReqBean<>(new GetPatientAndConsultReqBean(patientId));
        compositeDisposable.add(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                                              .getPatientAndConsult(reqBean)
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(rsp -> handlePatientAction(action, followUpRespBean, rsp),
                                                  e -> onPatientInfoError(e)));

    }

    /**
     * An unsuccessful response or an unknown action does nothing; only a thrown request error
     * reaches onPatientInfoError. The patient bean is copied into a new PatientInfo, which both
     * target screens take. go2StartFollowUp also passes the follow-up's arrive time and bean, with
     * 0 and null for the remaining arguments.
     */
    private void handlePatientAction(String action, FollowUpRespBean followUpRespBean, RestHttpRsp<PatientBean> rsp) throws Exception {
        if (rsp.isSuccess()) {
            PatientBean patientBean = rsp.getData();
            PatientInfo patientInfo = new PatientInfo();
            PatientInfoConverter.copyFromPatientBean(patientBean, patientInfo);
            switch (action) {
                case "go2PatientCharge":
                    ChargeRecordActivity.start(this, patientInfo);
                    break;
                case "go2StartFollowUp":
                    FollowUpStartActivity.startFromActivity(this, patientInfo,
                                                            followUpRespBean.getRegisterArriveTime(), followUpRespBean,
                                                            0, null);
                    break;
            }
        }
    }

    private void onPatientInfoError(Throwable e) throws Exception {
        ToastUtils.showPureTextToast("查询患者信息失败");
        LogUtils.errorWithTag(tag, "getPatientAndConsult error message = " + e.getMessage());
    }

    /**
     * Holds the activity weakly, so the object the WebView keeps for page scripts does not keep a
     * finished activity alive. Most methods treat a cleared reference as a closed screen and skip
     * their work.
     */
    private static class WebViewHandler {
        private WeakReference<DigitalOperationH5Activity> activityRef;
        private static final String TAG = "WebViewHandler";

        public WebViewHandler(DigitalOperationH5Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Only a String message is applied; other types are ignored. The page is always answered
         * with an empty string, so its callback still fires.
         */
        @JavascriptInterface
        public void changeStatusBar(Object msg, CompletionHandler<String> handler) {
            DigitalOperationH5Activity activity = activityRef.get();
            if (activity != null && msg instanceof String) {
                activity.postStatusBarUpdate((String) msg);
            }
            handler.complete("");
        }

        @JavascriptInterface
        public void finish(Object msg) {
            DigitalOperationH5Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        /**
         * Replies with an empty string at once if the activity is gone. Otherwise fetchToken runs
         * on the main thread, which keeps the requesting flag confined to that thread.
         */
        @JavascriptInterface
        public void getNewToken(Object msg, CompletionHandler<String> handler) {
            DigitalOperationH5Activity activity = activityRef.get();
            if (activity == null) {
                handler.complete("");
                return;
            }
            activity.getMainHandler().post(() -> fetchToken(msg, handler));
        }

        /**
         * Synchronous calls such as this one run on the bridge thread and return straight to the
         * page script.
         */
        @JavascriptInterface
        public String getToken(Object msg) {
            return TokenManager.getToken();
        }

        @JavascriptInterface
        public String getClinicName(Object msg) {
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            return userInfoBean != null ? userInfoBean.getClinicName() : "";
        }

        @JavascriptInterface
        public String getClinicAvatar(Object msg) {
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            if (userInfoBean != null) {
                // An empty avatar yields an empty string instead of a URL built by ImageUtil.
                return TextUtils.isEmpty(userInfoBean.getClinicAvatar()) ? "" : ImageUtil.buildOssViewUrl(userInfoBean.getClinicAvatar());
            } else {
                return "";
            }
        }

        /**
         * Returns the report id read in initView, which is null when that extra was absent.
         */
        @JavascriptInterface
        public String getReportId(Object msg) {
            DigitalOperationH5Activity activity = activityRef.get();
            return activity.reportId;
        }

        @JavascriptInterface
        public void loginOut(Object msg) {
            DigitalOperationH5Activity activity = activityRef.get();
            if (activity != null) {
                LogOutReceiver.sendLogOutBroadcast(activity, true);
            }
        }

        /**
         * 跳转至随访页面
         */
        @JavascriptInterface
        public void clickToFollowUp(Object msg) {
            LogUtils.debugWithTag(TAG, "clickToFollowUp msg = " + msg);
            DigitalOperationH5Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // The page must send a number here; it is cast to Integer and passed to
            // FollowUpActivity on the main thread.
            activity.getMainHandler().post(() -> FollowUpActivity.start(activity, (Integer) msg));
        }

        /**
         * 跳转至开始随访页面
         */
        @JavascriptInterface
        public void clickToStartFollowUp(Object msg) {
            LogUtils.debugWithTag(TAG, "clickToStartFollowUp msg = " + msg);
            DigitalOperationH5Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.getMainHandler().post(() -> {
                try {
                    // Parses the message as JSON into FollowUpOverTimesBean and copies its fields
                    // into a FollowUpRespBean. receptionTime becomes registerArriveTime, and the
                    // doctor and person names become the follow-up doctor and person. The patient
                    // is then loaded so handlePatientAction can open the start screen.
                    FollowUpOverTimesBean res = new Gson().fromJson((String) msg, FollowUpOverTimesBean.class);
                    FollowUpRespBean followUpRespBean = new FollowUpRespBean();
                    followUpRespBean.setId(res.getFollowUpId());
                    followUpRespBean.setRegisterId(res.getRegisterId());
                    followUpRespBean.setContent(res.getContent());
                    followUpRespBean.setRegisterArriveTime(res.getReceptionTime());
                    followUpRespBean.setPatientId(res.getPatientId());
                    followUpRespBean.setFollowUpTime(res.getFollowUpTime());
                    followUpRespBean.setFollowUpDoctor(res.getFollowUpDoctorName());
                    followUpRespBean.setFollowUpPerson(res.getFollowUpPersonName());
                    activity.loadPatientAndConsult(res.getPatientId(), "go2StartFollowUp", followUpRespBean);
                } catch (JsonSyntaxException e) {
                    throw new RuntimeException(e);
                }
            });
        }

        /**
         * 点击患者跳转至患者收费项目
         */
        @JavascriptInterface
        public void clickToPatientChargeList(Object msg) {
            LogUtils.debugWithTag(TAG, "clickToPatientChargeList msg = " + msg);
            DigitalOperationH5Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Here the message is the patient id string, and no follow-up data is passed.
            activity.getMainHandler().post(() -> activity.loadPatientAndConsult((String) msg, "go2PatientCharge", null));
        }

        /**
         * Set while a token request is in flight, so repeated getNewToken calls do not start
         * parallel requests. It is read and written only on the main thread, by fetchToken and the
         * subscribe callbacks.
         */
        private boolean requesting = false;

        /**
         * Does nothing when a request is already running or no corp id is known. Otherwise it
         * sends a medical-setting-type request for the current corp. A success answers the page
         * with TokenManager's current token; a failed response or an error answers with an empty
         * string.
         */
        private void fetchToken(Object msg, CompletionHandler<String> handler) {
            if (requesting) {
                return;
            }
            Integer corpId = UserInfoManager.getInstance().getCorpId();
            if (corpId == null) {
                return;
            }
            requesting = true;
            MedicalSettingTypeReqBean medicalSettingTypeReqBean = new MedicalSettingTypeReqBean("就诊类型", corpId);
            BaseReqBean<MedicalSettingTypeReqBean> baseReqBean = new BaseReqBean<>(medicalSettingTypeReqBean);
            // The wrapped request is serialised by Gson into a JSON UTF-8 body, and the result is
            // observed on the main thread.
            RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean), MediaType.parse("application/json; charset=utf-8"));
            HttpClientHelper.getInstance()
                            .createApi(AppointmentApi.class)
                            .findMedicalSettingTypes(requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(rsp -> onTokenResponse(handler, rsp),
                                e -> {
                                    onTokenError(e);
                                    handler.complete("");
                                });
        }

        /**
         * Clears the flag before replying, so a later getNewToken can start a fresh request.
         */
        private void onTokenResponse(CompletionHandler<String> handler, RestHttpRsp<?> rsp) throws Exception {
            requesting = false;
            if (rsp.isSuccess()) {
                handler.complete(TokenManager.getToken());
            } else {
                handler.complete("");
            }
        }

        /**
         * Also clears the flag; the error lambda in fetchToken then answers the page with an empty
         * string.
         */
        private void onTokenError(Throwable e) throws Exception {
            requesting = false;
            LogUtils.errorWithTag(TAG, "getMedicalSettingType error message = " + e.getMessage());
        }
    }

    /**
     * Gives WebViewHandler the main-thread handler its lambdas are posted to.
     */
    private Handler getMainHandler() {
        return mainHandler;
    }
}
