/*
 * Static helper that picks the picture permissions for the running Android version and requests
 * them through RxPermissions. It maps the one boolean result onto a callback whose reject hook
 * defaults to a no-op.
 */
package com.drasazo.veldafen.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;

import com.drasazo.veldafen.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for access to the device's pictures (album pick and image save): READ_MEDIA_IMAGES from
 * Android 13, the external-storage pair before.
 */
public class PermissionHelper2 {

    private PermissionHelper2() {
    }

    static String[] storagePermissions() {
        // TIRAMISU is API 33; below it both storage permissions are returned, and the request
        // counts as granted only if both are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * A refusal shows a toast and calls onReject.
     */
    @SuppressLint("CheckResult")
    public static void requestPermission(RxPermissions rxPermissions, Activity activity, PermissionRequester.PermissionCallback callback) {
        // The Disposable is dropped and a stream error is only printed, reaching no callback.
        rxPermissions.request(storagePermissions()).subscribe(granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                ToastUtils.showPureTextToast("请在设置中开启存储权限");
                callback.onReject();
            }
        }, Throwable::printStackTrace);
    }

    public static class PermissionRequester {

        public abstract static class PermissionCallback {

            public abstract void onGranted();

            public void onReject() {
            }
        }
    }

}
