/*
 * Singleton with two separate checks for clocking in. One is an RxPermissions request for both
 * location permissions, mapped onto a three-way callback. The other is a synchronous test of
 * whether the location service is off, answered through the two-way callback.
 */
package com.drasazo.veldafen.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Location permission for clocking in: asking for it, and checking whether the location service is on.
 */
public class PermissionHelper {

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    /**
     * Fine and coarse location are asked together; the rationale check after a refusal looks only
     * at the first one, fine location.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private PermissionHelper() {
    }

    /**
     * Asks for the location permissions; a refusal calls onNeverAskAgain when the system will not
     * ask again, else onDenied.
     */
    @SuppressLint("CheckResult")
    public void requestWithRx(RxPermissions rxPermissions, Activity activity, Callbacks.Full callback) {
        // RxPermissions emits one boolean for several permissions, true only when every one is
        // granted; the Disposable is dropped and errors are only printed.
        rxPermissions.request(LOCATION_PERMISSIONS).subscribe(granted -> {
            if (granted) {
                callback.onGranted();
            } else if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS[0])) {
                callback.onNeverAskAgain();
            } else {
                callback.onDenied();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Asks nothing: onGranted when the location service is off (the caller then asks to switch it on), else onDenied.
     */
    public void request(Activity activity, Callbacks.Simple callback) {
        // A null activity or a missing LocationManager ends in onDenied, the same answer as a
        // location service that is on.
        LocationManager manager = activity == null ? null : (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && !LocationManagerCompat.isLocationEnabled(manager)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /**
     * Full extends Simple, so a Full callback also fits request.
     */
    public static class Callbacks {

        public interface Simple {
            void onGranted();

            void onDenied();
        }

        public interface Full extends Simple {
            void onNeverAskAgain();
        }
    }

}
