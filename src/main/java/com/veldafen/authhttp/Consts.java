/*
 * Finds the application Context by reflection and uses it to broadcast a logout request, carrying
 * a force flag, to a receiver component inside the app's own package. TokenInterceptor calls
 * logout(true) after cancelling all requests, either when a token can't be refreshed or when a
 * response body reports it invalid.
 */
package com.veldafen.authhttp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.veldafen.log.LogSingleTon;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Consts {
    public static final String ACTION_MY_LOG_OUT = "action_my_log_out";
    public static final String EXTRA_IS_FORCE_LOG_OUT = "extra_is_force_log_out";

    public static synchronized Context getContext() {
        try {
            // Calls the static ActivityThread.currentActivityThread() and then its
            // getApplication(), so callers need not pass a Context; any reflection failure is
            // printed and null is returned.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getMethod("currentActivityThread");
            Object activity = currentActivityThread.invoke(activityThread);
            Method getApplicationMethod = activity.getClass().getMethod("getApplication");
            return (Context) getApplicationMethod.invoke(activity);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void logout(boolean isForceLogOutFlag) {
        Context context = getContext();
        LogSingleTon.d("LogOutReceiver", "LogoutReceiver Logout static method >>>> " + context);
        // Without a Context nothing is sent, so the logout request is dropped silently.
        if (context == null) return;
        Intent intent = new Intent(Consts.ACTION_MY_LOG_OUT);
        intent.putExtra(Consts.EXTRA_IS_FORCE_LOG_OUT, isForceLogOutFlag);
        // The explicit component restricts delivery to that one receiver class in this package.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.drasazo.veldafen.module.login.LogOutReceiver"));
        context.getApplicationContext().sendBroadcast(intent);
    }
}
