/*
 * Drives the attendance clock-in screen. After the location permission and settings checks, it
 * loads the day's clock-in configuration from the server and takes one location fix. It then swaps
 * a status view into goToWorkStatusContainer based on the clock type, the schedule times and
 * whether the fix falls inside any configured address radius. Inside a radius the user taps a
 * button that calls postClockIn; outside, a child map fragment is shown, and its chosen LatLng
 * comes back through an event with code 1016, which also calls postClockIn. The server's result
 * code then picks the success, late, leave-early or error view; clockInInfo must be loaded before
 * any range or time check runs.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.multiversion.annotation.MultiVersionView;
import com.drasazo.veldafen.multiversion.annotation.MultiVersionViews;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.model.LatLng;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.ClockInInfoRespBean;
import com.drasazo.veldafen.bean.ClockInReqBean;
import com.drasazo.veldafen.bean.ClockInRespBean;
import com.drasazo.veldafen.bean.ClockInStateRespBean;
import com.drasazo.veldafen.databinding.FragmentClockInLayoutBinding;
import com.drasazo.veldafen.module.attendance.ui.ClockInLeaveEarlyDialog;
import com.drasazo.veldafen.module.attendance.ui.ClockInMorePopupWindow;
import com.drasazo.veldafen.multiversion.MultiVersionAction;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.permission.PermissionHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PermissionPageJumper;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both entries share jsonKey "F2-3-2-1"; the first targets R.id.activity_clock_in_more_iv, which
 * is the id addMoreButton assigns to the toolbar's more button at runtime, so that button has to
 * keep this id for the entry to reach it.
 */
@MultiVersionViews({
        @MultiVersionView(action = MultiVersionAction.GONE, jsonKey = "F2-3-2-1", viewId = R.id.activity_clock_in_more_iv),
        @MultiVersionView(action = MultiVersionAction.PLACE_HOLDER_VIEW, jsonKey = "F2-3-2-1", viewId = R.id.work_status_root_fl)
})
public class ClockInFragment extends BaseCommonFragment<FragmentClockInLayoutBinding, BaseViewModel> implements View.OnTouchListener {
    // This and the two annotations below are source-retention markers with no members, and none of
    // them is applied anywhere in this class.
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClockInModeFlag {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClockInSourceFlag {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClockInStateFlag {
    }


    // Compared with the server's clockStatus in handleClockStateResponse: LATE leads to the
    // after-work success view, LEAVE_EARLY to the leave-early view, and NOT_STARTED, IN_PROGRESS
    // and UNKNOWN all start a location fix; any other number leaves the screen unchanged.
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_NOT_STARTED = 0;
    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_LATE = 2;
    public static final int STATUS_LEAVE_EARLY = 3;


    // Compared with clockInInfo.getClockType(); the type decides whether a location fix starts
    // directly (clock-in) or only after the clock state is fetched (clock-out), and which in-range
    // and success views are used.
    public static final int TYPE_CLOCK_IN = 0;                  // 上班打卡

    public static final int TYPE_CLOCK_OUT = 1;                 // 下班打卡

    // Bundle keys used by showAmapFragment to pass clockDate, clockInType and clockInInfo to the
    // map fragment.
    public static final String KEY_CLOCK_TIME_FOR_REFRESH = "clock_time_for_show_refresh_ui"; // 传递打卡时间
    public static final String KEY_CLOCK_IN_TYPE = "clock_in_type";                        // 打卡类型
    public static final String KEY_CLOCK_IN_INFO = "clock_in_info";                        // 打卡信息

    // Matched with String.equals against the clockCode of a clock response in handleClockResult; a
    // code outside these four leaves the current status view in place.
    public static final String CODE_SUCCESS = "0";                   // 打卡成功
    public static final String CODE_INVALID_POSITION = "1";          // 位置在指定范围外
    public static final String CODE_LATE = "2";                      // 迟到
    public static final String CODE_LEAVE_EARLY = "3";               // 早退


    // Latest position, used for range checks and for the clock request; set either by a location
    // fix or by the LatLng sent back from the map fragment, so the server receives whichever came
    // last.
    private LatLng currentPosition;

    // Child fragment shown when the fix is outside all clock radii; kept so it can be removed
    // before a new one is added or when its result event arrives.
    private ShowAmapClockInFragment showAmapFragment;

    /* 高德地图监听器 */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A fix is used only once clockInInfo is loaded; fixes arriving before that are
            // ignored, and since the client runs continuously another fix follows about a second
            // later.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    LogUtils.debugWithTag(tag, "onMyLocationChange " + aMapLocation.getAltitude()
                            + " " + aMapLocation.getLatitude() + " " + aMapLocation.getLongitude());
                    ClockInInfoRespBean info = clockInInfo;
                    if (info != null) {
                        // Stopping here turns the continuous client into a single-fix request per
                        // start; restartLocation and the fetch handlers restart it to get a new
                        // fix.
                        locationClient.stopLocation();

                        currentPosition = new LatLng(aMapLocation.getLatitude(),
                                aMapLocation.getLongitude());
                        // In range, an in-range status view with a clock button is shown; out of
                        // range, updateClockState picks a mode and opens the map fragment instead.
                        boolean isInRange = isInClockRange(currentPosition);
                        int mode = clockInInfo.getClockType();
                        if (isInRange) {
                            refreshClockUi(mode);
                        } else {
                            updateClockState(mode);
                        }
                    }
                } else {
                    // A non-zero error code is only logged; the client keeps running and the next
                    // interval delivers another attempt.
                    LogUtils.errorWithTag("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    // Created lazily by startLocation and released in onDestroyView; null means either not started
    // yet or creation failed.
    private AMapLocationClient locationClient;
    // Today's server configuration (clock type, start and end times, shift name, address list);
    // set in handleClockInfoResponse and read by the range checks, the time checks and the hint
    // texts.
    private ClockInInfoRespBean clockInInfo;
    // Mode handed to the map fragment, set in updateClockState: 1 or 2 for clock-in (before or
    // after the start time) and 3 or 4 for clock-out (without or with a refresh request).
    private int clockInType;
    // Clock time from the last clock response, forwarded to the map fragment as an argument.
    private String clockDate;
    // Set true by restartLocation and never reset in this class, so once the user taps refresh on
    // an after-work view, later clock-out fixes use the refresh variants.
    private boolean refreshRequested = false;

    // Display name of the clock address; it comes from the clock state response or from the
    // address matched by isInClockRange or updateNearestClockAddress, whichever ran last.
    private String clinicName;

    // Server clock times are parsed with dateTimeSecondFormat and displayed with timeFormat;
    // isBeforeTime joins dateFormat's today string with an HH:mm value and parses the result with
    // dateTimeFormat.
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final SimpleDateFormat dateTimeSecondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    // Set when the user leaves for a settings page from one of the dialogs; onResume clears them
    // and repeats the permission check, so returning from settings restarts the flow.
    private boolean permissionDenied;
    private boolean locationServiceDisabled;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock_in_layout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar title and more button are added before the permission flow begins; every
        // later step is driven by the permission callbacks.
        initViews();
        checkPermissions();
    }

    @Override
    public void onDestroyView() {
        // Status views are dropped, then the listener is unregistered before the client is
        // destroyed and nulled, so startLocation would build a fresh client if it were called
        // again.
        binding.goToWorkStatusContainer.removeAllViews();
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
        }
        locationListener = null;
        super.onDestroyView();
    }

    /* 收到地图页传回的位置后 移除地图页并提交打卡 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChangeClockInView(EventMessage eventMessage) {
        // Code 1016 carries the map fragment's result; other codes are ignored. The fragment is
        // removed first, and a clock request is posted only when the payload is a LatLng.
        if (eventMessage.code == 1016) {

            if (showAmapFragment != null) {
                getChildFragmentManager().beginTransaction().remove(showAmapFragment).commit();
            }
            if (eventMessage.data instanceof LatLng) {
                currentPosition = (LatLng) eventMessage.data;
                postClockIn();
            }
        }
    }

    private void initViews() {
        binding.toolBar.setCommonToolBarClickListener(this::finishActivity);
        addTitleView();
        addMoreButton();
    }

    // First stage of the permission flow, using RxPermissions bound to this fragment; denial and
    // never-ask-again both lead to a dialog that can send the user to the app's permission page.
    private void checkPermissions() {
        PermissionHelper.INSTANCE.requestWithRx(new RxPermissions(this),
                getActivity(),
                new PermissionHelper.Callbacks.Full() {
                    @Override
                    public void onGranted() {
                        requestLocationPermission();
                    }

                    @Override
                    public void onDenied() {
                        showLocationPermissionDialog();
                    }

                    @Override
                    public void onNeverAskAgain() {
                        showLocationPermissionDialog();
                    }
                });
    }

    // Second stage: when the helper reports granted, the location-service dialog appears; when it
    // reports denied, clock-in info is fetched. The denied branch is the only call site of
    // fetchClockInInfo in this class.
    private void requestLocationPermission() {
        PermissionHelper.INSTANCE.request(getActivity(), new PermissionHelper.Callbacks.Simple() {
            @Override
            public void onGranted() {
                showLocationServiceDialog();
            }

            @Override
            public void onDenied() {
                fetchClockInInfo();
            }
        });
    }

    // Only one client is ever created; later callers restart the existing client instead. If
    // construction throws, the exception is printed and the client stays null, so the option setup
    // below is skipped and no fix arrives.
    private void startLocation() {
        if (locationClient != null) {
            return;
        }

        try {
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setNeedAddress(true);
        // Continuous mode with a 1000 ms interval, no cached fixes and mock locations refused;
        // onLocationChanged stops the client after the first usable fix, so the interval only
        // matters while clockInInfo is still loading or while fixes fail.
        clientOption.setOnceLocation(false);
        clientOption.setWifiActiveScan(true);
        clientOption.setMockEnable(false);
        clientOption.setInterval(1000);
        clientOption.setLocationCacheEnable(false);

        if (locationClient != null) {
            locationClient.setLocationOption(clientOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }
    }

    // Rejecting closes the host activity; agreeing marks the location service as off and opens the
    // system location settings, and onResume rechecks on return. A failure to launch the settings
    // screen is only printed.
    private void showLocationServiceDialog() {
        new CommonTipDialog.TipBuilder()
                .setTitle("提示")
                .setContent("无法获取您的位置信息，请到系统设置中打开定位服务。")
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        getActivity().finish();
                    }

                    @Override
                    public void onAgree() {
                        locationServiceDisabled = true;
                        try {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }// 进入系统设置界面 开启定位服务
                })
                .create(getContext())
                .show();
    }

    // Same pattern as the service dialog, but agreeing sets permissionDenied and opens the app
    // permission page through PermissionPageJumper.
    private void showLocationPermissionDialog() {
        new CommonTipDialog.TipBuilder()
                .setTitle("提示")
                .setContent("无法获取您的位置信息，请到系统设置应用的定位权限。")
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        getActivity().finish();
                    }

                    @Override
                    public void onAgree() {
                        permissionDenied = true;
                        PermissionPageJumper.jumpToPermissionPage(getContext());
                    }//进入系统设置界面 开启定位权限
                })
                .create(getContext())
                .show();
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void addTitleView() {
        TextView textView = new TextView(getContext());
        textView.setText("上下班打卡");
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.global_black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textView.setLayoutParams(params);
        binding.toolBar.addCustomView(textView, null);
    }

    /* 设置打卡图标大小 显示更多界面 */
    private void addMoreButton() {
        ImageView imageView = new ImageView(getContext());
        // The id set here links this runtime view to the first MultiVersionView entry on the
        // class.
        imageView.setId(R.id.activity_clock_in_more_iv);
        imageView.setImageResource(R.drawable.svg_three_point_black);
        imageView.setContentDescription("更多");

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(getContext(), 16);
        params.width = UiUtil.dpToPx(getContext(), 32);
        params.height = UiUtil.dpToPx(getContext(), 32);
        imageView.setLayoutParams(params);

        // The toolbar passes the tapped view to this listener, while the popup is anchored to the
        // image view itself.
        binding.toolBar.addCustomView(imageView, (View v) -> showMoreMenu(imageView, v));
    }

    private void showMoreMenu(ImageView imageView, View view) {
        ClockInMorePopupWindow clockInMorePopupWindow = new ClockInMorePopupWindow(getContext());
        // The handler holds only the fragment reference and opens the leave request or rule
        // screens from it.
        clockInMorePopupWindow.setOnClickListener(new ClockInFragment.MoreMenuHandler(ClockInFragment.this));
        clockInMorePopupWindow.show(imageView);
    }

    // Both currentPosition and clockInInfo must be set; otherwise the call only logs and returns,
    // leaving the screen as it is. This single submission point serves every clock button, the
    // retry button, the leave-early dialog and the map result.
    private void postClockIn() {
        LatLng position = currentPosition;
        if (position == null) {
            LogUtils.errorWithTag(tag, "mCurrentPosition is null , return postClockIn !");
            return;
        }

        ClockInInfoRespBean clockInInfoRespBean = clockInInfo;
        if (clockInInfoRespBean == null) {
            LogUtils.errorWithTag(tag, "mClockInInfoRespBean is null , return postClockIn !");
            return;
        }

        // Longitude comes first in the request bean's constructor, and both coordinates are sent
        // as decimal strings inside a BaseReqBean serialized to JSON.
        ClockInReqBean clockInReqBean = new ClockInReqBean(String.valueOf(position.longitude), String.valueOf(currentPosition.latitude));
        BaseReqBean<ClockInReqBean> baseReqBean = new BaseReqBean<>(clockInReqBean);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(baseReqBean),
                MediaType.parse("application/json; charset=utf-8"));

        // The request runs on the io scheduler and its results arrive on the main thread, where
        // they change views; the Disposable is kept in compositeDisposable with the fragment's
        // other subscriptions.
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(ClockInApi.class)
                .clock(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleClockInResponse, this::onClockInError);

        compositeDisposable.add(disposable);
    }

    // A failed response or missing data shows the error view, whose button retries postClockIn
    // with the same position.
    private void handleClockInResponse(RestHttpRsp restHttpRsp) throws Exception {
        if (!restHttpRsp.isSuccess()) {
            showErrorView();
            return;
        }

        ClockInRespBean clockInRespBean = (ClockInRespBean) restHttpRsp.getData();
        if (clockInRespBean == null) {
            showErrorView();
            return;
        }
        handleClockResult(clockInRespBean);
    }

    // clockDate is stored before branching, so a later map fragment receives the latest clock
    // time. For code "0" the view depends on clockInInfo's type: clock-in shows the success view
    // with the returned time, and clock-out shows the after-work success view.
    private void handleClockResult(ClockInRespBean clockInRespBean) {
        String clockCode = clockInRespBean.getClockCode();
        clockDate = clockInRespBean.getClockDate();
        LogUtils.debugWithTag(tag, "postClockIn clockCode = " + clockCode);

        if (CODE_SUCCESS.equals(clockCode)) {
            if (clockInInfo.getClockType() == TYPE_CLOCK_IN) {
                showClockInSuccessView(clockInRespBean);
            } else if (clockInInfo.getClockType() == TYPE_CLOCK_OUT) {
                showAfterWorkSuccessView(clockInRespBean.getClockDate());
            }
        } else if (CODE_INVALID_POSITION.equals(clockCode)) {
            // Code "1" means the server rejected the position; the local coordinates are logged
            // and the error view offers a retry.
            LogUtils.errorWithTag(tag, "backend judge position is invalid ,and local mCurrentPosition longitude = " + currentPosition.longitude + " latitude = " + currentPosition.latitude);
            showErrorView();
        } else if (CODE_LATE.equals(clockCode)) {
            showLateClockInView(clockInRespBean);
        } else if (CODE_LEAVE_EARLY.equals(clockCode)) {
            showAfterWorkLeaveEarlyView(clockInRespBean.getClockDate());
        }
    }

    // Network and parsing errors also end on the error view, so a retry button is shown after
    // every failed post.
    private void onClockInError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "postClockIn error message = " + throwable.getMessage());
        showErrorView();
    }

    // Reached only for clock-out days; the returned status decides between showing an existing
    // after-work result and taking a new location fix.
    private void fetchClockState() {
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(ClockInApi.class)
                .getPersonClockInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleClockStateResponse, this::onClockStateError);
        compositeDisposable.add(disposable);
    }

    private void handleClockStateResponse(RestHttpRsp restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            ClockInStateRespBean stateRespBean = (ClockInStateRespBean) restHttpRsp.getData();
            if (stateRespBean != null) {
                int clockStatus = stateRespBean.getClockStatus();
                // The clinic name from the state response is what the after-work views display,
                // unless a later range match overwrites it.
                clinicName = stateRespBean.getClockAddrName();
                LogUtils.debugWithTag(tag, "getClockState clockStatus = " + clockStatus);

                // Status 2 leads to the after-work success view and status 3 to the leave-early
                // view, both built from the server's clock date; 0, 1 and -1 start or restart
                // location.
                if (clockStatus == STATUS_LATE) {
                    showAfterWorkSuccessView(stateRespBean.getClockDate());
                } else if (clockStatus == STATUS_LEAVE_EARLY) {
                    showAfterWorkLeaveEarlyView(stateRespBean.getClockDate());
                } else if (clockStatus == STATUS_NOT_STARTED
                        || clockStatus == STATUS_IN_PROGRESS
                        || clockStatus == STATUS_UNKNOWN) {
                    // Stopping before starting makes an existing client deliver a new first fix,
                    // which passes through the listener's stop-after-one-fix logic again.
                    AMapLocationClient locationClient = this.locationClient;
                    if (locationClient == null) {
                        startLocation();
                    } else {
                        locationClient.stopLocation();
                        locationClient.startLocation();
                    }
                }
            }
        }
    }//查询当前的打卡状态

    // Failures are only logged, so the screen keeps whatever view it had.
    private void onClockStateError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getClockState error message = " + throwable.getMessage());
    }

    // Entry to the data flow; the response handler decides whether location starts at all.
    private void fetchClockInInfo() {
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(ClockInApi.class)
                .getClockInInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleClockInfoResponse, this::onClockInfoError);
        compositeDisposable.add(disposable);
    }//请求打卡信息

    private void handleClockInfoResponse(RestHttpRsp restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            ClockInInfoRespBean clockInInfoRespBean = (ClockInInfoRespBean) restHttpRsp.getData();
            if (clockInInfoRespBean != null) {
                clockInInfo = clockInInfoRespBean;
                int clockType = clockInInfoRespBean.getClockType();
                List<ClockInInfoRespBean.InnerClass> list = clockInInfoRespBean.getHisClockAddrValidVoList();

                // The checks run in order: no addresses shows a toast and stops; a missing start
                // time shows the no-scheduling view; only otherwise does location or the state
                // fetch begin. clockInInfo is stored before these checks, even when they stop the
                // flow.
                if (ListUtils.isEmpty(list)) {
                    ToastUtils.showPureTextToast("请先在管理平台设置打卡地址");
                } else if (TextUtils.isEmpty(clockInInfoRespBean.getStartTime())) {
                    showNoSchedulingView();
                } else {
                    // Clock-in goes straight to a fix; clock-out first asks the server whether a
                    // clock-out already exists. Any other type value does nothing further.
                    if (clockType == TYPE_CLOCK_IN) {
                        AMapLocationClient locationClient = this.locationClient;
                        if (locationClient == null) {
                            startLocation(); // 首次启动
                        } else {
                            locationClient.stopLocation();
                            locationClient.startLocation(); // 重新启动
                        }
                    } else if (clockType == TYPE_CLOCK_OUT) {
                        fetchClockState();
                    }
                }
            }
        }
    }

    private void onClockInfoError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getClockInInfo error message = " + throwable.getMessage());
    }

    // Builds the after-work leave-early result view; its refresh button calls restartLocation,
    // which marks refreshRequested so the next in-range fix shows the refresh view.
    private void showAfterWorkLeaveEarlyView(String clockDate) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View afterWorkLeaveEarlyView = inflater.inflate(R.layout.item_clock_in_after_work_clock_in_leave_early, null, false);

        TextView titleTextView = afterWorkLeaveEarlyView.findViewById(R.id.after_work_clock_in_title_tv);
        SpannableString titleSpannable = new SpannableString("下班.早退");
        ForegroundColorSpan titleSpan = new ForegroundColorSpan(Color.RED);
        // Colors characters 3 and 4 of the five-character title, the two after the dot, in red;
        // the span end 5 is exclusive.
        titleSpannable.setSpan(titleSpan, 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTextView.setText(titleSpannable);

        TextView clinicNameTextView = afterWorkLeaveEarlyView.findViewById(R.id.after_work_clock_in_clinic_name_tv);
        clinicNameTextView.setText(clinicName);

        TextView timeTextView = afterWorkLeaveEarlyView.findViewById(R.id.after_work_clock_in_time_tv);
        // The server time is expected as yyyy-MM-dd HH:mm:ss and shown as HH:mm, so a time part of
        // 18:05:42 displays as 18:05; on a parse failure the time text keeps its inflated content.
        Date date = null;
        try {
            date = dateTimeSecondFormat.parse(clockDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            timeTextView.setText(timeFormat.format(date));
        }

        View refreshTextView = afterWorkLeaveEarlyView.findViewById(R.id.after_work_clock_in_refresh_tv);
        refreshTextView.setOnClickListener(this::onAfterWorkRefreshClick);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Every status view replaces the container's contents, so only one status view is visible
        // at a time.
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(afterWorkLeaveEarlyView, params);
    }	//下班后早退状态

    private void onAfterWorkRefreshClick(View v) {
        restartLocation();
    }

    private void showAfterWorkSuccessView(String clockDate) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View afterWorkSuccessView = inflater.inflate(R.layout.item_clock_in_after_work_clock_in_success, null, false);
        TextView timeTextView = afterWorkSuccessView.findViewById(R.id.after_work_clock_in_success_time_tv);
        Date date = null;
        try {
            date = dateTimeSecondFormat.parse(clockDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            // Unlike the leave-early view, the time is prefixed with the after-work label and no
            // clinic name is set.
            timeTextView.setText("下班时间   " + timeFormat.format(date));
        }

        View refreshTextView = afterWorkSuccessView.findViewById(R.id.after_work_clock_in_success_refresh_tv);
        refreshTextView.setOnClickListener(this::onAfterWorkSuccessRefreshClick);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(afterWorkSuccessView, params);
    }	//下班后打卡成功

    private void onAfterWorkSuccessRefreshClick(View v) {
        restartLocation();
    }

    // 显示更新打卡状态为迟到
    private void showLateClockInView(ClockInRespBean clockInRespBean) {
        // Result view for a late clock-in; the hint uses the configured end time, and the clock
        // time comes from the response.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View lateClockInView = inflater.inflate(R.layout.item_clock_in_go_2_work_clock_in_late, null, false);

        TextView titleTextView = lateClockInView.findViewById(R.id.go_2_work_clock_in_late_title_tv);
        SpannableString titleSpannable = new SpannableString("上班.迟到");
        ForegroundColorSpan titleSpan = new ForegroundColorSpan(Color.RED);
        titleSpannable.setSpan(titleSpan, 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTextView.setText(titleSpannable);

        // The hint is set only when clockInInfo is loaded; otherwise the inflated default text
        // stays.
        if (clockInInfo != null) {
            TextView hintTextView = lateClockInView.findViewById(R.id.go_2_work_clock_in_late_hint_tv);
            hintTextView.setText(clockInInfo.getEndTime() + "之后可打下班卡");
        }

        TextView clockInClinicTextView = lateClockInView.findViewById(R.id.go_2_work_clock_in_late_clinic_name_tv);
        clockInClinicTextView.setText(clinicName);

        TextView clockInTimeTextView = lateClockInView.findViewById(R.id.go_2_work_clock_in_late_time_tv);
        Date date = null;
        try {
            date = dateTimeSecondFormat.parse(clockInRespBean.getClockDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            clockInTimeTextView.setText(timeFormat.format(date));
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(lateClockInView, params);

    }

    // Shown for any failed post or rejected position; the retry handler reuses currentPosition and
    // clockInInfo without taking a new fix.
    private void showErrorView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View errorView = inflater.inflate(R.layout.item_clock_in_error, null, false);
        View errorTextView = errorView.findViewById(R.id.clock_in_error_tv);
        errorTextView.setOnClickListener(this::onErrorRetryClick);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(errorView, params);
    }

    private void onErrorRetryClick(View v) {
        postClockIn();
    }

    // In-range clock-out view after a refresh request; it shows the current wall-clock time, not a
    // server time.
    private void showAfterWorkInRangeRefreshView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View refreshView = inflater.inflate(R.layout.item_clock_in_after_work_in_range_refresh_clock_in_time, null, false);

        TextView clinicTextView = refreshView.findViewById(R.id.after_work_in_range_refresh_time_clinic_name_tv);
        clinicTextView.setText(clinicName);

        TextView timeTextView = refreshView.findViewById(R.id.after_work_in_range_refresh_time_time_tv);
        timeTextView.setText(timeFormat.format(new Date()));

        View rootView = refreshView.findViewById(R.id.after_work_in_range_refresh_time_rl);
        rootView.setOnClickListener(this::onInRangeRefreshClick);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(refreshView, params);
    }

    // In-range clock-out view before any refresh; the hint combines the shift name and end time
    // when clockInInfo is loaded.
    private void showAfterWorkInRangeUnclockView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View unClockView = inflater.inflate(R.layout.item_clock_in_after_work_in_range_un_clock_in, null, false);

        TextView clinicTextView = unClockView.findViewById(R.id.after_work_in_range_unClock_in_clinic_name_tv);
        clinicTextView.setText(clinicName);

        TextView timeTextView = unClockView.findViewById(R.id.after_work_in_range_unClock_in_clinic_time_tv);
        timeTextView.setText(timeFormat.format(new Date()));

        if (clockInInfo != null) {
            TextView hintTextView = unClockView.findViewById(R.id.after_work_in_range_unClock_in_clinic_hint_tv);
            hintTextView.setText("今日" + clockInInfo.getShiftName() + "请在" + clockInInfo.getEndTime() + "之后打下班卡");
        }

        View rootView = unClockView.findViewById(R.id.after_work_in_range_unClock_in_btn_rl);
        rootView.setOnClickListener(this::onInRangeUnclockClick);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(unClockView, params);
    }

    // Leaving before the configured end time asks for confirmation first; at or after it, the
    // clock-out posts directly. clockInInfo is dereferenced here, and it is set because these
    // views are only built from a fix that required it.
    private void onInRangeRefreshClick(View v) {
        if (isBeforeTime(clockInInfo.getEndTime())) {
            // show reason dialog
            showLeaveEarlyDialog();
        } else {
            postClockIn();
        }
    }// 范围内重新刷新打卡

    // Same rule as the refresh button: before the end time the leave-early dialog opens, otherwise
    // the post goes out at once.
    private void onInRangeUnclockClick(View v) {
        if (isBeforeTime(clockInInfo.getEndTime())) {
            // show reason dialog
            showLeaveEarlyDialog();
        } else {
            postClockIn();
        }
    }//范围内尚未打卡

    // Success view for clock-in: the hint comes from the end time, the address name from
    // clinicName and the time from the response.
    private void showClockInSuccessView(ClockInRespBean clockInRespBean) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View clockInSuccessView = inflater.inflate(R.layout.item_clock_in_go_2_work_clock_in_success, null, false);

        if (clockInInfo != null) {
            TextView hintTextView = clockInSuccessView.findViewById(R.id.go_2_work_clock_in_success_hint_tv);
            hintTextView.setText(clockInInfo.getEndTime() + "之后可打下班卡");
        }

        TextView clinicNameTextView = clockInSuccessView.findViewById(R.id.go_2_work_clock_in_success_clinic_name_tv);
        clinicNameTextView.setText(clinicName);

        TextView clockInTimeTextView = clockInSuccessView.findViewById(R.id.go_2_work_clock_in_success_clinic_time_tv);
        Date date = null;
        try {
            date = dateTimeSecondFormat.parse(clockInRespBean.getClockDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            clockInTimeTextView.setText(timeFormat.format(date));
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(clockInSuccessView, params);
    }

    // In-range clock-in view once the start time has passed; its button posts directly, and the
    // server's code decides between the success and late views.
    private void showLateNotClockedView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View lateNotClockInView = inflater.inflate(R.layout.item_clock_in_go_2_work_clock_in_range_late, null, false);

        TextView clinicNameTextView = lateNotClockInView.findViewById(R.id.go_2_work_in_range_unClock_in_late_clinic_name_tv);
        clinicNameTextView.setText(clinicName);

        TextView timeTextView = lateNotClockInView.findViewById(R.id.go_2_work_in_range_unClock_in_late_time_tv);
        timeTextView.setText(timeFormat.format(new Date()));

        View unClockInView = lateNotClockInView.findViewById(R.id.clock_in_go_2_work_unClock_in_late_btn_rl);
        unClockInView.setOnClickListener(this::onLateUnclockClick);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(lateNotClockInView, params);
    }

    private void onLateUnclockClick(View v) {
        postClockIn();
    }

    // In-range clock-in view before the start time; the button posts without any confirmation.
    private void showInRangeNotClockedView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View notClockView = inflater.inflate(R.layout.item_clock_in_go_2_work_in_range_un_clock_in, null, false);

        TextView clinicTextView = notClockView.findViewById(R.id.go_2_work_in_range_un_clock_in_clinic_name_tv);
        clinicTextView.setText(clinicName);

        TextView timeTextView = notClockView.findViewById(R.id.go_2_work_in_range_un_clock_in_time_tv);
        timeTextView.setText(timeFormat.format(new Date()));

        if (clockInInfo != null) {
            TextView hintTextView = notClockView.findViewById(R.id.go_2_work_in_range_un_clock_in_hint_tv);
            hintTextView.setText("今日" + clockInInfo.getShiftName() + "请在" + clockInInfo.getStartTime() + "之前打上班卡");
        }

        View clockInButton = notClockView.findViewById(R.id.go_2_work_in_range_un_clock_in_btn_rl);
        clockInButton.setOnClickListener(this::onNotClockedClick);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(notClockView, params);
    }

    private void onNotClockedClick(View v) {
        postClockIn();
    }

    // Shown when today's configuration has no start time; no location is started in that case.
    private void showNoSchedulingView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View noSchedulingView = inflater.inflate(R.layout.item_clock_in_no_scheduling_today, null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.goToWorkStatusContainer.removeAllViews();
        binding.goToWorkStatusContainer.addView(noSchedulingView, params);
    }

    // Any previous map fragment is removed and a fresh one is created, so the new fragment always
    // receives the current arguments.
    private void showAmapFragment() {
        if (showAmapFragment != null) {
            getChildFragmentManager().beginTransaction().remove(showAmapFragment).commit();
            showAmapFragment = null;
        }
        showAmapFragment = new ShowAmapClockInFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CLOCK_IN_INFO, clockInInfo);
        bundle.putString(KEY_CLOCK_TIME_FOR_REFRESH, clockDate);
        bundle.putInt(KEY_CLOCK_IN_TYPE, clockInType);

        showAmapFragment.setArguments(bundle);

        // The map fragment replaces whatever occupies go_2_work_status_view_container_fl and is
        // tagged with its simple class name.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.go_2_work_status_view_container_fl, showAmapFragment, ShowAmapClockInFragment.class.getSimpleName())
                .commit();
    }

    /* 更新打卡状态 */
    private void updateClockState(int clockType) {
        // Runs only for out-of-range fixes: picks the nearest address for clinicName, then maps
        // the clock type and time to the mode the map fragment receives.
        updateNearestClockAddress(currentPosition);

        if (clockType == TYPE_CLOCK_IN) {
            //判断上下班时间
            boolean isBeforeTime = isBeforeTime(clockInInfo.getStartTime());
            if (isBeforeTime) {
                // At or before the start time gives mode 1, after it mode 2; clock-out gives 3, or
                // 4 once a refresh was requested. Other clock types leave clockInType unchanged,
                // but the map still opens.
                clockInType = 1;
            } else {
                clockInType = 2;
            }
        } else if (clockType == TYPE_CLOCK_OUT) {
            if (refreshRequested) {
                clockInType = 4;
            } else {
                clockInType = 3;
            }
        }
        showAmapFragment();
    }

    /* 在打卡范围内时 根据打卡类型展示对应界面 */
    private void refreshClockUi(int mode) {
        // Same split as updateClockState but inside a radius, so a status view with a clock button
        // is shown instead of the map; any other mode shows nothing.
        if (mode == TYPE_CLOCK_IN) {
            boolean isBeforeTime = isBeforeTime(clockInInfo.getStartTime());
            if (isBeforeTime) {
                showInRangeNotClockedView();
            } else {
                showLateNotClockedView();
            }
        } else if (mode == TYPE_CLOCK_OUT) {
            if (refreshRequested) {
                showAfterWorkInRangeRefreshView();
            } else {
                showAfterWorkInRangeUnclockView();
            }
        }
    }

    // Chooses the address whose radius edge is closest, scoring each by the absolute difference
    // between distance and radius. Example: address A at 500 m with radius 100 scores 400, address
    // B at 350 m with radius 300 scores 50, so B is matched. Ties keep the earlier address because
    // the comparison is strict.
    private void updateNearestClockAddress(LatLng current) {
        DPoint currentPoint = new DPoint();
        currentPoint.setLatitude(current.latitude);
        currentPoint.setLongitude(current.longitude);

        List<ClockInInfoRespBean.InnerClass> list = clockInInfo.getHisClockAddrValidVoList();// 打卡地址
        if (ListUtils.isEmpty(list)) return;

        DPoint point = new DPoint();
        int index = -1;
        float min = 0;
        for (int i = 0; i < list.size(); i++) {
            ClockInInfoRespBean.InnerClass info = list.get(i);
            point.setLatitude(Double.parseDouble(info.getLatitude()));
            point.setLongitude(Double.parseDouble(info.getLongitude()));
            float result = Math.abs(CoordinateConverter.calculateLineDistance(currentPoint, point)
                    - info.getClockAddrScope());

            // The first address seeds the minimum; index is -1 only when i is 0, so setting it to
            // 0 equals setting it to i.
            if (index == -1) {
                index = 0;
                min = result;
                continue;
            }
            if (result < min) {
                min = result;
                index = i;
            }
        }
        // The list is non-empty here, so the stored index is always a valid position.
        clockInInfo.setMatchClockInAddressIndex(index);
        if (index >= 0 && index < list.size()) {
            clinicName = list.get(index).getClockAddrName();
        }
    }

    // Returns true when the current moment is not after today's date combined with timeStr at
    // HH:mm. Example: at 08:59:30 with "09:00" the target is 09:00:00 and the result is true; at
    // 09:00:30 it is false. An unparsable timeStr also returns true, which callers treat as before
    // the deadline.
    private boolean isBeforeTime(String timeStr) {
        Calendar before = Calendar.getInstance();
        before.setTime(new Date());

        Calendar now = Calendar.getInstance();
        String date = dateFormat.format(new Date());
        Date time;
        try {
            time = dateTimeFormat.parse(date + " " + timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            time = null;
        }
        if (time == null) {
            return true;
        }
        now.setTime(time);
        // before holds the current moment and now holds the parsed target, so compareTo <= 0 means
        // now or earlier.
        return before.compareTo(now) <= 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a return from a settings page opened by one of the dialogs reruns the permission
        // flow; both flags are cleared first, so one return triggers one check.
        if (permissionDenied || locationServiceDisabled) {
            permissionDenied = false;
            locationServiceDisabled = false;
            checkPermissions();
        }
    }

    // Used by the after-work refresh buttons; refreshRequested is set before asking for a new fix,
    // so the next in-range clock-out fix shows the refresh view and an out-of-range one gives map
    // mode 4.
    private void restartLocation() {
        refreshRequested = true;

        AMapLocationClient locationClient = this.locationClient;

        if (locationClient == null) {
            startLocation();
        } else {
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    /* 下班时间前打卡 弹出早退确认 */
    private void showLeaveEarlyDialog() {
        // Agreeing posts the clock-out; rejecting leaves the current view as it is.
        ClockInLeaveEarlyDialog leaveEarlyDialog = new ClockInLeaveEarlyDialog(getContext());
        leaveEarlyDialog.setListener(
                new ClockInLeaveEarlyDialog.OnLeaveEarlyActionListener() {
                    @Override
                    public void onReject() {
                    }

                    @Override
                    public void onAgree() {
                        postClockIn();
                    }
                }
        );
        leaveEarlyDialog.show();
    }

    // Returns on the first address whose straight-line distance is strictly below its radius,
    // storing that index and name; later overlapping addresses are not considered. Example: 199.5
    // m from an address with radius 200 is in range, exactly 200 m is not. An empty list counts as
    // out of range.
    private boolean isInClockRange(LatLng current) {
        DPoint currentPoint = new DPoint();
        currentPoint.setLatitude(current.latitude);
        currentPoint.setLongitude(current.longitude);

        List<ClockInInfoRespBean.InnerClass> list = clockInInfo.getHisClockAddrValidVoList();// 规定的打卡地方
        if (ListUtils.isEmpty(list)) return false;

        DPoint point = new DPoint();
        for (int i = 0; i < list.size(); i++) {
            ClockInInfoRespBean.InnerClass info = list.get(i);
            point.setLatitude(Double.parseDouble(info.getLatitude()));
            point.setLongitude(Double.parseDouble(info.getLongitude()));
            float result = CoordinateConverter.calculateLineDistance(currentPoint, point);

            if (result < info.getClockAddrScope()) {
                clockInInfo.setMatchClockInAddressIndex(i);
                clinicName = info.getClockAddrName();
                return true;
            }
        }
        return false;

    }


    // Static nested class, so its only link to the fragment is the explicit field; each callback
    // starts an activity from that fragment's context.
    private static class MoreMenuHandler implements ClockInMorePopupWindow.OnMoreActionListener {
        private final ClockInFragment fragment;

        MoreMenuHandler(ClockInFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onVacate() {
            fragment.startActivity(new Intent(fragment.getContext(), VacationApplyActivity.class));
        }

        @Override
        public void onRuleClick() {
            fragment.startActivity(new Intent(fragment.getContext(), ClockInRuleActivity.class));
        }
    }
}
