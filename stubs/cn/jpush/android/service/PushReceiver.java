// Stand-in for JPush (cn.jpush.android, not served by Maven Central): the SDK's receiver. With no push server, a run hands it a push as a broadcast; it shows the notification, hands the message to the app's JPushMessageService (or, without one, JPushMessageReceiver), and on a tap on the notification opens the page the push names.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Declared in the manifest with the three actions below. A push is given as
 * {@code new Intent(ACTION_NOTIFICATION).setPackage(app).putExtra(EXTRA_TITLE, ..).putExtra(EXTRA_ALERT, ..)
 * .putExtra(EXTRA_EXTRA, "{json}")}, optionally with EXTRA_MSG_ID and EXTRA_INTENT_URI (the page to open, in
 * {@code Intent.toUri(Intent.URI_INTENT_SCHEME)} form, as the push API's intent url; else the launcher opens).
 */
public class PushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";

    /** A notification arrives from the push server. */
    public static final String ACTION_NOTIFICATION = "cn.jpush.android.intent.NOTIFICATION_RECEIVED_PROXY";
    /** A custom (in-app) message arrives: EXTRA_MESSAGE and EXTRA_EXTRA. */
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE_RECEIVED_PROXY";
    /** Sent by a tap on a notification this receiver showed. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED_PROXY";

    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_INTENT_URI = "cn.jpush.android.INTENT_URI";
    private static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    /** The extra the opened page finds the push in (JSON: msg_id, n_title, n_content, n_extras). */
    private static final String KEY_OPENED_EXTRA = "JMessageExtra";
    private static final String CHANNEL_ID = "jpush_stand_in";

    private static int nextNotificationId = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_NOTIFICATION.equals(action)) {
            NotificationMessage message = notificationOf(intent);
            int notificationId = nextNotificationId++;
            showNotification(context, intent, message, notificationId);
            deliver(context, "onNotifyMessageArrived", NotificationMessage.class, message);
        } else if (ACTION_MESSAGE.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            deliver(context, "onMessage", CustomMessage.class, message);
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0));
            NotificationMessage message = notificationOf(intent);
            deliver(context, "onNotifyMessageOpened", NotificationMessage.class, message);
            openPage(context, intent, message);
        }
    }

    private static NotificationMessage notificationOf(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
        return message;
    }

    private static void showNotification(Context context, Intent push, NotificationMessage message, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = new Intent(ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName());
        Bundle extras = push.getExtras();
        if (extras != null) {
            open.putExtras(extras);
        }
        open.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, notificationId, open, flags);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(push.getStringExtra(EXTRA_TITLE))
                .setContentText(message.notificationContent)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(notificationId, builder.build());
    }

    private static void openPage(Context context, Intent opened, NotificationMessage message) {
        Intent page = null;
        String uri = opened.getStringExtra(EXTRA_INTENT_URI);
        if (uri != null && !uri.isEmpty()) {
            try {
                page = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            } catch (java.net.URISyntaxException e) {
                Log.e(TAG, "bad intent uri " + uri, e);
            }
        }
        if (page == null) {
            page = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (page == null) {
            return;
        }
        JSONObject content = new JSONObject();
        try {
            content.put("msg_id", opened.getStringExtra(EXTRA_MSG_ID));
            content.put("n_title", opened.getStringExtra(EXTRA_TITLE));
            content.put("n_content", message.notificationContent);
            String extras = message.notificationExtras;
            if (extras != null) {
                try {
                    content.put("n_extras", new JSONObject(extras));
                } catch (JSONException notAnObject) {
                    content.put("n_extras", extras);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "cannot build the opened message", e);
        }
        page.putExtra(KEY_OPENED_EXTRA, content.toString());
        page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(page);
    }

    /**
     * Calls the callback on the app's JPushMessageService subclass (action cn.jpush.android.intent.SERVICE_MESSAGE in
     * the manifest) or, when it declares none, on its JPushMessageReceiver subclass (cn.jpush.android.intent.RECEIVER_MESSAGE),
     * on the main thread, as the SDK does.
     */
    public static <T> void deliver(Context context, String callback, Class<T> type, T message) {
        Context app = context.getApplicationContext();
        PackageManager pm = app.getPackageManager();
        List<ResolveInfo> found = pm.queryIntentServices(
                new Intent("cn.jpush.android.intent.SERVICE_MESSAGE").setPackage(app.getPackageName()), 0);
        String className = null;
        if (!found.isEmpty()) {
            className = found.get(0).serviceInfo.name;
        } else {
            found = pm.queryBroadcastReceivers(
                    new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").setPackage(app.getPackageName()), 0);
            if (!found.isEmpty()) {
                className = found.get(0).activityInfo.name;
            }
        }
        if (className == null) {
            Log.w(TAG, "no JPushMessageService or JPushMessageReceiver declared; " + callback + " dropped");
            return;
        }
        final String target = className;
        Runnable call = () -> {
            try {
                // A plain new instance is made for every callback, unlike a component Android
                // creates itself: a service's onCreate never runs and no base context is attached,
                // so the app's callbacks work only through the context argument and keep no fields
                // from one call to the next.
                Object component = Class.forName(target, true, app.getClassLoader()).getDeclaredConstructor().newInstance();
                Method method = component.getClass().getMethod(callback, Context.class, type);
                method.invoke(component, app, message);
            } catch (InvocationTargetException e) {
                // The app's own callback failed: let it fail as it would under the SDK.
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot call " + target + "." + callback, e);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
