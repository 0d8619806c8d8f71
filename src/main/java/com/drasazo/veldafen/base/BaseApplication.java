/*
 * onCreate first publishes the static context. It then starts the parts that run regardless of
 * consent: logging, crash handling, the loading-state views, the refresh footer, the permission
 * interceptor, the activity callbacks, IM and the Flutter bridge. Last, it runs initSdks with the
 * stored agreement flag. initSdks and getWxApiInstance are static, so the agreement flow can call
 * them later without an instance.
 */
package com.drasazo.veldafen.base;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.billy.android.loading.Gloading;
import com.flyjingfish.android_aop_core.utils.AndroidAop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.bridge.FlutterBridge;
import com.drasazo.veldafen.jpush.JpushHelper;
import com.drasazo.veldafen.layoutpermission.PermissionInterceptor;
import com.drasazo.veldafen.multiversion.CurrentActivityTracker;
import com.drasazo.veldafen.util.AppLifecycleCallback;
import com.drasazo.veldafen.util.CrashHandler;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.MmkvUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldafen.imcore.IMClient;
import com.veldafen.mvvm.utils.AppContextUtils;

import app.constants.AppConstants;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The manifest's application. Third-party SDKs start only once the user has accepted the
 * agreement: here on later starts, from SplashActivity on the first.
 */
@HiltAndroidApp(Application.class)
public class BaseApplication extends Hilt_BaseApplication {
    /**
     * Read from Kotlin as {@code BaseApplication.appContext}; Java callers use getAppContext().
     */
    public static Context appContext;

    /**
     * Created by the first getWxApiInstance call and reused after that.
     */
    private static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, since initSdks and getWxApiInstance pass it on to the SDKs.
        appContext = this;
        AppContextUtils.init(this);
        LogUtils.init(this);
        CrashHandler.getInstance().init(this);
        // Every Gloading holder builds its state views through MultiStateAdapter, which
        // LoadingStatusBinder relies on.
        Gloading.initDefault(new MultiStateAdapter());
        // The refresh layout's kernel brings no footer, and without one a load-more never finishes (the list stays
        // stuck where it opened): every list pages with the library's classic footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        AndroidAop.INSTANCE.setOnCustomInterceptListener(new PermissionInterceptor());
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        // The tracker also hangs MultiVersionFragmentLifecycleCallback on every FragmentActivity.
        registerActivityLifecycleCallbacks(CurrentActivityTracker.getInstance());
        IMClient.get().init(this);
        FlutterBridge.getInstance().init2(this);
        // A missing flag counts as not agreed, so on a fresh install no consent-gated SDK starts
        // here.
        initSdks(MmkvUtil.getBoolean("App", "showAgreementBefore", false));
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Does nothing until the agreement has been accepted.
     */
    public static void initSdks(boolean agreed) {
        if (!agreed) {
            return;
        }
        JpushHelper.init(appContext);
        // Called for its side effect, which creates and registers the WeChat API once.
        getWxApiInstance();
        // AMap's location SDK refuses to start until the privacy terms are shown and agreed.
        AMapLocationClient.updatePrivacyShow(appContext, true, true);
        // Shown and agreed are both reported as true, on the grounds that initSdks only gets past
        // its guard once the user has agreed.
        AMapLocationClient.updatePrivacyAgree(appContext, true);
    }

    public static IWXAPI getWxApiInstance() {
        // Later calls return the same instance without registering again.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(appContext, AppConstants.WECHAT_APP_ID, true);
            wxApi.registerApp(AppConstants.WECHAT_APP_ID);
        }
        return wxApi;
    }
}
