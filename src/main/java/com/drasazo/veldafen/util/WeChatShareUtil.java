/*
 * Sends web-page shares and mini program launches to WeChat through its open SDK.
 * shareWebpageWithLogo picks a thumbnail: the clinic avatar loaded with Glide, or the bundled
 * launcher logo. It passes the thumbnail through shareWebpageWithDrawable to shareWebpage, which
 * builds the message and sends it to a chat session. Both sending paths first check that the
 * WeChat app is installed and show a toast instead of sending when it is not.
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.drasazo.veldafen.manager.UserInfoManager;

public class WeChatShareUtil {
    private static final String LOG_TAG = "ShareUtil";
    public static final String MINI_PROGRAM_USER_NAME = "gh_xxxxxxxxxxxx";  // 小程序ID

    /**
     * Package-private entry used by the Glide callbacks below; it only forwards to
     * shareWebpageWithDrawable.
     */
    static void shareWebpageDefault(IWXAPI iwxapi, String webpageUrl, String title, String description, Drawable drawable) {
        shareWebpageWithDrawable(iwxapi, webpageUrl, title, description, drawable);
    }

    /**
     * @param userName 需要跳转的小程序原始id
     * @param path     需要跳转的小程序页面路径
     */
    public static void launchMiniProgram(IWXAPI iwxapi, String userName, String path) {
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showPureTextToast("您还没有安装微信");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径
        // The launch always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req);
    }

    private static void shareWebpageWithDrawable(IWXAPI iwxapi, String webpageUrl, String title, String description, Drawable drawable) {
        // Only a BitmapDrawable yields a bitmap here; any other drawable, or null, is shared
        // without a thumbnail.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            shareWebpage(iwxapi, webpageUrl, title, description, bitmap);
        } else {
            shareWebpage(iwxapi, webpageUrl, title, description, null);
        }
    }

    public static void shareWebpageWithLogo(final Context context, final String webpageUrl, final String title, final String description) {
        String logoUrl;
        // A null or empty avatar leaves logoUrl empty, which selects the bundled logo below.
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getClinicAvatar())) {
            logoUrl = "";
        } else {
            logoUrl = ImageUtil.buildOssViewUrl(UserInfoManager.getInstance().getClinicAvatar());
        }
        if (TextUtils.isEmpty(logoUrl)) {
            Drawable drawable = ContextCompat.getDrawable(context.getApplicationContext(), R.mipmap.launcher_logo);
            shareWebpageWithDrawable(BaseApplication.getWxApiInstance(), webpageUrl, title, description, drawable);
        } else {
            // The avatar loads asynchronously at 100 by 100 pixels, so the share is sent later
            // from a callback; a failed load falls back to the launcher logo. The application
            // context ties the load to the app rather than to a screen.
            Glide.with(context.getApplicationContext())
                    .load(logoUrl)
                    .into(new SimpleTarget<Drawable>(100, 100) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            shareWebpageDefault(BaseApplication.getWxApiInstance(), webpageUrl, title, description, resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            shareWebpageDefault(BaseApplication.getWxApiInstance(), webpageUrl, title, description, ContextCompat.getDrawable(context.getApplicationContext(), R.mipmap.launcher_logo));
                        }
                    });
        }
    }

    /**
     * 分享
     */
    public static void shareWebpage(IWXAPI iwxapi, String webpageUrl, String title, String description, Bitmap bitmap) {
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showPureTextToast("您还没有安装微信");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // A recycled bitmap is skipped, because turning it into a thumbnail would throw.
        if (bitmap != null && !bitmap.isRecycled()) {
            msg.setThumbImage(bitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction identifier.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the page to a chat conversation rather than to Moments or
        // Favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }
}
