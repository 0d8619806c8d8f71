/*
 * Shows a scanned link in a WebView and lets page file inputs be answered from the camera or the
 * photo album. The link comes from the "loadUrl" extra and is loaded only if it is a non-empty
 * http or https address with a host; otherwise the screen closes. When the page asks for a file,
 * the page's callback is kept in filePathCallback and a choice dialog opens. The camera or album
 * path sets waitingForChooser, and onActivityResult later answers the callback with one Uri or an
 * empty array. Dismissing the dialog or being refused permission answers it with an empty array
 * instead.
 */
package com.drasazo.veldafen.module.workbench;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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
import com.drasazo.veldafen.databinding.ActivityScanWebBinding;
import com.drasazo.veldafen.module.patient.ui.UploadAvatarDialog;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.permission.PermissionHelper2;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UploadPhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * @描述: 扫码结果网页查看
 */
public class ScanWebActivity extends BaseCommonActivity<ActivityScanWebBinding, BaseViewModel> {
    
    /**
     * Added as a child of the WebView in initWebViews; the progress callback updates it and hides
     * it once loading reaches 100.
     */
    private ProgressBar progressBar;
    private String loadUrl;
    /**
     * Pending answer for the page's file input, stored by onShowFileChooser; it is reset to null
     * after each answer so the same request is never answered twice.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * The three request codes (1000, 1001, 1002) differ so onActivityResult can tell which flow
     * returned.
     */
    private int fileChooserRequestCode = 1000;

    private final int cameraRequestCode = 1001;
    private final int albumRequestCode = 1002;

    /**
     * 打开文件上传Dialog, 处理拍照和相册
     */
    private void showUploadDialog() {
        // Taking a photo needs camera permission first, and picking from the album needs the other
        // helper's permission; each grant starts an activity for result under its own request
        // code.
        UploadAvatarDialog uploadAvatarDialog = new UploadAvatarDialog(this);
        uploadAvatarDialog.setOnChooseAvatarListener(new UploadAvatarDialog.AvatarChooseListener() {
            @Override
            public void onCameraChosen() {
                // Set before the permission request so a dismiss fired meanwhile does not answer
                // the page early; onActivityResult clears it again.
                waitingForChooser = true;
                CameraPermissionHelper.requestPermission(new RxPermissions(ScanWebActivity.this), ScanWebActivity.this, new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The photo goes to the fixed scan path, which onActivityResult reads back
                        // because the camera result carries no Uri here.
                        UploadPhotoUtil.takePhoto(ScanWebActivity.this,  UploadPhotoUtil.getScanPhotoPath(), cameraRequestCode);
                    }

                    @Override
                    public void onDenied() {
                        // A plain denial is handled like a permanent one, so the flag is cleared
                        // and the page gets an empty answer either way.
                        onDeniedForever();
                    }

                    @Override
                    public void onDeniedForever() {
                        waitingForChooser = false;
                        onUploadDialogDismissed(null);
                    }
                });
            }

            @Override
            public void onPictureChosen() {
                waitingForChooser = true;
                PermissionHelper2.requestPermission(new RxPermissions(ScanWebActivity.this), ScanWebActivity.this, new PermissionHelper2.PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Limiting selection to one image matches the single-Uri array that
                        // onActivityResult builds.
                        Matisse.from(ScanWebActivity.this).choose(MimeType.ofImage()).maxSelectable(1).forResult(albumRequestCode);
                    }

                    @Override
                    public void onReject() {
                        waitingForChooser = false;
                        onUploadDialogDismissed(null);
                    }
                });
            }
        });
        uploadAvatarDialog.setOnDismissListener(dialog -> {
            onUploadDialogDismissed(dialog);
        });
        uploadAvatarDialog.show();
    }
    
    /**
     * 通过 URL 打开此页面
     * @param context
     * @param url
     */
    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, ScanWebActivity.class);
        // The key must match the one read in loadInitialUrl.
        intent.putExtra("loadUrl", url);
        context.startActivity(intent);
    }

    /**
     * True while a camera or album flow is in progress, so onUploadDialogDismissed leaves the
     * callback for onActivityResult to answer.
     */
    private boolean waitingForChooser;

    /**
     * 启动文件选择器
     */
    private void launchFileChooser(WebChromeClient.FileChooserParams fileChooserParams) {
        // Only the first accept type decides the intent type.
        Intent intent = createFileChooserIntent(fileChooserParams.getAcceptTypes()[0]);
        Intent chooser = Intent.createChooser(intent, "\u9009\u62e9\u6587\u4ef6");
        startActivityForResult(chooser, fileChooserRequestCode);
    }
    
    /**
     * 根据文件后缀创建文件选择Intent
     *
     * @param fileType 文件后缀
     * @return 返回相应的文件选择Intent
     */
    private Intent createFileChooserIntent(String fileType) {
        
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The chooser's result comes back under fileChooserRequestCode, where the returned data
        // string is parsed into the single Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        
        // 根据后缀设定intent type
        switch (fileType) {
            case "webp":
            case ".jpg":
            case ".jpeg":
                intent.setType("image/*");
                break;
            default:
                intent.setType("*/*");
                break;
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        
        return intent;
    }

    private void initWebViews() {
        // The height of 6 is in pixels, giving a thin bar drawn over the top of the page.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_webview_bar));
        binding.webView.addView(progressBar);

        // Settings and both clients are set before loadInitialUrl so the first load already uses
        // them.
        configureWebSettings();
        initWebViewClient();
        initChromeClient();
        loadInitialUrl();
    }
    
    @SuppressLint("JavascriptInterface")
    private void configureWebSettings() {
        // Page scripts can reach this activity under the name "meyer"; on current Android versions
        // only methods marked with JavascriptInterface are exposed.
        binding.webView.addJavascriptInterface(this, "meyer");
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        // A private app directory, created if missing, holds the geolocation database.
        String dir = getApplicationContext().getDir("webView_database", Context.MODE_PRIVATE).getPath();
        LogUtils.errorWithTag(tag, "webView_database path = " + dir);
        binding.webView.getSettings().setGeolocationDatabasePath(dir);
    }

    /**
     * Parses with java.net.URI; a string that fails to parse, or has no host such as "tel:123",
     * gives false, and only the schemes http or https, in any letter case, give true.
     */
    public static boolean isHttpUrl(String urlStr) {
        URI url;
        try {
            url = new URI(urlStr);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
        if (url.getHost() == null) {
            return false;
        }

        return "http".equalsIgnoreCase(url.getScheme())
                || "https".equalsIgnoreCase(url.getScheme());
    }

    /**
     * The dialog parameter is unused, so the permission paths pass null. When no chooser flow is
     * pending, the page is answered with an empty array, meaning no file was chosen.
     */
    private void onUploadDialogDismissed(DialogInterface dialog) {
        if (waitingForChooser) {
            return ;
        }

        filePathCallback.onReceiveValue(new Uri[0]);
        filePathCallback = null;
    }

    private void loadInitialUrl() {
        loadUrl = getIntent().getStringExtra("loadUrl");
        // Covers both a missing extra and an empty string; the return is needed because finish
        // does not stop the rest of this method.
        if (TextUtils.isEmpty(loadUrl)) {
            finish();
            return;
        }
        if (!isHttpUrl(loadUrl)) {
            ToastUtils.showPureTextToast("\u65e0\u6cd5\u89e3\u6790\u7684\u5185\u5bb9");
            finish();
            return;
        }

        binding.webView.loadUrl(loadUrl);
    }

    private void initChromeClient() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                LogUtils.debugWithTag(tag, "onShowFileChooser ");
                // The parameter shadows the field, so the field is named through the activity.
                ScanWebActivity.this.filePathCallback = filePathCallback;
                showUploadDialog();
                // Returning true means this activity owns the request and must later answer the
                // stored callback.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LogUtils.infoWithTag(tag, "jsAlert url " + url + ", message " + message +
                        ", result " + result);
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                LogUtils.infoWithTag(tag, "jsConfirm url " + url + ", message " + message +
                        ", result " + result);
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils.infoWithTag(tag, "jsPrompt url " + url + ", message " + message + ", defaultValue " + defaultValue +
                        ", result " + result);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Every web permission request, such as camera or microphone, is refused.
                request.deny();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Refuses location for this origin without remembering the choice, so the prompt
                // can come again on the next request.
                callback.invoke(origin, false, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.debugWithTag(tag, "onProgressChanged " + newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // For example, 40 shows the bar at 40 percent; only 100 hides it, and a new
                    // load below 100 shows it again.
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
                LogUtils.errorWithTag(tag, "onReceivedTitle " + title);
                // The toolbar follows the page's title.
                binding.titleBar.setTitle(title);
                super.onReceivedTitle(view, title);
            }
        });
    }

    private void initWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.warnWithTag(tag, "url " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书校验失败时取消加载
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.warnWithTag(tag, "onPageFinished " + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.warnWithTag(tag, "onPageStarted " + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                LogUtils.infoWithTag(tag, "should override key event " + event.getKeyCode());
                return super.shouldOverrideKeyEvent(view, event);
            }
        });
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_web;
    }
    
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar's back action closes the screen instead of stepping through web history.
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        initWebViews();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class sees every result first; the chosen Uri is then worked out from the
        // request code.
        super.onActivityResult(requestCode, resultCode, data);

        Uri chosenFileUri;
        if (requestCode == cameraRequestCode) {
            if (resultCode == RESULT_OK) {
                // The camera returns no data Uri, so the Uri is built from the same fixed path the
                // photo was written to.
                chosenFileUri = UploadPhotoUtil.getUriForPath(this, UploadPhotoUtil.getScanPhotoPath());
            } else {
                chosenFileUri = null;
            }
        } else if (requestCode == albumRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                List<Uri> result = Matisse.obtainResult(data);
                if (!ListUtils.isEmpty(result)) {
                    // Only the first selection is used, which is the only one since at most one
                    // can be picked.
                    chosenFileUri = result.get(0);
                    LogUtils.errorWithTag(tag, "matisse uri = " + chosenFileUri.toString());
                } else {
                    chosenFileUri = null;
                }
            }  else {
                chosenFileUri = null;
            }
        } else if (requestCode == fileChooserRequestCode) { // FILECHOOSER
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                if (dataString != null) {
                    // Any data string the picker returns is parsed without checking its type.
                    chosenFileUri = Uri.parse(dataString);
                } else {
                    chosenFileUri = null;
                }
            } else {
                chosenFileUri = null;
            }
        } else {
            // Results for unknown request codes still answer a pending callback, with an empty
            // array.
            chosenFileUri = null;
        }

        if (null != filePathCallback) {
            // An empty array rather than null tells the page that nothing was chosen.
            filePathCallback.onReceiveValue((null != chosenFileUri) ? new Uri[]{chosenFileUri} : new Uri[0]);
            filePathCallback = null;
            // Clearing the flag here lets the next dialog's dismiss answer its own request again.
            waitingForChooser = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history and leaves the activity only when there is
        // none.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
