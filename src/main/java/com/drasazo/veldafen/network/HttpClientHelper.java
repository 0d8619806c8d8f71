/*
 * Configures the shared authhttp HttpHelper once, inside the private constructor, and every other
 * public method here then delegates to that same HttpHelper singleton. The constructor runs on the
 * first getInstance call and applies these settings in order: the base URL, the header
 * interceptor, the null-safety check, reporting with a ReportStrategy, a disk cache, OkHttp
 * initialisation, and a Gson built by IMClient. ReportStrategy is the IReportStrategy given to
 * enableReport, and it fills its app and user maps from JPush and UserInfoManager each time they
 * are requested.
 */
package com.drasazo.veldafen.network;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.veldafen.authhttp.HttpHelper;
import com.veldafen.authhttp.monitor.IReportStrategy;
import com.veldafen.imcore.IMClient;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Cache;

public class HttpClientHelper {

  private static final String logTag = "RetrofitHelper";

  public static HttpClientHelper getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Java builds INSTANCE, and so runs the setup in the constructor, only when getInstance first
   * uses this holder class; class initialisation makes that single construction thread-safe.
   */
  private static class SingletonHolder {

    @SuppressLint("StaticFieldLeak")
    private static final HttpClientHelper INSTANCE = new HttpClientHelper();

    static HttpClientHelper getInstance() {
      return INSTANCE;
    }
  }

  /**
   * 取消所有请求
   */
  public void cancelAllRequests() {
    HttpHelper.getInstance().cancelAllRequest();
  }


  /**
   * The argument is the service interface, for example VeldafenApiService.class.
   */
  public <T> T createApi(Class<T> service) {
    return HttpHelper.getInstance().createApiService(service);
  }


  public void enablePermissionIntercept(boolean enablePermissionIntercept, Map<String, Boolean> urlPermissionMap) {
    HttpHelper.getInstance().enablePermissionIntercept(enablePermissionIntercept, urlPermissionMap);
  }


  private HttpClientHelper() {

    HttpHelper httpHelper = HttpHelper.getInstance();

    /***
     * setBaseUrl
     */
    String BASE_URL = System.getProperty("veldafen.api.baseUrl", "https://api.clinic-cloud.example/apiv1/mobile-gateway/");
    httpHelper.setBaseUrl(BASE_URL);


    /**
     * setInterceptor
     */
    httpHelper.setInterceptor(
        new RequestHeaderInterceptor()
    );

    httpHelper.enableNullSafetyCheck(true);

    /**
     * enableReport
     * 上报文本Url
     */
    String reportTextUrl = System.getProperty("veldafen.api.reportTextUrl", "https://api-operation.clinic-cloud.example/warning/receive-info");

    /**
     * 上报文件log Url
     */
    String reportFileUrl = System.getProperty("veldafen.api.reportFileUrl", "https://qyapi.weixin.qq.com/cgi-bin/webhook/upload_media?key=YOUR_WEBHOOK_KEY&type=file");

    httpHelper.enableReport(
        true,
        reportTextUrl,
        reportFileUrl,
        new ReportStrategy()
    );


    /**
     * setCache
     * Http网络请求的缓存目录
     */
    File cacheDir = new File(BaseApplication.getAppContext().getCacheDir(), "data/veldaFenCache");
    // The cache sits under the app cache directory and is capped at 10 * 1024 * 1024 = 10,485,760
    // bytes; OkHttp evicts older entries once stored responses pass that size.
    Cache cache = new Cache(
        cacheDir,
        10 * 1024 * 1024
    );
    httpHelper.setCache(cache);

    /**
     * initOkHttp
     * 初始化
     */
    httpHelper.initOkHttp(true);

    /**
     * setCustomGson
     */
    httpHelper.setCustomGson(IMClient.get().buildConvertGson());
  }


  public void injectJavascript(WebView webView) {
    HttpHelper.getInstance().injectJS(webView);
  }

  public void setJavascriptNetMonitor(WebView webView) {
    HttpHelper.getInstance().setJavascriptNetMonitor(webView);
  }

  public void reportError(String content) {
    HttpHelper.getInstance().reportError(content);
  }

  public void reportWarning(String content) {
    HttpHelper.getInstance().reportWarning(content);
  }

  /**
   * 上报日志
   */
  public void reportLogFile() {
    String logPath = LogUtils.getLastLogFile();
    // isEmpty is true for both null and an empty path, so no file report is sent when there is no
    // log.
    if (TextUtils.isEmpty(logPath)) {
      return;
    }
    HttpHelper.getInstance().reportFile(logPath);
  }

  private static final class ReportStrategy implements IReportStrategy {

    /**
     * These maps are static, so all ReportStrategy instances share both of them, and the getters
     * hand back the same map object on every call.
     */
    private static final Map<String, String> appReportMap = new HashMap<>();
    private static final Map<String, String> userReportMap = new HashMap<>();

    ReportStrategy() {
      appReportMap.put(
          "deviceType",
          "Android"
      );
      appReportMap.put("appVersion", "1.4.5.001");

      appReportMap.put(
          "hostUrl",
          "https://api.clinic-cloud.example"
      );
    }

    @Override
    public Map<String, String> getAppReportMap() {

      // regId is re-read on every call, so an ID that JPush assigns after startup still reaches
      // later reports.
      appReportMap.put(
          "regId",
          JPushInterface.getRegistrationID(BaseApplication.getAppContext())
      );

      return appReportMap;
    }

    @Override
    public Map<String, String> getUserReportMap() {
      // Clearing first matters because corpId is only put when non-null; without the clear, the
      // previous user's corpId would remain after switching to a user who has none.
      userReportMap.clear();
      userReportMap.put("userId", UserInfoManager.getInstance().getId());
      userReportMap.put("phone", UserInfoManager.getInstance().getCellPhone());
      userReportMap.put("nickName", UserInfoManager.getInstance().getNickName());
      userReportMap.put("clinicId", UserInfoManager.getInstance().getClinicId());
      userReportMap.put("clinicName", UserInfoManager.getInstance().getClinicName());
      if (UserInfoManager.getInstance().getCorpId() != null) {
        userReportMap.put("corpId", UserInfoManager.getInstance().getCorpId().toString());
      }

      return userReportMap;
    }

    @Override
    public void toast(String message) {
      ToastUtils.showPureTextToast(message);
    }
  }
}
