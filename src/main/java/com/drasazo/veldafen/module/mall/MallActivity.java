/*
 * Shows the mall page. initView reads id, type and extra from the launching intent and asks
 * MallViewModel for the mall URL; the callback then either builds a WebView for that URL or shows
 * an empty image with a tip dialog. The WebView is created and configured only after a response
 * with a true login status. It hands alipays and weixin links to other apps through a VIEW intent,
 * and back presses walk its history before closing the activity.
 */
package com.drasazo.veldafen.module.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MallUrlRespBean;
import com.drasazo.veldafen.databinding.ActivityMallBinding;
import com.drasazo.veldafen.module.mall.viewmodel.MallViewModel;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

/**
 * 商城页
 */
@AndroidEntryPoint
public class MallActivity extends
        HiltBaseActivity<ActivityMallBinding, MallViewModel> {

    /**
     * Stays null until a logged-in response arrives, which onBackPressed relies on.
     */
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String id = null;
        // Default type used when the intent is missing or lacks the extra; id and extra default to
        // null.
        int type = 11;
        String extra = null;
        if(intent != null){
            id = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type", 11);
            extra = getIntent().getStringExtra("extra");
        }
        // The toolbar's click handler closes the activity.
        binding.toolbar.setCommonToolBarClickListener(this::finish);
        // The result arrives in handleMallUrl, which builds the page.
        viewModel.loadMallUrl(type, id, extra, this::handleMallUrl);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView){
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Replaces the whole default user agent string with this value.
        webView.getSettings().setUserAgentString("isMyApp");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.startsWith("alipays://")) {
                    try {
                        // startActivity throws when no installed app handles the URI; the catch
                        // turns that into a toast asking the user to install the matching app.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showPureTextToast("请安装支付宝");
                    }

                    // True tells the WebView not to load the URL itself, whether or not an app was
                    // opened.
                    return true;
                } else if (!TextUtils.isEmpty(url) && url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showPureTextToast("请安装微信");
                    }

                    return true;
                } else {
                    // Any other URL gets the default handling, which lets the WebView load it.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if ("alipays".equals(scheme)) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showPureTextToast("请安装支付宝");
                    }

                    return true;
                } else if("weixin".equals(scheme)){
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showPureTextToast("请安装微信");
                    }
                    return true;
                }
                else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

        });

    }

    private Unit handleMallUrl(MallUrlRespBean mallUrlRespBean){
        // Boolean.TRUE.equals treats a null login status like false, so a null response and a null
        // status both lead to the tip dialog.
        if(mallUrlRespBean != null && Boolean.TRUE.equals(mallUrlRespBean.getLoginStatus())){
            // The WebView is built in code and added to the container only here, so a response
            // without a true login status leaves no WebView in the layout.
            webView = new WebView(this);
            configureWebView(webView);
            webView.loadUrl(mallUrlRespBean.getUrl());
            binding.container.addView(webView);
            binding.emptyIv.setVisibility(View.GONE);
        }else{
            binding.emptyIv.setVisibility(View.VISIBLE);
            new CommonTipDialog.TipBuilder()
                    .setTitle("提示")
                    .setContent("首次进入商城请前往电脑端点击商城完成授权")
                    .setRejectHidden(true)
                    .setAgreeText("我知道了")
                    .create(this)
                    .show();
        }
        // The method serves as a Kotlin function returning Unit, so it must return a value; null
        // is returned.
        return null;
    }


    @Override
    public int getVariableId() {
        return 162;
    }


    @Override
    public void onBackPressed() {
        // With no WebView, or no history entry left, back closes the activity.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
