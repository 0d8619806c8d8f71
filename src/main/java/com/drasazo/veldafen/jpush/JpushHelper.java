/*
 * Turns off JPush debug mode and then initialises the SDK with the given context, in that order.
 */
package com.drasazo.veldafen.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JpushHelper {
    private static final String TAG ="JpushHelper";


    public static void init(Context context) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);

    }
}
