/*
 * Shows either a remote page or caller-supplied HTML in a WebView, chosen by the intent extras
 * that startWithUrl and startWithRichText set. initView reads the extras and sets up the toolbar
 * and the WebView (progress bar, settings, clients). It then loads the URL if one is present, and
 * otherwise the formatted rich text. Links to a fixed set of mall hosts are intercepted and
 * swapped for an address fetched from MiscApi, falling back to the tapped link. The Chrome client
 * drives the progress bar, supplies the toolbar title when none was passed, and routes page
 * permission requests through CameraPermissionHelper.
 */
package com.drasazo.veldafen.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.MallUrlReqBean;
import com.drasazo.veldafen.bean.MallUrlRespBean;
import com.drasazo.veldafen.databinding.ActivityWebBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.util.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends BaseCommonActivity<ActivityWebBinding, BaseViewModel> {

    /**
     * Extra keys shared by the start helpers and initView.
     */
    public static final String TITLE_EXTRA = "title";
    public static final String LOAD_URL_EXTRA = "loadUrl";
    public static final String RICH_TEXT_EXTRA = "richText";
    /**
     * Title strings that callers can pass as the title argument.
     */
    public static final String PRIVACY_POLICY_TITLE = "隐私政策";
    public static final String USER_AGREEMENT_TITLE = "用户服务协议";
    public static final String PERSONAL_INFO_LIST_TITLE = "个人信息采集清单";
    public static final String THIRD_PARTY_SDK_LIST_TITLE = "第三方共享与SDK清单";

    private ProgressBar progressBar;
    /**
     * If both loadUrl and richText are set, loadUrl is used and richText is ignored.
     */
    private String loadUrl;

    private String richText;

    private String pageTitle;


    public static void startWithRichText(Context context, String title, String richText) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(RICH_TEXT_EXTRA, richText);
        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, String title, String loadUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(LOAD_URL_EXTRA, loadUrl);
        context.startActivity(intent);
    }

    /**
     * Jsoup wraps the fragment in a full html/head/body document, and toString returns that whole
     * document. Images get width attributes and an inline style so that they shrink to the page
     * width, and p and span get word-break so that long unbroken text wraps.
     */
    private String formatRichText(String contentHtml) {
        // 格式化图片
        Document document = Jsoup.parse(contentHtml);
        Elements elements = document.select("img");
        for (Element ele : elements) {
            ele.attr("max-width", "100%").attr("height", "auto");
            // This replaces the whole style attribute, so any inline style an image already had is
            // lost.
            ele.attr("style", "max-width:100%;height:auto");
        }
        // 段落与文字自动换行
        setWordBreakStyle(document, "p");
        setWordBreakStyle(document, "span");

        return document.toString();
    }

    /**
     * Prepends rather than appends, so a later declaration in the existing style still wins on
     * conflict. For example, style "word-break:normal;color:red" becomes "word-break:
     * break-all;word-break:normal;color:red", and normal is what applies.
     */
    private static void setWordBreakStyle(Document document, String tag) {
        Elements elements1 = document.select(tag);
        for (Element ele : elements1) {
            String style = ele.attr("style");
            if (TextUtils.isEmpty(style)) {
                ele.attr("style", "word-break: break-all;");
            } else {
                ele.attr("style", "word-break: break-all;" + style);
            }
        }
    }

    /**
     * 给页面中的图片注册点击事件，点击时回调 imagelistener.openImage
     */
    private void injectImageClickListener(WebView webView) {
        webView.loadUrl(
                "javascript:(function()" + "{"
                        + "var objs = document.getElementsByTagName(\"img\"); "
                        + "for(var i=0;i<objs.length;i++) {"
                        + " objs[i].onclick=function() "
                        + " { "
                        + "  window.imagelistener.openImage(this.src); "
                        + " } "
                        + "}" + "})()");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Any extra may be missing and come back null; TextUtils.isEmpty treats null as empty
        // below.
        pageTitle = getIntent().getStringExtra(TITLE_EXTRA);
        loadUrl = getIntent().getStringExtra(LOAD_URL_EXTRA);
        richText = getIntent().getStringExtra(RICH_TEXT_EXTRA);

        setupToolbar();
        setupWebView();

        // If neither extra is set, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(loadUrl)) {
            binding.webView.loadUrl(loadUrl);
        } else if (!TextUtils.isEmpty(richText)) {
            String html = formatRichText(richText);
            // With a null base URL, relative links and image paths in the HTML have nothing to
            // resolve against.
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    private void setupToolbar() {
        // The toolbar back action closes the screen at once, unlike the hardware back key, which
        // walks web history first.
        binding.toolBar.setCommonToolBarClickListener(() -> finish());
        binding.toolBar.setTitle(pageTitle);
    }

    private void setupWebView() {
        // 创建进度条
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // Width -1 is MATCH_PARENT, and the height is 6 pixels.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(-1, 6));
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_webview_bar));
        binding.webView.addView(progressBar);

        configureWebSettings();

        setupWebViewClient();

        setupWebChromeClient();
    }

    @SuppressLint("JavascriptInterface")
    private void configureWebSettings() {
        // The page reaches this bridge as window.imagelistener; its openImage only logs the
        // source.
        binding.webView.addJavascriptInterface(new JsImageBridge(this), "imagelistener");

        binding.webView.setVerticalScrollBarEnabled(true);
        // Every load goes to the network and ignores the HTTP cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 使用localStorage则必须打开
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowFileAccess(true);//允许访问文件
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // 允许 https 页面加载 http 资源
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //开启 database storage API 功能
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        //设置数据库缓存路径
        String path = getApplicationContext().getDir("webView_database", Context.MODE_PRIVATE).getPath();
        LogUtils.debugWithTag(tag, "webView_database path = " + path);
        //地理定位数据库路径
        binding.webView.getSettings().setGeolocationDatabasePath(path);
    }

    private void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.debugWithTag(tag, "onPageFinished " + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.debugWithTag(tag, "onPageStarted " + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load, so a page with any certificate error is never shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                LogUtils.infoWithTag(tag, "should override key event " + event.getKeyCode());
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debugWithTag(tag, "url " + url);
                if ((url.startsWith("https://m.mall.example") || url.startsWith("https://mall.example")
                        || url.startsWith("http://h5-test.vendor.example")
                        || url.startsWith("http://pc-test.vendor.example"))
                        && !url.contains("returnUrl")) {
                    // 请求解析商城地址
                    loadMallUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void loadMallUrl(String originUrl) {
        BaseReqBean<MallUrlReqBean> mallUrlReqBean = new BaseReqBean<>(new MallUrlReqBean(11));
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because WebView methods must be called there.
        final Disposable disposable = HttpClientHelper.getInstance().createApi(MiscApi.class)
                .getMallUrl(mallUrlReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rsp -> loadResolvedUrl(originUrl, rsp),
                        e -> loadFallbackUrl(originUrl, e)
                );
        // Kept in compositeDisposable so that the subscription is tracked with the activity's
        // other subscriptions.
        compositeDisposable.add(disposable);
    }

    private void loadResolvedUrl(String originUrl, RestHttpRsp<MallUrlRespBean> rsp) throws Exception {
        // The resolved address is used only when the call succeeded and returned non-empty data;
        // any other response reloads the link that was originally tapped.
        if (rsp.isSuccess() && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getUrl())) {
            binding.webView.loadUrl(rsp.getData().getUrl());
        } else {
            binding.webView.loadUrl(originUrl);
        }
    }

    private void loadFallbackUrl(String originUrl, Throwable throwable) throws Exception {
        // On a network or parse error the original link is loaded, so a tap always leads
        // somewhere.
        binding.webView.loadUrl(originUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history; only when there is none does the default
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void setupWebChromeClient() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // 监控console 必须重写 onConsoleMessage
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.debugWithTag(tag, "onConsoleMessage " + consoleMessage.messageLevel() + " " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Denies location access and, because retain is false, does not remember the
                // choice, so the page can ask again.
                callback.invoke(origin, false, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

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
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                LogUtils.debugWithTag(tag, "onPermissionRequest >>>>");
                // Runs the app's runtime permission flow. If granted, it grants every resource the
                // page listed; a denial of either kind refuses the whole request.
                CameraPermissionHelper.requestPermission(new RxPermissions(WebActivity.this), WebActivity.this, new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        permissionRequest.grant(permissionRequest.getResources());
                    }

                    @Override
                    public void onDenied() {
                        permissionRequest.deny();
                    }

                    @Override
                    public void onDeniedForever() {
                        permissionRequest.deny();
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.debugWithTag(tag, "onProgressChanged " + newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);

                    // Only exactly 100 hides the bar, and any lower value shows it again, so a new
                    // navigation brings it back.
                    if (newProgress == 100) {
                        // 加载完毕进度条消失
                        progressBar.setVisibility(View.GONE);
                    } else {
                        // 加载中显示进度条
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                LogUtils.debugWithTag(tag, "onReceivedTitle " + title);
                super.onReceivedTitle(view, title);
                // The web page's title is shown only when the caller did not pass a title extra.
                if (TextUtils.isEmpty(pageTitle)) {
                    binding.toolBar.setTitle(title);
                }
            }
        });
    }

    /**
     * js调用java方法的实现：js必须调用此方法的名字: openImage
     */
    public class JsImageBridge {
        private String[] urls;
        private Context context;

        public JsImageBridge(Context context) {
            this.context = context;
        }

        /**
         * Only methods carrying this annotation can be called from page JavaScript.
         */
        @JavascriptInterface
        public void openImage(String src) {
            LogUtils.debugWithTag(tag, "src= " + src);
        }
    }
}
