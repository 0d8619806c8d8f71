/*
 * Shows the mall home page in a WebView that is created only after MallViewModel returns an
 * authorised address. onShow asks for the address at most once per view, guarded by the loading
 * flag and by mWebView already existing. handleMallUrl then either builds, configures and adds the
 * WebView, or shows the empty image with a hint. canGoBack and goBack let the host step back
 * through web history, handleBack returns to the MainActivity bottom bar, and onDestroyView drops
 * the WebView so the next view loads afresh.
 */
package com.drasazo.veldafen.module.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MallUrlRespBean;
import com.drasazo.veldafen.databinding.FragmentMallBinding;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.mall.viewmodel.MallViewModel;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * 商城标签页：显示商城首页。返回键先在网页内后退，退到头后回到工作台。
 */
@AndroidEntryPoint
public class MallFragment extends HiltBaseFragment<FragmentMallBinding, MallViewModel> {

    /** 商城首页的模块类型 */
    private static final int MALL_HOME_TYPE = 11;

    /**
     * Null until a successful address response; non-null means the page is open, and onShow will
     * not request again.
     */
    WebView mWebView;
    /**
     * True while a request is in flight, so repeated tab switches send only one request; it is
     * cleared as soon as any response arrives.
     */
    private boolean loading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setCommonToolBarClickListener(this::handleBack);
        // The first show of the tab comes before the view model exists.
        onShow();
    }

    /**
     * 每次切到商城标签时调用；还没有打开商城页面时去取地址
     */
    public void onShow() {
        // After a failed or unauthorised response, mWebView stays null and loading is false, so
        // the next show retries.
        if (mWebView == null && !loading && viewModel != null) {
            loading = true;
            viewModel.loadMallUrl(MALL_HOME_TYPE, null, null, this::handleMallUrl);
        }
    }

    public boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBack() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }

    /**
     * 离开商城：显示底部导航并回到工作台
     */
    public void handleBack() {
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setBottomNavVisible(true);
            activity.performBottomBarClick();
        }
    }

    private Unit handleMallUrl(MallUrlRespBean mallUrlRespBean) {
        loading = false;
        // The response can arrive after the view is gone; in that case nothing is built.
        if (binding == null || getContext() == null) {
            return null;
        }
        // Only an explicit TRUE login status opens the page. A null bean (failed request) or a
        // null or false status shows the empty image.
        if (mallUrlRespBean != null && Boolean.TRUE.equals(mallUrlRespBean.getLoginStatus())) {
            mWebView = new WebView(getContext());
            configureWebView(mWebView);
            mWebView.loadUrl(mallUrlRespBean.getUrl());
            binding.container.addView(mWebView);
            binding.emptyImage.setVisibility(View.GONE);
        } else {
            binding.emptyImage.setVisibility(View.VISIBLE);
            ToastUtils.showPureTextToast("首次进入商城请前往电脑端点击商城完成授权");
        }
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setUserAgentString("isMyApp");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // Payment app links can't load in the WebView, so they go to the system; returning
                // true keeps the WebView from trying them even when no app takes them.
                if ("alipays".equals(scheme) || "weixin".equals(scheme)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        // Starting fails when no app handles the scheme, so the toast names the
                        // app that is needed.
                        ToastUtils.showPureTextToast("alipays".equals(scheme) ? "请安装支付宝" : "请安装微信");
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Destroying and clearing the WebView lets onShow request and build a new one for the next
        // view.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
