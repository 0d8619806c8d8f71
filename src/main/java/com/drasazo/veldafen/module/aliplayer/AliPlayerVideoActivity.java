/*
 * Full-screen video activity built on AliyunVodPlayerView. Static start methods put the extras on
 * the intent and set the static AliPlayerConfig.currentType before launch. initView reads the
 * extras and configures the view. In URL mode it hands the view a UrlSource. In AUTH mode it
 * fetches a play auth from VideoApi and gives the player a VidAuth once the auth arrives. A
 * favourite toggle calls favorVideo and uses collectPending to block overlapping requests. The
 * play type lives in static AliPlayerConfig fields, so the activity copies it into an instance
 * field on stop, restores it on resume, and saves and restores it through the instance state
 * bundle.
 */
package com.drasazo.veldafen.module.aliplayer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.BarProperties;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.AliyunPlayAuthRespBean;
import com.drasazo.veldafen.bean.CollectVideoReqBean;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean;
import com.drasazo.veldafen.databinding.ActivityAliPlayerVideoBinding;
import com.drasazo.veldafen.module.aliplayer.util.AliPlayerConfig;
import com.drasazo.veldafen.module.aliplayer.widget.AliyunVodPlayerView;
import com.drasazo.veldafen.module.aliplayer.widget.TipsView;
import com.drasazo.veldafen.module.aliplayer.widget.TipsViewBackListener;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import java.lang.ref.WeakReference;

import com.drasazo.veldafen.event.EventMessage;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AliPlayerVideoActivity extends BaseCommonActivity<ActivityAliPlayerVideoBinding, BaseViewModel> {
    /**
     * Taken from the "local_video_path" extra. In URL mode, a non-empty value is played instead of
     * the "url" extra.
     */
    private String localVideoPath;
    private boolean needOnlyFullScreen;
    /**
     * Raw system brightness read once in initView and passed unchanged to the player view.
     */
    private int screenBrightness;
    /**
     * When true, the player shows a choose action. That action returns videoBean as the activity
     * result and closes the activity.
     */
    private boolean isChooseMode;
    /**
     * Set in initView from either accepted extra type. It stays null only in URL mode without a
     * bean extra, which is why setupPlayer checks it before use.
     */
    private CommunicationVideoTypeRespBean videoBean;
    /**
     * Captured from the static currentType when the instance is constructed. The start methods set
     * that static before launching, so the instance sees the requested type. onStop updates it and
     * onResume writes it back to the static.
     */
    private AliPlayerConfig.PlayType playType = AliPlayerConfig.currentType;
    /**
     * True while a favour request is in flight. Both onCollectResult and onCollectError clear it,
     * so a failed request does not lock the toggle.
     */
    private boolean collectPending = false;

    /**
     * Does nothing on a first launch (null bundle). Only the URL ordinal is acted on: for any
     * other saved type, playType keeps its constructed value. A missing hard-decode key reads as
     * false.
     */
    private void restorePlayState(Bundle savedState) {
        if (savedState != null) {
            int currentType = savedState.getInt("mCurrentPlayType");
            if (currentType == AliPlayerConfig.PlayType.URL.ordinal()) {
                playType = AliPlayerConfig.PlayType.URL;
                AliPlayerConfig.urlPath = savedState.getString("mUrlPath");
            }
            AliPlayerConfig.currentType = playType;
            AliPlayerConfig.enableHardDecode = savedState.getBoolean("mEnableHardDecodeType");
        }
    }

    /**
     * Changes only this window's brightness, not the system setting.
     */
    private void setScreenBrightness(int progress) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast applies to progress before the division, so the division is in floating point:
        // 40 becomes 0.4f rather than 0.
        layoutParams.screenBrightness = (float) progress / 100;
        window.setAttributes(layoutParams);
    }

    /**
     * The UsualDTO is sent under the same key as a full bean; initView converts it into a
     * CommunicationVideoTypeRespBean.
     */
    public static void startAuthPlayerWithUsualDto(Context context, CommunicationVideoRespBean.UsualDTO usualDTO, boolean isChooseMode) {
        Intent intent = new Intent(context, AliPlayerVideoActivity.class);
        intent.putExtra(KEY_VIDEO_BEAN, usualDTO);
        intent.putExtra(KEY_IS_CHOOSE_MODE, isChooseMode);
        AliPlayerConfig.currentType = AliPlayerConfig.PlayType.AUTH;
        context.startActivity(intent);
    }

    /**
     * In choose mode the caller gets RESULT_OK with the chosen bean under "extra" through
     * requestCode.
     */
    public static void startAuthPlayerForResult(FragmentActivity activity, CommunicationVideoTypeRespBean videoBean, boolean isChooseMode, int requestCode) {
        Intent intent = new Intent(activity, AliPlayerVideoActivity.class);
        intent.putExtra(KEY_VIDEO_BEAN, videoBean);
        intent.putExtra(KEY_IS_CHOOSE_MODE, isChooseMode);
        AliPlayerConfig.currentType = AliPlayerConfig.PlayType.AUTH;
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * URL playback hides the favourite control and enables download. initView passes
     * compressedOssId and videoExt to the player's download source.
     */
    public static void startUrlPlayer(Context context, String url, String compressedOssId, String videoExt) {
        Intent intent = new Intent(context, AliPlayerVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(KEY_HIDE_VIDEO_COLLECT_STATE, true);
        intent.putExtra(KEY_SHOW_DOWNLOAD_VIDEO, true);
        intent.putExtra("compressedOssId", compressedOssId);
        intent.putExtra("videoExt", videoExt);
        AliPlayerConfig.currentType = AliPlayerConfig.PlayType.URL;
        context.startActivity(intent);
    }

    public static void startAuthPlayer(Context context, CommunicationVideoTypeRespBean videoBean, boolean isChooseMode) {
        Intent intent = new Intent(context, AliPlayerVideoActivity.class);
        intent.putExtra(KEY_VIDEO_BEAN, videoBean);
        intent.putExtra(KEY_IS_CHOOSE_MODE, isChooseMode);
        AliPlayerConfig.currentType = AliPlayerConfig.PlayType.AUTH;
        context.startActivity(intent);
    }

    /**
     * Portrait: content fits inside the system windows and the bars are shown. Landscape: content
     * may extend under the bars and the bars are hidden. Any other orientation value changes
     * nothing. Both branches register adjustLayoutMargins to offset the player for a notch.
     */
    private void updateImmersionBar() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ImmersionBar
                    .with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.global_black, 0.0F)
                    .navigationBarColor(R.color.global_black)
                    .statusBarDarkFont(false)
                    .setOnBarListener(bar -> adjustLayoutMargins(bar))
                    .init();
            // A second builder applies bar visibility after the first builder's colours and fit
            // settings.
            ImmersionBar
                    .with(this)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .init();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar
                    .with(this)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.global_black, 0.0F)
                    .navigationBarColor(R.color.global_black)
                    .statusBarDarkFont(false)
                    .setOnBarListener(bar -> adjustLayoutMargins(bar))
                    .init();
            ImmersionBar
                    .with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
        }
    }

    /**
     * Holds only a weak reference, so the player view keeping this listener does not keep a
     * finished activity alive. The back tap does nothing once the activity is gone.
     */
    private static class TipsBackListener implements TipsViewBackListener{

        private WeakReference<AliPlayerVideoActivity> activityRef;

        public TipsBackListener(AliPlayerVideoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }


        @Override
        public void onBackClick() {
            AliPlayerVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * onRetry fetches a new play auth. Both branches of onError end in reset() on the player view:
     * directly for a loading timeout, and through invokePauseState for any other code.
     */
    private static class TipsListener implements TipsView.OnTipsListener{

        private WeakReference<AliPlayerVideoActivity> activityRef;

        public TipsListener(AliPlayerVideoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTipShow() {

        }

        @Override
        public void onTipHide() {

        }

        @Override
        public void onTipDismiss() {

        }

        @Override
        public void onRetry() {
            AliPlayerVideoActivity activity = activityRef.get();
            if (activity != null) {
                invokeFetchPlayAuth(activity);
            }
        }

        @Override
        public void onError(int errorCode) {
            AliPlayerVideoActivity activity = activityRef.get();
            if (activity != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    activity.binding.aliPlayerView.reset();
                } else {
                    invokePauseState(activity, false);
                }
            }
        }

        @Override
        public void onTipTap() {

        }

        @Override
        public void onTipLongPress() {

        }

        @Override
        public void onClose() {
            AliPlayerVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Forwards brightness changes from the player's gesture to this window through
     * setScreenBrightness.
     */
    private static class ScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener{

        private WeakReference<AliPlayerVideoActivity> activityRef;

        public ScreenBrightnessListener(AliPlayerVideoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightnessChanged(int brightness) {
            AliPlayerVideoActivity activity = activityRef.get();
            if (activity != null) {
                invokeSetScreenBrightness(activity, brightness);
            }
        }
    }

    /**
     * Sets the player view's horizontal margins from the bar flags: getNotchHeight() goes on the
     * left or on the right, or both margins become 0. If the first check fails, nothing changes.
     * The layout params must be RelativeLayout params or the cast throws.
     */
    private void adjustLayoutMargins(BarProperties bar) {
        if (bar.isNotchScreen()) {
            if (bar.isPortrait()) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.aliPlayerView.getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                binding.aliPlayerView.setLayoutParams(params);
            } else {
                if (bar.isLandscapeLeft()) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.aliPlayerView.getLayoutParams();
                    params.leftMargin = bar.getNotchHeight();
                    params.rightMargin = 0;
                    binding.aliPlayerView.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.aliPlayerView.getLayoutParams();
                    params.leftMargin = 0;
                    params.rightMargin = bar.getNotchHeight();
                    binding.aliPlayerView.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Returns 255 if the setting is absent and 0 if reading it throws.
     */
    private int readSystemBrightness() {
        ContentResolver contentResolver = getContentResolver();
        int defVal = 0;
        int systemBrightness = defVal;
        try {
            systemBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread, so the
     * handlers can touch views. The subscription is added to compositeDisposable. Requires
     * videoBean to be set.
     */
    private void fetchPlayAuth() {
        Disposable playAuthDisposable = HttpClientHelper.getInstance().createApi(VideoApi.class)
                .getAliyunPlayAuth(videoBean.getVideoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rspData -> onPlayAuthResult(rspData), error -> onPlayAuthError(error));
        compositeDisposable.add(playAuthDisposable);
    }

    /**
     * The listeners are attached before initPlayer, and the brightness is set after it. When
     * hideVideoCollectState is true, the favourite control is hidden whatever the bean says.
     * Otherwise a favorStatus of "1" shows the item as collected. The favourite click listener
     * exists only when there is a bean, so toggleCollect never runs without one.
     */
    private void setupPlayer(boolean hideVideoCollectState) {
        binding.aliPlayerView.setKeepScreenOn(true);
        // 设置自动播放
        binding.aliPlayerView.setAutoPlay(true);
        binding.aliPlayerView.setNeedOnlyFullScreen(needOnlyFullScreen);
        binding.aliPlayerView.setOnScreenBrightness(new ScreenBrightnessListener(AliPlayerVideoActivity.this));
        binding.aliPlayerView.setOnTipClickListener(new TipsListener(AliPlayerVideoActivity.this));
        binding.aliPlayerView.setOnTipsViewBackClickListener(new TipsBackListener(AliPlayerVideoActivity.this));
        binding.aliPlayerView.initPlayer();
        binding.aliPlayerView.setScreenBrightness(screenBrightness);
        binding.aliPlayerView.initPlayerUi();
        if (hideVideoCollectState) {
            binding.aliPlayerView.setVideoCollectVisibility(false);
        } else if (videoBean != null) {
            binding.aliPlayerView.setVideoCollectState("1".equals(videoBean.getFavorStatus()));
        }
        if (videoBean != null) {
            binding.aliPlayerView.setVideoTitle(videoBean.getVideoName());
            binding.aliPlayerView.setOnCollectVideoClickListener(() -> onCollectClick());
        }
        if (isChooseMode) {
            binding.aliPlayerView.setChooseMode(view -> onChooseClick(view));
        }
    }

    /**
     * URL mode first overwrites the static urlPath with the "url" extra, replacing any value
     * restored from the bundle. AUTH mode is asynchronous: the player gets no source until
     * onPlayAuthResult succeeds. Any other type sets no source.
     */
    private void setupSource() {
        if (AliPlayerConfig.currentType == AliPlayerConfig.PlayType.URL) {
            AliPlayerConfig.urlPath = this.getIntent().getStringExtra("url");
            UrlSource urlSource = new UrlSource();
            if (TextUtils.isEmpty(localVideoPath)) {
                urlSource.setUri(AliPlayerConfig.urlPath);
            } else {
                urlSource.setUri(localVideoPath);
            }
            binding.aliPlayerView.setLocalSource(urlSource);
        } else if (AliPlayerConfig.currentType == AliPlayerConfig.PlayType.AUTH) {
            fetchPlayAuth();
        }
    }

    /**
     * Every value comes from static AliPlayerConfig fields, so settings changed elsewhere in the
     * process apply to the next player that calls this.
     */
    private void configurePlayer() {
        // 是否开启硬件解码
        binding.aliPlayerView.setEnableHardwareDecoder(AliPlayerConfig.enableHardDecode);
        // 渲染镜像
        binding.aliPlayerView.setRenderMirrorMode(AliPlayerConfig.renderMirrorMode);
        // 旋转模式
        binding.aliPlayerView.setRenderRotate(AliPlayerConfig.renderRotate);
        // 带宽预估设置
        binding.aliPlayerView.setDefaultBandWidth(AliPlayerConfig.bandWidthSetting.getBandWidth());
        // scale mode
        binding.aliPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    /**
     * On a successful response with null data, nothing happens and no source is set. On a failed
     * response, the server message is shown. The VidAuth combines the bean's video id, the
     * returned auth and the configured region.
     */
    private void onPlayAuthResult(RestHttpRsp<AliyunPlayAuthRespBean> rspData) throws Exception {
        if (rspData.isSuccess()) {
            AliyunPlayAuthRespBean data = rspData.getData();
            if (data != null) {
                VidAuth vidAuth = new VidAuth();
                vidAuth.setVid(videoBean.getVideoId());
                vidAuth.setPlayAuth(data.getPlayAuth());
                vidAuth.setRegion(AliPlayerConfig.region);
                binding.aliPlayerView.setAuthInfo(vidAuth);
            }
        } else {
            ToastUtils.showPureTextToast(rspData.getMsg());
        }
    }

    /**
     * Only logs. No source is set, so the player stays idle until a tips retry calls fetchPlayAuth
     * again.
     */
    private void onPlayAuthError(Throwable error) throws Exception {
        LogUtils.errorWithTag(tag, "getVideoAuth error message = " + error.getMessage());
    }

    private void onCollectClick() {
        toggleCollect(videoBean);
    }

    /**
     * Returns videoBean, which can be null in URL mode, and closes the activity.
     */
    private void onChooseClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("extra", videoBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * collectPending is cleared first, so a failed response also re-enables the toggle. On
     * success, "favor" maps to favorStatus "1" and "cancel" maps to "0". The icon is then
     * refreshed from the videoBean field, which onCollectClick passed in as bean, so it shows the
     * new status. Event 1022 is posted only on success.
     */
    private void onCollectResult(CommunicationVideoTypeRespBean bean, String collectStatus, RestHttpRsp rspData) throws Exception {
        collectPending = false;
        if (rspData.isSuccess()) {
            // 更新收藏状态
            bean.setFavorStatus("favor".equals(collectStatus) ? "1" : "0");
            ToastUtils.showPureTextToast("favor".equals(collectStatus) ? "已收藏" : "已取消收藏");
            binding.aliPlayerView.setVideoCollectState("1".equals(videoBean.getFavorStatus()));

            // 发送事件
            EventMessage.post(1022);
        }
    }

    private void onCollectError(Throwable error) throws Exception {
        collectPending = false;
        LogUtils.errorWithTag(tag, "postCollectVideoResult error message = " + error.getMessage());
    }

    /**
     * While a request is pending, a repeat tap only shows a progress toast chosen by the current
     * status. Otherwise, favorStatus "0" sends "favor" and any other value, including null, sends
     * "cancel". For example, "0" becomes a favor request, and on success the status becomes "1".
     */
    private void toggleCollect(CommunicationVideoTypeRespBean videoBean) {
        if (collectPending) {
            if ("0".equals(videoBean.getFavorStatus())) {
                ToastUtils.showPureTextToast("收藏中");
            } else {
                ToastUtils.showPureTextToast("取消收藏中");
            }
            return;
        }

        // 判断网络是否连接,不连接则提示
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showPureTextToast("网络已断开");
            return;
        }

        // The flag is set only after the network check passes, so an offline tap never leaves it
        // stuck at true.
        collectPending = true;
        String collectStatus = "0".equals(videoBean.getFavorStatus()) ? "favor" : "cancel";
        CollectVideoReqBean collectVideoReqBean = new CollectVideoReqBean(videoBean.getVideoId(), collectStatus);
        BaseReqBean<CollectVideoReqBean> baseReqBean = new BaseReqBean(collectVideoReqBean);
        // The request is wrapped in BaseReqBean and sent as a JSON body.
        RequestBody body = RequestBody.Companion
                .create(new Gson().toJson(baseReqBean), MediaType.parse(
                        "application/json; charset=utf-8"));
        Disposable favorDisposable = HttpClientHelper.getInstance().createApi(VideoApi.class)
                .favorVideo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rspData -> onCollectResult(videoBean, collectStatus, rspData),
                        error -> onCollectError(error)
                );
        compositeDisposable.add(favorDisposable);
    }

    /**
     * The flag is ignored; this always resets the player view.
     */
    private void resetPlayer(boolean ignored) {
        binding.aliPlayerView.reset();
    }

    private static final String KEY_IS_CHOOSE_MODE = "isChooseMode";
    private static final String KEY_VIDEO_BEAN = "videoBean";
    private static final String KEY_HIDE_VIDEO_COLLECT_STATE = "hideVideoCollectState";
    private static final String KEY_SHOW_DOWNLOAD_VIDEO = "showDownloadVideo";

    /**
     * These static helpers let the static nested listener classes call the activity's private
     * methods through their weak references.
     */
    static void invokeFetchPlayAuth(AliPlayerVideoActivity obj) {
        obj.fetchPlayAuth();
    }

    static void invokePauseState(AliPlayerVideoActivity obj, boolean flag) {
        obj.resetPlayer(flag);
    }

    static void invokeSetScreenBrightness(AliPlayerVideoActivity obj, int progress) {
        obj.setScreenBrightness(progress);
    }

    /**
     * Switches the system brightness mode to manual so the window brightness set from gestures is
     * not overridden by auto-brightness. Writing system settings may throw without the needed
     * permission. The exception is caught and printed, so startup continues.
     */
    public void disableAutoBrightness() {
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_player_video;
    }

    /**
     * Left empty because the bars are applied in updateImmersionBar from onResume, configuration
     * changes and focus changes.
     */
    @Override
    protected void initImmersionBar() {

    }

    /**
     * Order matters here. restorePlayState runs first so the static type is correct before
     * setupSource reads it. Brightness is read before setupPlayer applies it. setupSource runs
     * last because it starts playback or the auth request.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        restorePlayState(savedInstanceState);

        screenBrightness = readSystemBrightness();
        localVideoPath = getIntent().getStringExtra("local_video_path");
        needOnlyFullScreen = getIntent().getBooleanExtra("need_only_full_screen", false);
        Parcelable videoBeanParcelable = getIntent().getParcelableExtra(KEY_VIDEO_BEAN);
        // Only a UsualDTO or a CommunicationVideoTypeRespBean is accepted. Outside URL playback,
        // anything else, including no extra at all, finishes the activity before the player is set up.
        if (videoBeanParcelable instanceof CommunicationVideoRespBean.UsualDTO) {
            CommunicationVideoRespBean.UsualDTO usualDTO = (CommunicationVideoRespBean.UsualDTO) videoBeanParcelable;
            // The DTO is copied into a CommunicationVideoTypeRespBean so the rest of the activity
            // handles a single bean type.
            videoBean = new CommunicationVideoTypeRespBean(usualDTO.getVideoId(), usualDTO.getThumbnailUrl(), usualDTO.getVideoName(), usualDTO.getFavorStatus(), usualDTO.getThumbnailUrl(), usualDTO.isSelected(), false, "");
        } else if (videoBeanParcelable instanceof CommunicationVideoTypeRespBean) {
            videoBean = (CommunicationVideoTypeRespBean) videoBeanParcelable;
        } else if (AliPlayerConfig.currentType != AliPlayerConfig.PlayType.URL) {
            LogUtils.errorWithTag(tag, "videoBean is not CommunicationVideoRespBean.UsualDTO or CommunicationVideoTypeRespBean");
            finish();
            return;
        }
        isChooseMode = getIntent().getBooleanExtra(KEY_IS_CHOOSE_MODE, false);
        boolean hideVideoCollectState = getIntent().getBooleanExtra(KEY_HIDE_VIDEO_COLLECT_STATE, false);
        boolean showDownloadVideo = getIntent().getBooleanExtra(KEY_SHOW_DOWNLOAD_VIDEO, false);
        setupPlayer(hideVideoCollectState);
        // Only startUrlPlayer sets this extra, so the download source is configured only for URL
        // playback.
        if (showDownloadVideo) {
            String compressedOssId = getIntent().getStringExtra("compressedOssId");
            String videoExt = getIntent().getStringExtra("videoExt");
            binding.aliPlayerView.setDownloadSource(compressedOssId, videoExt);
        }
        configurePlayer();
        setupSource();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the bar mode and notch margins for the new orientation.
        updateImmersionBar();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Runs before super.onCreate, before any of the player setup in initView.
        disableAutoBrightness();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The player view is destroyed before the base class tears the activity down.
        binding.aliPlayerView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view returns false, the key is reported as unhandled and the default
        // handling, such as back closing the activity, is skipped. Default handling runs only when
        // the view returns true.
        if (!binding.aliPlayerView.onKeyDown(keyCode, event)) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateImmersionBar();
        // With background play off, playback resumes and the static type is set back from this
        // instance's snapshot. With it on, neither this nor the pause in onStop runs.
        if (!AliPlayerConfig.PlaybackFlags.backgroundPlay) {
            binding.aliPlayerView.setAutoPlay(true);
            binding.aliPlayerView.resume();
            AliPlayerConfig.currentType = playType;
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as an ordinal; restorePlayState compares it against URL's ordinal.
        outState.putInt("mCurrentPlayType", playType.ordinal());
        if (playType == AliPlayerConfig.PlayType.URL) {
            outState.putString("mUrlPath", AliPlayerConfig.urlPath);
        }

        outState.putBoolean("mEnableHardDecodeType", AliPlayerConfig.enableHardDecode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses and turns off autoplay so playback does not restart on its own. It also records
        // the current static type so onResume can restore it.
        if (!AliPlayerConfig.PlaybackFlags.backgroundPlay) {
            binding.aliPlayerView.setAutoPlay(false);
            binding.aliPlayerView.pause();
            playType = AliPlayerConfig.currentType;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the bar settings each time window focus changes.
        updateImmersionBar();
    }
}
