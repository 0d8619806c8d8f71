package com.drasazo.veldafen.module.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drasazo.veldafen.event.EventMessage;

import javax.inject.Inject;
import javax.inject.Named;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.HttpHelper;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.LoginInfo;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.AppBuildConfig;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CheckAppVersionRespBean;
import com.drasazo.veldafen.bean.UnReadMessageRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.databinding.ActivityMainBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.manager.LoginStateManager;
import com.drasazo.veldafen.manager.PrivacyUpdateDelegate;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.jpush.JpushMessageHelper;
import com.drasazo.veldafen.module.mall.MallFragment;
import com.drasazo.veldafen.module.message.MessageFragment;
import com.drasazo.veldafen.module.mine.SettingFragment;
import com.drasazo.veldafen.module.order.OrderFragment;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;
import com.drasazo.veldafen.multiversion.MultiVersionConfigManager;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MessageApi;
import com.drasazo.veldafen.util.DeviceIdUtil;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.NewBottomBarLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页面
 *
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.MAIN_ACTIVITY_VISIT)
@AndroidEntryPoint
public class MainActivity extends HiltMainActivityBase<ActivityMainBinding, BaseViewModel>
        implements NewBottomBarLayout.OnTabSelectedListener {
    // Fragment 标签
    private static final String WORK_BENCH_FRAGMENT_TAG = "WorkBenchFragment";
    private static final String ORDER_FRAGMENT_TAG = "OrderFragment";
    private static final String MESSAGE_FRAGMENT_TAG = "MessageFragment";
    private static final String SETTING_FRAGMENT_TAG = "SettingFragment";
    private static final String MALL_FRAGMENT_TAG = "MallFragment";
    /**
     * This bundle key carries the selected tab across activity recreation.
     */
    private static final String KEY_SELECTED_FRAGMENT_TAG = "selected_fragment_tag";
    @Inject
    Repository appModel;
    @Inject
    @Named("Activity")
    PermissionHolder permissionChecker;

    /**
     * This is the tag of the current tab. Back handling reads it and onSaveInstanceState stores
     * it.
     */
    private String selectedTag = null;
    /**
     * True during the 2000 ms window after the first Back press.
     */
    private boolean exitPending = false; // 两次返回退出
    private final LoginStateManager appVersionManager = new LoginStateManager();
    private Handler mainHandler;
    private PrivacyUpdateDelegate privacyUpdateDelegate;

    private BroadcastReceiver foregroundReceiver; // 退到后台 -> 下次回到前台 重置弹版本检测dialog逻辑
    /**
     * The workbench badge is (includeBadgeCount ? badgeCount : 0) + (includeExtraBadge ?
     * extraBadgeCount : 0).
     */
    private int extraBadgeCount = 0;
    private boolean includeExtraBadge = true;
    private int badgeCount = 0;
    private boolean includeBadgeCount = true;
    private boolean initialized = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.content_page_container)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(Looper.getMainLooper());
        // After recreation, the last selected tab is restored. A fresh start opens the workbench.
        if (savedInstanceState != null) {
            selectedTag = savedInstanceState.getString(KEY_SELECTED_FRAGMENT_TAG);
        } else {
            selectedTag = WORK_BENCH_FRAGMENT_TAG;
        }
        binding.bottomBar.setListener(this);
        // The listener is attached first, so a callback fired by setCurrentByTag is not lost.
        binding.bottomBar.setCurrentByTag(selectedTag);

        // 初始化布局权限
        List<UserInfoBean.AuthsDTO> userAuths = UserInfoManager.getInstance().getAuths();
        // The registry is loaded before the holder is reset and re-injected below, so injection
        // works from the current user's auths.
        PermissionRegistry.loadPermissions(userAuths);
        onUserAuthsChanged(userAuths);

        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        // Without stored user info, the service versions are left as they are.
        if (userInfo != null) {
            MultiVersionConfigManager.getInstance().setServiceVersions(userInfo.getFunctions());
        }

        appModel.getClinicOperate().refresh();
        privacyUpdateDelegate = new PrivacyUpdateDelegate(this);
        // Clinic-change observation starts only through this callback from the privacy check.
        privacyUpdateDelegate.checkPrivacy(this::observeLoginState);
        registerForegroundReceiver();
        JpushMessageHelper.handleJpushIntent(this, getIntent());
        // 设置推送别名，其结果（事件 1028）在下面绑定到后台
        JpushMessageHelper.setAttendanceAlias(this);

        // 获取未读消息
        fetchUnreadMessageCount();
        // 登录IM，聊天的 WebSocket 随之连接
        loginIM(userInfo);
    }

    /**
     * The IM session is keyed by the clinic's authorised service account, so log-in waits for it; without one, chat
     * stays off. LogOutReceiver logs out of IM again.
     */
    private void loginIM(UserInfoBean userInfo) {
        if (userInfo == null || IMClient.get().getAuthService().isLogin()) {
            return;
        }
        compositeDisposable.add(appModel.getClinicOperate().checkOfficialAccountAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        LoginInfo loginInfo = new LoginInfo();
                        loginInfo.setServerId(rsp.getData().getWxAppId());
                        loginInfo.setCorpId(userInfo.getCorpId());
                        loginInfo.setPersonId(userInfo.getPersonId());
                        loginInfo.setUserId(userInfo.getId());
                        loginInfo.setUserName(userInfo.getNickName());
                        loginInfo.setDeviceId(DeviceIdUtil.getDeviceID(this));
                        loginInfo.setDeviceType("Android");
                        IMClient.get().login(loginInfo, System.getProperty("veldafen.api.wsUrl", AppBuildConfig.WEBSOCKET_URL), userInfo.getClinicAvatar());
                    }
                }, e -> LogUtils.errorWithTag(tag, "IM login error message = " + e.getMessage())));
    }

    /**
     * A missing or null "m-appointment" entry counts as false and hides the order tab.
     */
    public void injectLayoutPermission(Map<String, Boolean> permissionModel) {
        boolean enableAppointment = Boolean.TRUE.equals(permissionModel.get("m-appointment"));
        LogUtils.debugWithTag(tag, " enableAppointment " + enableAppointment);
        binding.orderItem.setVisibility(enableAppointment ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null in place of Unit because the caller takes a Kotlin function type.
     */
    private Unit observeLoginState() {
        appModel.getClinicOperate().getClinicChanged().observe(this, this::onPrivacyAccepted);
        return null;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every auths change re-runs the layout permission injection.
        appModel.getClinicOperate().getUserAuths().observe(this, this::onUserAuthsChanged);
        // 观察商城是否可访问
        appModel.getClinicOperate().getMallEnabled()
                .observe(this, this::setUnreadVisible);
    }

    /**
     * 控制商城tab可访问性
     */
    private void setUnreadVisible(Boolean hasAuth) {
        // A null value counts as no access and hides the mall tab.
        binding.mallItem.setVisibility(Boolean.TRUE.equals(hasAuth) ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新底部徽章计数
     */
    private void refreshBadge() {
        // Example: badgeCount 5 and extraBadgeCount 3 with both included gives 8. With
        // includeBadgeCount false it gives 3.
        int safeCount = includeBadgeCount ? badgeCount : 0;
        if (includeExtraBadge) {
            safeCount += extraBadgeCount;
        }
        binding.workbenchItem.setBadge(safeCount);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.debugWithTag(tag, "onNewIntent >>>");
        // When this activity is reused, push payloads arrive here rather than through getIntent().
        JpushMessageHelper.handleJpushIntent(this, intent);
    }

    @Override
    public void onBackPressed() {
        // On the mall tab, Back first walks the MallFragment's own history. Double-press exit
        // applies only when that fragment is absent.
        if (MALL_FRAGMENT_TAG.equals(selectedTag)) {
            Fragment mallFragment = getSupportFragmentManager()
                    .findFragmentByTag(MALL_FRAGMENT_TAG);
            if (mallFragment instanceof MallFragment) {
                MallFragment mallFragTmp = (MallFragment) mallFragment;
                if (mallFragTmp.canGoBack()) {
                    mallFragTmp.goBack();
                } else {
                    mallFragTmp.handleBack();
                }
            } else {
                handleBackPress();
            }
        } else {
            handleBackPress();
        }
    }

    /**
     * 处理返回键逻辑
     */
    private void handleBackPress() {
        // The first press arms a 2000 ms window. A second press inside it sends the user to the
        // home screen instead of finishing this activity.
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showPureTextToast(getResources().getString(R.string.back_again_exit_app));
            binding.rootLayout.postDelayed(this::resetExitPending, 2000);
        } else {
            // This leaves the task alive in the background rather than destroying the activity
            // stack.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }

    private void resetExitPending() {
        exitPending = false;
    }

    /**
     * 注册前台回调
     * app退到后台 下次进入后 重置弹框逻辑
     */
    private void registerForegroundReceiver() {
        // Each "app_into_foreground" broadcast clears the shown flag, so the update dialog may
        // appear again after returning from background.
        foregroundReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                appVersionManager.setUpdateDialogShown(false);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("app_into_foreground");
        LocalBroadcastManager.getInstance(this).registerReceiver(foregroundReceiver, filter);
    }

    private void onUserAuthsChanged(List<UserInfoBean.AuthsDTO> userAuths) {
        // Null auths leave the current layout permissions untouched.
        if (userAuths == null) {
            return;
        }
        // 权限有变化更新
        permissionChecker.applyEffect();
        permissionChecker.injectPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        privacyUpdateDelegate.dispose();
        appVersionManager.release();
        mainHandler.removeCallbacksAndMessages(null);
        // This matches the registration in registerForegroundReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(foregroundReceiver);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // initView reads this back to reselect the same tab.
        outState.putString(KEY_SELECTED_FRAGMENT_TAG, selectedTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUserDetailUpdate(EventMessage messageEvent) {
        int eventId = messageEvent.code;
        // Event 1003 refetches the count. A successful fetch posts 1018, handled below.
        if (eventId == 1003) {
            // 监听消息页未读数变化
            fetchUnreadMessageCount();
        } else if (eventId == 1018) {
            // 更新未读消息数
            binding.messageItem.setBadge(messageEvent.value);
            int realCount = 0;
            // The tab badge gets the raw count, but the app icon badge is clamped to 0..99.
            // Example: 150 gives 99, and -2 gives 0.
            if (messageEvent.value > 0) {
                realCount = Math.min(messageEvent.value, 99);
            }
            JPushInterface.setBadgeNumber(this, realCount);
        } else if (eventId == 1020) {
            // jpush 消息
            JpushMessageHelper.onNotifyMessageArrived(messageEvent);
        } else if (eventId == 1023) {
            // App 更新dialog弹窗开关
            appVersionManager.setUpdateDialogShown(false);
        } else if (eventId == 1028) {
            // JPush的SDK回调接口
            if (messageEvent.data instanceof JPushMessage) {
                JPushMessage message = (JPushMessage) messageEvent.data;
                int sequence = message.getSequence();
                // Sequence 1000 reports an alias set and 1001 an alias delete. Error code 6002
                // goes to the conflict handler, and any other nonzero code is reported.
                if (sequence == 1000) {
                    if (message.getErrorCode() == 0) {
                        JpushMessageHelper.bindAttendanceAlias(message.getAlias());
                    } else if (message.getErrorCode() == 6002) {
                        JpushMessageHelper.retryBindAliasOnError(message);
                    } else {
                        HttpHelper.getInstance().reportWarning("jPushMessage set alias error["
                                + message.getErrorCode() + "], " + message);
                    }
                } else if (sequence == 1001) {
                    if (message.getErrorCode() != 0) {
                        HttpHelper.getInstance().reportWarning("jPushMessage delete alias error["
                                + message.getErrorCode() + "], " + message);
                    }
                }
            }
        }
    }

    @Override
    public void onTabSelected(@NonNull NewBottomBarLayout.TabItem selectedItem, @Nullable NewBottomBarLayout.TabItem lastItem) {
        //当前选中的Item
        selectedTag = selectedItem.getTabTag();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment targetFragment = fragmentManager
                .findFragmentByTag(selectedTag);
        // On the first visit, the fragment is added under its tag so later lookups find it. An
        // unknown tag yields null and changes nothing.
        if (targetFragment == null) {
            targetFragment = createFragment(selectedTag);
            if (targetFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                hideVisibleFragments(fragmentManager, transaction);
                transaction.add(R.id.content_page_container, targetFragment, selectedTag)
                        .show(targetFragment)
                        .commit();
            }
        } else {
            // An existing fragment is re-shown only when the tab actually changed. lastItem is
            // null on the first selection.
            if (lastItem == null || !TextUtils.equals(lastItem.getTabTag(), selectedTag)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                hideVisibleFragments(fragmentManager, transaction);
                transaction.show(targetFragment).commit();
            }
        }

        if (MALL_FRAGMENT_TAG.equals(selectedTag)) {
            // The bottom bar is hidden for the mall tab. This method never shows it again, so that
            // is left to setBottomNavVisible callers.
            setBottomNavVisible(false);
            Fragment mallFrag = fragmentManager.findFragmentByTag(MALL_FRAGMENT_TAG);
            if (mallFrag instanceof MallFragment) {
                ((MallFragment) mallFrag).onShow();
            }
        }

        if (WORK_BENCH_FRAGMENT_TAG.equals(selectedTag)) {
            binding.contentPageContainer.setBackgroundResource(R.drawable.shape_work_bench_bg);
        } else if (SETTING_FRAGMENT_TAG.equals(selectedTag)) {
            binding.contentPageContainer.setBackgroundResource(R.drawable.shape_setting_bg);
        } else {
            binding.contentPageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.global_white));
        }
    }

    /**
     * Hides every visible fragment in the manager, not only tab fragments.
     */
    private void hideVisibleFragments(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                fragmentTransaction.hide(fragment);
            }
        }
    }

    /**
     * 动态创建Fragment
     */
    @Nullable
    private Fragment createFragment(String fragmentTag) {
        // These tags must match those reported by the bottom bar. Any other tag returns null.
        switch (fragmentTag) {
            case WORK_BENCH_FRAGMENT_TAG:
                return new WorkBenchFragment();
            case ORDER_FRAGMENT_TAG:
                return new OrderFragment();
            case MESSAGE_FRAGMENT_TAG:
                return new MessageFragment();
            case SETTING_FRAGMENT_TAG:
                return new SettingFragment();
            case MALL_FRAGMENT_TAG:
                return new MallFragment();
        }
        return null;
    }

    private void fetchUnreadMessageCount() {
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(MessageApi.class)
                .getUnreadMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainActivity::handleUnreadResponse,
                        this::onUnreadMessageError);
        // Tracked in compositeDisposable alongside the activity's other subscriptions.
        compositeDisposable.add(disposable);
    }

    private static void handleUnreadResponse(RestHttpRsp<UnReadMessageRespBean> httpRsp) throws Exception {
        if (httpRsp.isSuccess()) {
            UnReadMessageRespBean messageResp = httpRsp.getData();
            // A negative total is ignored. Otherwise event 1018 updates both badges.
            if (messageResp.getTotal() >= 0) {
                EventMessage.post(1018,
                        messageResp.getTotal());
            }
        }
    }

    private void onUnreadMessageError(Throwable throwable) throws Exception {
        // Failures are only logged, and the badges keep their last values.
        LogUtils.errorWithTag(tag, "getUnReadMessageNum error message = " + throwable.getMessage());
    }

    private void onPrivacyAccepted(Boolean p) {
        // Null or false is ignored.
        if (Boolean.TRUE.equals(p)) {
            privacyUpdateDelegate.checkForChangeClinic();
        }
    }

    public void setBadgeCount(boolean includeExtraBadge, int extraBadgeCount) {
        this.extraBadgeCount = extraBadgeCount;
        this.includeExtraBadge = includeExtraBadge;
        refreshBadge();
    }

    public void setBottomBadge(boolean includeAllBadge, int badgeNumber) {
        this.badgeCount = badgeNumber;
        this.includeBadgeCount = includeAllBadge;
        refreshBadge();
    }

    /**
     * 控制底部导航的显示和隐藏
     */
    public void setBottomNavVisible(boolean visible) {
        binding.bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 通过代码模拟触发工作台栏的点击事件
     */
    public void performBottomBarClick() {
        binding.workbenchItem.performClick();
    }

    public CheckAppVersionRespBean getAppVersionInfo() {
        return appVersionManager.getAppVersionInfo();
    }

    public void setUpdateDialogShown(boolean shown) {
        appVersionManager.setUpdateDialogShown(shown);
    }
}
