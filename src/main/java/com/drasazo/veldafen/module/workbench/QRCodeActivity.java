/*
 * QR scanning screen. initView keeps the screen on, adds a toolbar text button that requests
 * permission and opens the image picker, builds the scan kit RemoteView with a centered bounding
 * box limited to QR codes, and styles the overlay finder view. A live camera result and a decoded
 * picked image end the same way: a beep, ScanWebActivity opened with the decoded text, and this
 * screen finished. The lifecycle overrides forward to remoteView, so they depend on initView
 * having set it.
 */
package com.drasazo.veldafen.module.workbench;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityQRCodeBinding;
import com.drasazo.veldafen.permission.PermissionHelper2;
import com.drasazo.veldafen.util.BeepManager;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.io.IOException;
import java.util.List;

/**
 * @描述: 二维码扫描界面
 */
public class QRCodeActivity extends BaseCommonActivity<ActivityQRCodeBinding, BaseViewModel> {
    
    /**
     * Filled in pixels from display metrics in initRemoteView and used only to center the scan
     * rectangle.
     */
    int screenWidth, screenHeight;   //屏幕宽 高
    /**
     * The side length is in dp and is multiplied by screen density before use.
     */
    final int boundingSize = 266;    //中间 扫码区域 边长          
    private RemoteView remoteView;    //SDK 自定义View
    /**
     * Index 0 is shown after the light has been switched on, and index 1 after it has been
     * switched off.
     */
    private int[] lightIcons = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    private BeepManager beepManager;
    
    /**
     * 初始化远程扫码View
     */
    private void initRemoteView(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        
        Rect rect = new Rect();
        // The product is cast to int before halving. For example, with density 3 and a 1080x2340
        // screen, 266*3=798 and half of that is 399, giving left 141, right 939, top 771 and
        // bottom 1569. With density 2.75, 731.5 truncates to 731 and halves to 365.
        rect.left = (screenWidth / 2) - (int) (density * boundingSize) / 2;
        rect.right = (screenWidth / 2) + (int) (density * boundingSize) / 2;
        rect.top = (screenHeight / 2) - (int) (density * boundingSize) / 2;
        rect.bottom = (screenHeight / 2) + (int) (density * boundingSize) / 2;
        
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build();
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean bVisible) {
                LogUtils.debugWithTag(tag, "onVisibleChanged >>> visible = " + bVisible);
                // A false value leaves the flash button as it is, so once shown it stays visible.
                if (bVisible) {
                    binding.flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {   //监听获取结果的回调
            @Override
            public void onResult(HmsScan[] obj) {
                // Empty or null results are ignored and scanning continues. Only the first code's
                // text is used.
                if (obj == null || obj.length <= 0 || obj[0] == null || TextUtils.isEmpty(obj[0].getOriginalValue())) {
                    return ;
                }
                
                beepManager.playBeepAndVibrate();
                ScanWebActivity.startWithUrl(QRCodeActivity.this, obj[0].getOriginalValue());
                finish();
            }
        });
        
        // remoteView must get onCreate with the saved state before the start, resume, pause, stop
        // and destroy forwards below are meaningful.
        remoteView.onCreate(savedInstanceState);  //相机初始化
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.hwScanContainer.addView(remoteView, lp);
        
        // The flash click handler calls remoteView, so it is bound only after remoteView exists.
        bindLightClick();
    }
    
    private void initScanView() {
        // The finder view only draws the overlay. The area the SDK scans is the rect passed to
        // RemoteView, so changing the frame scale here does not change what gets decoded.
        binding.scanFinderView.setFullScreenScan(false);
        binding.scanFinderView.setMaskColor(ContextCompat.getColor(this, R.color.global_black));
        binding.scanFinderView.setIsLineLaserStyle(true);
        binding.scanFinderView.setScanFrameSizeScale(0.64f);
        // The tip is drawn in white at size 16, with a 60dp offset converted to pixels.
        binding.scanFinderView.setTipText("\u653e\u5165\u6846\u5185\uff0c\u81ea\u52a8\u626b\u63cf", "#FFFFFF", 16, UiUtil.dpToPx(this, 60));
        binding.scanFinderView.setLaserColor(Color.parseColor("#008EF0"));
    }
    
    private void initToolBar() {
        // The toolbar back action closes the scanner.
        binding.titleBar.setCommonToolBarClickListener(this::finish);

        {
            TextView tablumButton = new TextView(this);
            tablumButton.setText("\u76f8\u518c");
            tablumButton.setTextColor(ContextCompat.getColor(this, R.color.global_white));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp.
            tablumButton.setTextSize(2, 16);

            // 先设置Layout Params
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The button is pinned to the end of the title bar, centered vertically, with a 16dp
            // margin on the right.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            layoutParams.rightMargin = UiUtil.dpToPx(this, 16);
            tablumButton.setLayoutParams(layoutParams);

            // 添加到标题栏并设置点击事件
            binding.titleBar.addRightView(tablumButton, this::requestStoragePermission);
        }
    }
    
    private void requestStoragePermission(View v) {
        // A fresh RxPermissions is built on every tap. The picker opens only from the granted
        // callback.
        PermissionHelper2.requestPermission(new RxPermissions(this), this, new PickImageOnGranted(this));
    }
    
    private void toggleLight(View v) {
        // The icon is chosen from the state before switching, so it always shows the new state.
        if (remoteView.getLightStatus()) {
            remoteView.switchLight();
            binding.flushBtn.setImageResource(lightIcons[1]);
        } else {
            remoteView.switchLight();
            binding.flushBtn.setImageResource(lightIcons[0]);
        }
    }
    
    /**
     * 绑定手电筒点击事件
     */
    private void bindLightClick() {
        binding.flushBtn.setOnClickListener(this::toggleLight);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_q_r_code;
    }
    
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_black, 0f)
                .navigationBarColor(R.color.global_black)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();

    }
    
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake while the camera preview is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initToolBar();
        initRemoteView(savedInstanceState);
        initScanView();
        beepManager = new BeepManager(this);
    }
    
    /**
     * This must match the request code passed to forResult in PickImageOnGranted.
     */
    private final int REQUEST_PICK_IMAGE = 4;
    /**
     * 400*128*1024 = 52,428,800 pixels. It only decides which failure toast is shown; images of
     * any size are still decoded.
     */
    public static final int MAX_IMAGE_PIXELS = 400 * 128 * 1024;
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing data all return without feedback.
        if (resultCode != RESULT_OK || requestCode != REQUEST_PICK_IMAGE || data == null) {
            return;
        }

        try {
            Uri uri = null;
            List<Uri> result = Matisse.obtainResult(data);
            // Only the first picked URI is used, since the picker allows one selection.
            if (!ListUtils.isEmpty(result)) {
                uri = result.get(0);
                LogUtils.errorWithTag(tag, "matisse uri = " + uri.toString());
            }

            if (uri == null) {
                return ;
            }

            // The full-size bitmap is loaded. An IOException here skips decoding and is caught
            // below.
            Bitmap scanBitMap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            // Photo mode decodes the still image instead of a camera frame.
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, scanBitMap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
            if(hmsScans.length > 0) {
                String text = hmsScans[0] == null ? null : hmsScans[0].getOriginalValue();
                // A null first entry or empty text returns silently, with no toast.
                if (hmsScans[0] == null || TextUtils.isEmpty(text)) {
                    return ;
                }

                ScanWebActivity.startWithUrl(QRCodeActivity.this, text);
                beepManager.playBeepAndVibrate();
                finish();
            } else {
                // Example: an 8000x7000 image has 56,000,000 pixels, which exceeds 52,428,800, so
                // the size toast is shown. A 4000x3000 image (12,000,000 pixels) gets the other
                // toast.
                if (scanBitMap != null && scanBitMap.getWidth() * scanBitMap.getHeight() > MAX_IMAGE_PIXELS) {
                    ToastUtils.showPureTextToast("\u56fe\u7247\u5c3a\u5bf8\u8fc7\u5927");
                } else {
                    ToastUtils.showPureTextToast("\u89e3\u6790\u5931\u8d25");
                }
            }
        } catch (IOException e) {
            // The error is only printed, and the screen stays open for another attempt.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The overlay is released before the base teardown, and the camera view after it.
        binding.scanFinderView.release();
        super.onDestroy();
        remoteView.onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }


}
