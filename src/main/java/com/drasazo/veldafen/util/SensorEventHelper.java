/*
 * Turns orientation-sensor readings into a rotation for a map location marker. register and
 * unregister attach this listener to the default orientation sensor and detach it again. Each
 * event is first checked: at most one update is applied per 100 ms, and only when the heading
 * changes by 3 degrees or more. An accepted heading is corrected for screen rotation, wrapped into
 * -180 to 180, and applied to the marker set through setMarker.
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps2d.model.Marker;

/**
 * 传感器辅助类，包装传感器处理，输出设备方向的偏移角
 */
public class SensorEventHelper implements SensorEventListener {
    /**
     * 定位图标，需要根据传感器角度偏移
     */
    private Marker marker;
    /**
     * Time of the last applied update in milliseconds; it starts at 0, so the first event always
     * passes the throttle.
     */
    private long lastUpdateTime = 0;
    /**
     * 方向传感器刷新间隔
     */
    private final int minUpdateIntervalMs = 100;
    /**
     * 上次刷新得到的角度
     */
    private float lastAngle;

    private SensorManager sensorManager;
    private Context context;

    /**
     * 方向传感器(角度)
     */
    private Sensor orientationSensor;


    public SensorEventHelper(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ORIENTATION reports the azimuth in values[0]; getDefaultSensor returns null when
        // the device has no such sensor.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public static int getDisplayRotation(Context context) {
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                // 270 is returned as -90, which gives the same heading after the modulo and wrap
                // in onSensorChanged.
                return -90;
            default:
                return 0;
        }
    }

    /**
     * 注册传感器
     */
    public void register() {
        sensorManager.registerListener(this, orientationSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * 反注册传感器
     */
    public void unregister() {
        sensorManager.unregisterListener(this, orientationSensor);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (System.currentTimeMillis() - lastUpdateTime < minUpdateIntervalMs) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Example: azimuth 350 with the display at 90 gives 440 % 360 = 80; azimuth 10 with
            // -90 gives -80, which stays negative because Java's % keeps the sign of the dividend.
            float x = (event.values[0] + getDisplayRotation(context)) % 360;
            // Values above 180 are shifted negative, for example 270 becomes -90, so the angle
            // stays within -180 to 180.
            if (x > 180) {
                x -= 360;
            } else if (x < -180) {
                x += 360;
            }
            // Changes under 3 degrees are dropped without resetting the timer, so the next event
            // is checked again immediately.
            if (Math.abs(lastAngle - x) < 3) {
                return;
            }
            lastAngle = Float.isNaN(x) ? 0 : x;
            if (marker != null) {
                // The marker turns by 360 minus the heading; for example, heading 80 gives 280.
                marker.setRotateAngle(360 - lastAngle);
            }
            lastUpdateTime = System.currentTimeMillis();
        }
    }
}
