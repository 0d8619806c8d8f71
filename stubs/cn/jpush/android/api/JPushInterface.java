// Stand-in for JPush (cn.jpush.android, not served by Maven Central): no push service is reached; registration, alias and badge stay on the device, their results go to the app's JPushMessageService as the SDK's would (see PushReceiver, which also takes the pushes a run gives), and the notification calls act on the system NotificationManager.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

import cn.jpush.android.service.PushReceiver;

public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private JPushInterface() {
    }

    /** There is no SDK log to switch on or off. */
    public static void setDebugMode(boolean debug) {
    }

    /** Gives this install a registration id (kept across starts); the app hears onRegister once, onConnected each start. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("registration_id")) {
            // A random 32-hex-digit id made on the device itself, where JPush gets the
            // registration id from its server.
            String registrationId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", registrationId).apply();
            later(() -> PushReceiver.deliver(context, "onRegister", String.class, registrationId));
        }
        later(() -> PushReceiver.deliver(context, "onConnected", boolean.class, true));
    }

    /** Empty until init ran, as with the real SDK before it registers. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    /** Error code 0 (set) reaches the app's onAliasOperatorResult after this returns. */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        later(() -> PushReceiver.deliver(context, "onAliasOperatorResult", JPushMessage.class,
                new JPushMessage(sequence, 0, alias, null, null, false, null)));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        // Always reports success (error 0), where JPush reports a nonzero code when its server
        // call fails.
        later(() -> PushReceiver.deliver(context, "onAliasOperatorResult", JPushMessage.class,
                new JPushMessage(sequence, 0, null, null, null, false, null)));
    }

    public static void setBadgeNumber(Context context, int number) {
        // Only recorded in preferences, so the launcher badge never changes; JPush sets the badge
        // on launchers that support it.
        prefs(context).edit().putInt("badge", number).apply();
    }

    /** 1 when the app may post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** The SDK answers asynchronously, on the main thread. */
    private static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
