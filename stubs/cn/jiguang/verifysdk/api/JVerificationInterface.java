// Stand-in for JVerification (cn.jiguang.verifysdk, not served by Maven Central): there is no carrier gateway here, so one-key login is never available: checkVerifyEnable answers false and loginAuth answers code 6001 (no login token), on which the app falls back to its other log-ins.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {

    public static final int CODE_NO_TOKEN = 6001;
    public static final int CODE_DISMISSED = 0;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        // Fixed false on every device, where JVerification checks whether the current network and
        // SIM allow one-key login.
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** Answers on the main thread, as the SDK does; no auth page is shown. */
    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_NO_TOKEN, "one-key login is not available on this device", "", null));
        }
    }

    /** No auth page is ever open, so dismissing always succeeds. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onResult(CODE_DISMISSED, "dismissed"));
        }
    }
}
