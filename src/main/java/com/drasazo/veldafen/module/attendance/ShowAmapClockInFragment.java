/*
 * Shows a map-based clock-in screen for an attendance shift. The fragment reads the shift info, a
 * clock-in type and an optional refreshed clock-out time from its arguments, puts one of several
 * layouts into the binding's frame layout, and sets up the AMap 2D map inside it. setupMap draws
 * the matched clock-in address as a circle and then starts continuous location; each fix moves the
 * user's markers and rechecks whether the position lies inside that circle. The button handlers
 * read this shared in-range flag and the latest position, then post event 1016, show the
 * leave-early dialog or show the out-of-range dialog.
 */
package com.drasazo.veldafen.module.attendance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.ClockInInfoRespBean;
import com.drasazo.veldafen.databinding.FragmentShowAmapClockInFragmentBinding;
import com.drasazo.veldafen.module.attendance.ui.ClockInLeaveEarlyDialog;
import com.drasazo.veldafen.module.attendance.ui.ClockInOutRangeDialog;
import com.drasazo.veldafen.module.attendance.ui.MarkerInfoWindowAdapter;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.SensorEventHelper;

import com.drasazo.veldafen.event.EventMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShowAmapClockInFragment extends BaseCommonFragment<FragmentShowAmapClockInFragmentBinding, BaseViewModel> implements View.OnTouchListener {

    /**
     * Shift data from the "clock_in_info" argument; when it is null, initView stops before any
     * layout or map is created.
     */
    private ClockInInfoRespBean clockInInfo;
    /**
     * Clock-out time shown by the refresh layout, expected in "yyyy-MM-dd HH:mm:ss" form, since
     * fullDateTimeFormat parses it.
     */
    private String refreshClockTime;

    /**
     * Holds whichever layout's MapView was inflated last; it is forwarded the lifecycle calls in
     * onResume, onPause, onSaveInstanceState and onDestroyView.
     */
    private MapView mapView;
    private AMap aMap;
    private SensorEventHelper sensorHelper;
    private Marker locationMarker;
    private Marker avatarMarker;
    private AMapLocationClient locationClient;
    /**
     * Geofence drawn by showClockInRange; it stays null when no valid address matches, and then
     * locationInRange can never become true.
     */
    private Circle rangeCircle;

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Updated on every successful fix and read by the click handlers; it starts false, so a click
     * before the first fix cannot post a clock-in.
     */
    private boolean locationInRange = false;
    /**
     * Makes the first successful fix create the markers and centre the camera; later fixes only
     * move the existing markers.
     */
    private boolean firstLocation = true;
    /**
     * Latest fix; it stays null until the first successful fix, and each click handler logs and
     * returns while it is null.
     */
    private LatLng currentPosition;

    public static final int TYPE_GO_TO_WORK = 1;
    public static final int TYPE_GO_TO_WORK_LATE = 2;
    public static final int TYPE_AFTER_WORK = 3;
    public static final int TYPE_AFTER_WORK_REFRESH = 4;
    /**
     * Chooses the layout in initView; it defaults to 0 when the argument is missing, and 0 matches
     * no case, so nothing is shown.
     */
    private int clockInType;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClockInType {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_amap_clock_in_fragment;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        // Without arguments all three fields keep their defaults, and the null check below then
        // returns early.
        Bundle bundle = getArguments();
        if (bundle != null) {
            clockInInfo = bundle.getParcelable("clock_in_info");
            refreshClockTime = bundle.getString("clock_time_for_show_refresh_ui");
            clockInType = bundle.getInt("clock_in_type");
        }

        if (clockInInfo == null) {
            return;
        }

        switch (clockInType) {
            // Both go-to-work types share the out-of-range layout and its onGoToWorkClick handler.
            case TYPE_GO_TO_WORK:
            case TYPE_GO_TO_WORK_LATE:
                showGoToWorkOutRangeView(savedInstanceState);
                break;
            case TYPE_AFTER_WORK:
                showAfterWorkOutRangeView(savedInstanceState);
                break;
            case TYPE_AFTER_WORK_REFRESH:
                showRefreshTimeView(savedInstanceState);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is unregistered before the client is destroyed, so no further fix reaches
        // the map or markers.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();//销毁定位客户端。
            locationClient = null;
        }
        if (sensorHelper != null) {
            sensorHelper.unregister();
        }
        // MapView needs its onDestroy forwarded to release map resources; it is done before
        // super.onDestroyView().
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * 下班打卡显示的UI
     */
    private void showAfterWorkOutRangeView(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_in_after_work_out_range, null, false);
        mapView = view.findViewById(R.id.clock_in_after_work_mapView);
        // The MapView needs onCreate with the saved state before getMap() is called and before any
        // overlay is added.
        mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mapView.getMap();
        TextView timeTv = view.findViewById(R.id.after_work_out_range_clock_in_time_tv);
        timeTv.setText(timeFormat.format(new Date()));
        TextView contentTv = view.findViewById(R.id.after_work_out_range_clock_in_hint_tv);
        // Builds the hint "today <shift> please clock out after <end time>" from the shift name
        // and end time.
        contentTv.setText("今日" + clockInInfo.getShiftName() + "请在" + clockInInfo.getEndTime() + "之后打下班卡");
        view.findViewById(R.id.after_work_out_range_clock_in_rl).setOnClickListener(this::onAfterWorkClick);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Removing old children first means the frame only ever holds one clock-in layout.
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(view, layoutParams);
        setupMap();
    }

    /**
     * 显示更新后的下班打卡时间
     */
    private void showRefreshTimeView(Bundle savedInstanceState) {
        // This layout gets no click listener; it only shows the refreshed clock-out time on top of
        // the map.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_in_after_work_out_range_refresh_clock_in_time, null, false);
        mapView = view.findViewById(R.id.clock_in_after_work_fresh_time_mapView);
        mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mapView.getMap();
        // An empty time or a parse failure leaves the hint text as the layout defines it. For
        // example, a value ending in 18:30:45 is shown as 18:30, because timeFormat keeps only
        // hours and minutes.
        if (!TextUtils.isEmpty(refreshClockTime)) {
            TextView timeTv = view.findViewById(R.id.after_work_refresh_time_hint_tv);
            Date date = null;
            try {
                date = fullDateTimeFormat.parse(refreshClockTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                timeTv.setText("下班时间 " + timeFormat.format(date));
            }
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(view, layoutParams);
        setupMap();
    }

    /**
     * Adds the avatar marker only once, because of the early return; anchor (0.5, 0.5) centres the
     * icon on the position. The listener moves the marker on later fixes.
     */
    private void addAvatarMarker(final LatLng position, final AMap aMap) {
        if (avatarMarker != null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.amap_location_point_avatar, null, false);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.5f);
        options.icon(bitmapDescriptor);
        options.position(position);
        avatarMarker = aMap.addMarker(options);
    }

    /**
     * Same single-creation pattern as the avatar marker. This marker is passed to sensorHelper on
     * the first fix, so it must exist before setMarker is called.
     */
    private void addLocationMarker(final LatLng position, final AMap aMap) {
        if (locationMarker != null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.amap_location_point, null, false);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.5f);
        options.icon(bitmapDescriptor);
        options.position(position);
        locationMarker = aMap.addMarker(options);
    }

    private void showClockInRange() {
        // Uses the address at getMatchClockInAddressIndex; an empty list or an out-of-range index
        // returns without drawing, and rangeCircle then stays null.
        List<ClockInInfoRespBean.InnerClass> voList = clockInInfo.getHisClockAddrValidVoList();
        if (ListUtils.isEmpty(voList)) {
            return;
        }
        int index = clockInInfo.getMatchClockInAddressIndex();
        if (index < 0 || index >= voList.size()) {
            return;
        }
        ClockInInfoRespBean.InnerClass info = voList.get(index);
        // Latitude and longitude arrive as strings; a non-numeric value throws
        // NumberFormatException here.
        LatLng center = new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude()));
        // Colour strings use AARRGGBB, so alpha 0x33 (51 of 255, about 20%) makes both fill and
        // stroke faint.
        String fillColor = "#3331d09f";
        String strokeColor = "#3331d09f";
        // CircleOptions.radius is in metres, so getClockAddrScope is the allowed distance from the
        // centre; this circle is later used for the containment test.
        rangeCircle = aMap.addCircle(new CircleOptions()
                .center(center)
                .radius(info.getClockAddrScope())
                .fillColor(Color.parseColor(fillColor))
                .strokeColor(Color.parseColor(strokeColor))
                .strokeWidth(1));
        MarkerOptions options = new MarkerOptions();
        options.position(center);
        options.title("不在打卡范围内");
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(getContext()).inflate(R.layout.amap_marker_point_view, null, false)));
        // The marker at the circle's centre opens its info window with the out-of-range title
        // straight away.
        Marker marker = aMap.addMarker(options);
        marker.showInfoWindow();
        aMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter());
    }

    /**
     * 上班超出范围显示的组件
     */
    private void showGoToWorkOutRangeView(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_in_go_2_work_out_range, null, false);
        mapView = view.findViewById(R.id.clock_in_go_2_work_out_range_mapView);
        mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mapView.getMap();
        TextView timeTv = view.findViewById(R.id.clock_in_go_2_work_out_range_time_tv);
        timeTv.setText(timeFormat.format(new Date()));
        TextView contentTv = view.findViewById(R.id.clock_in_go_2_work_out_range_hint_tv);
        contentTv.setText("今日" + clockInInfo.getShiftName() + "请在" + clockInInfo.getStartTime() + "之前打上班卡");
        view.findViewById(R.id.clock_in_go_2_work_out_range_btn_rl).setOnClickListener(this::onGoToWorkClick);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(view, layoutParams);
        setupMap();
    }

    /**
     * 迟到显示的界面
     */
    private void showGoToWorkLateView(Bundle savedInstanceState) {
        // Builds the late-arrival variant; it matches showGoToWorkOutRangeView except for its
        // layout ids and its click handler, onGoToWorkLateClick.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_in_go_2_work_out_range_and_late, null, false);
        mapView = view.findViewById(R.id.clock_in_go_2_work_out_range_and_late_mapView);
        mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mapView.getMap();
        TextView timeTv = view.findViewById(R.id.clock_in_go_2_work_out_range_and_late_time_tv);
        timeTv.setText(timeFormat.format(new Date()));
        TextView contentTv = view.findViewById(R.id.go_2_work_out_range_and_late_tv);
        contentTv.setText("今日" + clockInInfo.getShiftName() + "请在" + clockInInfo.getStartTime() + "之前打上班卡");
        view.findViewById(R.id.clock_in_go_2_work_out_range_and_late_btn_rl).setOnClickListener(this::onGoToWorkLateClick);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(view, layoutParams);
        setupMap();
    }

    /**
     * Step order matters: location style and the range circle go on the map before startLocation,
     * so the first fix can already be tested against rangeCircle.
     */
    private void setupMap() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        setupMyLocationStyle();
        showClockInRange();
        startLocation();
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only errorCode 0 is treated as a valid fix; any other code is logged, and the
            // position and in-range flag keep their last values.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    LogUtils.debugWithTag(tag, "onMyLocationChange " + amapLocation.getAltitude() + " " + amapLocation.getLatitude() + " " + amapLocation.getLongitude());
                    currentPosition = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    //设置当前地图显示为当前位置
                    if (firstLocation) {
                        firstLocation = false;
                        addLocationMarker(currentPosition, aMap);
                        addAvatarMarker(currentPosition, aMap);
                        // sensorHelper is non-null here because startLocation creates it before
                        // registering this listener.
                        sensorHelper.setMarker(locationMarker);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 17));
                    } else {
                        // These calls rely on both markers having been created by the first fix.
                        locationMarker.setPosition(currentPosition);
                        avatarMarker.setPosition(currentPosition);
                    }
                    // Recomputed on each fix. For example, a position 40 m from the centre with a
                    // scope of 50 m gives true, and 60 m gives false.
                    locationInRange = rangeCircle != null && rangeCircle.contains(currentPosition);
                    LogUtils.debugWithTag(tag, "mIsLocationInRange = " + locationInRange);
                } else {
                    //显示错误信息，ErrCode是错误码，errInfo是错误信息
                    LogUtils.errorWithTag("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    private void startLocation() {
        // If the client cannot be built, it stays null, and the block below skips the sensor,
        // listener and start, so no position ever arrives.
        try {
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setNeedAddress(true);
        // Continuous mode every 2000 ms with the location cache off, so each callback carries a
        // fresh fix; mock locations are refused.
        option.setOnceLocation(false);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        option.setInterval(2000);
        option.setLocationCacheEnable(false);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            sensorHelper = new SensorEventHelper(getContext());
            sensorHelper.register();
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();//启动定位
        }
    }

    /**
     * 判断当前是否在下班时间之前
     */
    private boolean isBeforeEndTime(String endTime) {
        //获取当前时间
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date());
        //获取最新的下班时间
        Calendar lastCalendar = Calendar.getInstance();
        String nowDate = dateFormat.format(new Date());
        Date lastDate = null;
        try {
            lastDate = dateTimeFormat.parse(nowDate + " " + endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (lastDate == null) {
            return true;
        }
        lastCalendar.setTime(lastDate);
        return nowCalendar.compareTo(lastCalendar) <= 0;
    }

    /**
     * Clocking out inside the range but before the shift end needs confirmation in the leave-early
     * dialog; after the end it posts event 1016 with the position straight away.
     */
    private void onAfterWorkClick(final View view) {
        if (currentPosition == null) {
            LogUtils.errorWithTag(tag, "mCurrentPosition == null,no position by aMap");
            return;
        }
        if (locationInRange) {
            if (isBeforeEndTime(clockInInfo.getEndTime())) {
                showLeaveEarlyDialog();
            } else {
                // Stopping location after posting freezes currentPosition; the client itself is
                // only destroyed in onDestroyView.
                EventMessage.post(1016, currentPosition);
                //停止定位
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            }
        } else {
            new ClockInOutRangeDialog(getContext()).show();
        }
    }

    /**
     * A go-to-work clock-in is gated only by the in-range flag, with no time check.
     */
    private void onGoToWorkClick(final View view) {
        if (currentPosition == null) {
            LogUtils.errorWithTag(tag, "mCurrentPosition == null,no position by aMap");
            return;
        }
        if (locationInRange) {
            EventMessage.post(1016, currentPosition);
            //停止定位
            if (locationClient != null) {
                locationClient.stopLocation();
            }
        } else {
            new ClockInOutRangeDialog(getContext()).show();
        }
    }

    /**
     * Same rule as onGoToWorkClick: inside the range it posts event 1016 and stops location,
     * otherwise it shows the out-of-range dialog.
     */
    private void onGoToWorkLateClick(final View view) {
        if (currentPosition == null) {
            LogUtils.errorWithTag(tag, "mCurrentPosition == null,no position by aMap");
            return;
        }
        if (locationInRange) {
            EventMessage.post(1016, currentPosition);
            //停止定位
            if (locationClient != null) {
                locationClient.stopLocation();
            }
        } else {
            new ClockInOutRangeDialog(getContext()).show();
        }
    }

    private void setupMyLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        // The built-in location layer is switched off; the user's position is drawn by the two
        // custom markers that the location listener moves.
        aMap.setMyLocationEnabled(false);
        myLocationStyle.myLocationType(6);
        // Transparent fill and stroke hide the accuracy circle of the location style.
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getContext(), R.color.global_transparent));
        myLocationStyle.strokeColor(ContextCompat.getColor(getContext(), R.color.global_transparent));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each forwarding is guarded because mapView stays null when initView returned early or
        // the type matched no layout.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's state into the same bundle that initView later passes to
        // mapView.onCreate.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    private void showLeaveEarlyDialog() {
        ClockInLeaveEarlyDialog dialog = new ClockInLeaveEarlyDialog(getContext());
        // Agreeing repeats the normal clock-out step: post event 1016 with the position, then stop
        // location. Rejecting does nothing, so location keeps updating.
        dialog.setListener(new ClockInLeaveEarlyDialog.OnLeaveEarlyActionListener() {
            @Override
            public void onAgree() {
                EventMessage.post(1016, currentPosition);
                //停止定位
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            }

            @Override
            public void onReject() {

            }
        });
        dialog.show();
    }
}
