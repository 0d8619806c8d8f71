/*
 * Process-wide holder that assembles one OkHttpClient and a Retrofit instance from the settings
 * stored by its setters, and hands out API service implementations. Calls must follow an order.
 * The interceptor, cache and reporting settings are read only inside initOkHttp. initOkHttp and
 * setBaseUrl must both run before the first createApiService, because the built client and the URL
 * are handed to Retrofit. Reporting methods share one Reporter created by enableReport and do
 * nothing until it exists.
 */
package com.veldafen.authhttp;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.veldafen.authhttp.monitor.IReportStrategy;
import com.veldafen.authhttp.monitor.MonitorReportInterceptor;
import com.veldafen.authhttp.monitor.Reporter;
import com.veldafen.authhttp.monitor.webview.AxiosJavascriptInterface;
import com.veldafen.authhttp.nullsafety.NullSafetyGsonConverterFactory;
import com.veldafen.authhttp.permission.PermissionProxyHandler;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
    private OkHttpClient.Builder builder = null;
    private OkHttpClient okHttpClient = null;
    /**
     * Cached; reused while its base URL string still equals the requested one.
     */
    private Retrofit retrofit = null;
    private String baseUrl = null;
    private Interceptor interceptor = null;
    private Cache cache = null;
    private Gson customGson = null;
    private boolean enableNullSafetyCheck = true;

    private boolean enablePermissionIntercept = false;

    //区分当前产品的权限map
    private Map<String, Boolean> permissionMap = null;

    /**
     * Created only by enableReport. While it is null, every report call and
     * setJavascriptNetMonitor return at once, and initOkHttp adds no MonitorReportInterceptor.
     */
    private Reporter reporter = null;

    private AxiosJavascriptInterface axiosJavascriptInterface = null;

    private HttpHelper() {

    }

    /**
     * The nested holder class creates the single instance on first use through JVM class
     * initialisation, so no explicit locking is needed.
     */
    public static HttpHelper getInstance() {
        return HttpInstance.getHttpHelper();
    }

    public static class HttpInstance {
        @SuppressLint("StaticFieldLeak")
        private static final HttpHelper httpHelper = new HttpHelper();

        private HttpInstance() {
            //no instance
        }

        static HttpHelper getHttpHelper() {
            return httpHelper;
        }
    }

    private Retrofit getRetrofit(String baseUrl) {
        // Rebuilds when no Retrofit exists yet or when a different base URL is requested. Gson,
        // null-safety and client changes made afterwards therefore take effect only on such a
        // rebuild.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Converter.Factory factory;
            if (enableNullSafetyCheck) {
                factory = customGson == null ? NullSafetyGsonConverterFactory.create() : NullSafetyGsonConverterFactory.create(customGson);
            } else {
                factory = customGson == null ? GsonConverterFactory.create() : GsonConverterFactory.create(customGson);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Cancels queued and running calls on the current client; this does nothing before initOkHttp.
     */
    public void cancelAllRequest() {
        if (okHttpClient != null) {
            okHttpClient.dispatcher().cancelAll();
        }
    }

    public <T> T createApiService(Class<T> service) {
        Object t = getRetrofit(baseUrl).create(service);
        if (!enablePermissionIntercept) return (T) t;

        // Wraps the generated service in a JDK dynamic proxy that implements the same interface,
        // so every method call passes through PermissionProxyHandler with the current permission
        // map.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new PermissionProxyHandler<>(t, permissionMap));
    }

    /**
     * Builds a new client from the settings stored so far and replaces the previous one. The flag
     * tells TokenInterceptor whether to coordinate refreshes across clients through TokenLocker.
     */
    public void initOkHttp(boolean multiClientRefreshToken) {
        builder = new OkHttpClient.Builder();
        // cert for https
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        //touch when interceptor method was called not null
        if (interceptor != null) {
            // Interceptors run in the order added: custom, token, monitoring, then logging. As a
            // result, the logger sees the request after the access-token header has been set.
            builder.addInterceptor(interceptor);
        }
        // Token 的验证的拦截器
        builder.addInterceptor(new TokenInterceptor(multiClientRefreshToken));
        if (reporter != null) {
            //Add Report Interceptor OKHttp
            builder.addInterceptor(new MonitorReportInterceptor(reporter));
        }
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new MYHttpLogInterceptorLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        //add cache to okHttp
        if (cache != null) {
            builder.cache(cache);
        }
        okHttpClient = builder.build();

    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }


    /**
     * This method is used to customize interceptor
     */
    public void setInterceptor(@NonNull Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setCache(@NonNull Cache cache) {
        this.cache = cache;
    }

    /**
     * set customized Gson
     */
    public void setCustomGson(Gson gson) {
        // Used by whichever converter factory enableNullSafetyCheck selects, in place of the
        // default Gson.
        this.customGson = gson;
    }

    /**
     * set gson by default or nullSafety
     */
    public void enableNullSafetyCheck(boolean enable) {
        this.enableNullSafetyCheck = enable;
    }

    /**
     * 启动权限拦截
     *
     * @param enable       是否启用权限控制
     * @param permissionMap 权限资源集合
     */
    public void enablePermissionIntercept(boolean enable, Map<String, Boolean> permissionMap) {
        // Applies only to services created afterwards; each new proxy handler receives this map
        // reference.
        this.enablePermissionIntercept = enable;
        this.permissionMap = permissionMap;
    }


    /**
     * 启动上报
     */
    public void enableReport(boolean enable, String reportUrl, String reportToken, IReportStrategy strategy) {
        // Must run before initOkHttp for HTTP calls to be monitored. Calling it again replaces the
        // Reporter, but the existing client keeps an interceptor built around the old one.
        reporter = new Reporter(enable, reportUrl, reportToken, strategy);
    }


    /**
     * 开启Javascript request 接口上报的 Interface
     *
     * @param webView set javascript interface to receive message
     */
    public void setJavascriptNetMonitor(WebView webView) {
        if (reporter == null) return;
        axiosJavascriptInterface = new AxiosJavascriptInterface(webView, reporter);
    }

    /**
     * 注入 JavaScript 上报代码JS
     *
     * @param webView target web view
     */
    public void injectJS(WebView webView) {
        // Does nothing until setJavascriptNetMonitor has created the interface, which itself
        // requires enableReport.
        if (axiosJavascriptInterface == null) return;
        axiosJavascriptInterface.injectJS(webView);
    }

    /**
     * 上报错误异常
     *
     * @param errorMessage Error Message
     */
    public void reportError(String errorMessage) {
        if (reporter == null) return;
        reporter.reportError(errorMessage);
    }

    /**
     * 上报警告信息
     *
     * @param warningNessage warning message
     */
    public void reportWarning(String warningNessage) {
        if (reporter == null) return;
        reporter.reportWarning(warningNessage);
    }

    /**
     * 上报文件
     */
    public void reportFile(String filePath) {
        if (reporter == null) return;
        reporter.reportFile(filePath);
    }
}
