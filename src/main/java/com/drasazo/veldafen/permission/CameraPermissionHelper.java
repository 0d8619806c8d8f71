/*
 * Static helper that runs an RxPermissions camera request and turns its one boolean into calls on
 * a callback. The callback's deny hooks default to doing nothing, so callers override only what
 * they need.
 */
package com.drasazo.veldafen.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.drasazo.veldafen.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for the camera permission (taking photos, scanning, web pages that use the camera).
 */
public class CameraPermissionHelper {

    private CameraPermissionHelper() {
    }

    /**
     * A refusal shows a toast and calls onDenied, or onDeniedForever when the system will not ask
     * again.
     */
    @SuppressLint("CheckResult")
    public static void requestPermission(RxPermissions rxPermissions, Activity activity, PermissionCallbackSet.PermissionCallback callback) {
        // The Disposable is dropped, hence the CheckResult suppression; a stream error is only
        // printed and reaches no callback.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                ToastUtils.showPureTextToast("请在设置中开启相机权限");
                // After a refusal, a false rationale answer means the system will not ask again; a
                // null activity skips that check and ends in onDenied.
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    callback.onDeniedForever();
                } else {
                    callback.onDenied();
                }
            }
        }, Throwable::printStackTrace);
    }

    public static class PermissionCallbackSet {

        public abstract static class PermissionCallback {

            public abstract void onGranted();

            public void onDenied() {
            }

            public void onDeniedForever() {
            }
        }
    }

}
