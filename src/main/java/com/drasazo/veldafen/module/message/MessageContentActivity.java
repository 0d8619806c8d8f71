/*
 * Displays HTML passed in through an Intent inside a WebView, under a toolbar that shows an
 * optional title. start packs the title and HTML into extras, and initView reads them back.
 * setupProgressBar builds a thin progress bar and then installs the settings, the page client and
 * the chrome client, in that order, before any content loads. The chrome client drives the bar and
 * refuses geolocation and other permission requests; the page client cancels loads on certificate
 * errors and otherwise only logs. The back key steps back through WebView history before it leaves
 * the screen.
 */
package com.drasazo.veldafen.module.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityMessageContentBinding;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

public class MessageContentActivity extends BaseCommonActivity<ActivityMessageContentBinding, BaseViewModel> {

    /**
     * Both keys are shared by start and initView, so the writer and the reader must use the same
     * strings.
     */
    private static final String KEY_RICH_TEXT = "richText";

    private static final String KEY_TITLE = "title";

    private String richText;

    private String title;

    /**
     * Created in setupProgressBar before the chrome client is attached; onProgressChanged is the
     * only place that updates or hides it.
     */
    private ProgressBar progressBar;

    /**
     * 在js中调用window.imagelistener.openImage，就会调用java中定义的方法
     */
    public class JsBridge {
        private Context context;
        private String[] names;

        public JsBridge(Context _context) {
            context = _context;
        }

        /**
         * Page script reaches this through the object registered as imagelistener in
         * configureWebSettings. It only logs the image address it receives.
         */
        @JavascriptInterface
        public void openImage(String src) {
            LogUtils.errorWithTag(tag, "src= " + src);
        }
    }

    /**
     * Gives an onclick handler to every img element present at the moment it runs, so a click
     * passes that image's src to JsBridge.openImage. Images added to the page later get no
     * handler.
     */
    private void injectImageClickScript(WebView view) {
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                "{ objs[i].onclick=function()  " +
                "{   window.imagelistener.openImage(this.src);  " +
                "} " +
                "}})()");
    }

    /**
     * The 6 in the layout params is a pixel height at full width. The bar is a child of the
     * WebView, so it sits over the top of the page. This method also runs the rest of the WebView
     * setup.
     */
    private void setupProgressBar() {
        progressBar = new ProgressBar(this, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 6));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.progress_webview_bar);
        progressBar.setProgressDrawable(drawable);
        binding.webView.addView(progressBar);
        // Settings and both clients are installed here, before initView calls loadDataWithBaseURL,
        // so the first load already uses them.
        configureWebSettings();
        setupWebViewClient();
        setupWebChromeClient();
    }

    @SuppressLint("JavascriptInterface")
    private void configureWebSettings() {
        // The name imagelistener is the one that injectImageClickScript calls into from page
        // script.
        binding.webView.addJavascriptInterface(new JsBridge(this), "imagelistener");
        binding.webView.setVerticalScrollBarEnabled(true);
        // Every load bypasses the HTTP cache. With the settings below, JavaScript and DOM storage
        // are on and access to file URLs is off.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        //https加载http html
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // The default font size is the result of converting 14sp with UiUtil.spToPx.
        binding.webView.getSettings().setDefaultFontSize(UiUtil.spToPx(this, 14f));

        // getDir with mode 0 (Context.MODE_PRIVATE) returns the app-private webView_database
        // directory and creates it if it is absent.
        String path = getApplicationContext().getDir("webView_database", 0).getPath();
        LogUtils.errorWithTag(tag, "webView_database path = " + path);
        // 设置定位的数据库路径
        binding.webView.getSettings().setGeolocationDatabasePath(path);
    }

    private void setupWebChromeClient() {
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Answers every geolocation request with allow=false and retain=false, so the
                // origin is refused and asked again on its next request.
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
            public void onPermissionRequest(PermissionRequest request) {
                // Every page request for resources such as camera or microphone is denied.
                request.deny();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.debugWithTag(tag, "onProgressChanged " + newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only logs the page title; the toolbar title comes from the Intent extra instead.
                LogUtils.errorWithTag(tag, "onReceivedTitle " + title);
                super.onReceivedTitle(view, title);
            }
        });
    }

    private void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.warnWithTag(tag, "onPageFinished " + url);
                super.onPageFinished(view, url);
            }

            @SuppressLint("NewApi")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.warnWithTag(tag, "onPageStarted " + url);
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any certificate error stops that load, so such a page is never
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                LogUtils.infoWithTag(tag, "should override key event " + event.getKeyCode());
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.warnWithTag(tag, "url " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; starting from a
     * non-Activity context can throw.
     */
    public static void start(Context context, String richText, String title) {
        Intent intent = new Intent(context, MessageContentActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_RICH_TEXT, richText);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_content;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar back action closes the screen outright, unlike the back key, which first
        // walks WebView history.
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        richText = getIntent().getStringExtra(KEY_RICH_TEXT);
        title = getIntent().getStringExtra(KEY_TITLE);
        setupProgressBar();
        // When the title is empty or missing, the toolbar keeps the title from its layout.
        if (!TextUtils.isEmpty(title)){
            binding.toolBar.setTitle(title);
        }
        if (!TextUtils.isEmpty(richText)) {
            // A null base URL loads the content as about:blank, so relative links and images have
            // no base to resolve against. Empty or missing rich text loads nothing and leaves the
            // view blank.
            binding.webView.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is consumed only when there is WebView history; otherwise the default
        // handling runs and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
