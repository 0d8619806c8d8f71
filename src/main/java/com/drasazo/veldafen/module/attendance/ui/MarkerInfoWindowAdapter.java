/*
 * Supplies AMap with a custom info window built from a fixed layout. Every marker gets the same
 * view.
 */
package com.drasazo.veldafen.module.attendance.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;

public class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {
    @Override
    public View getInfoWindow(Marker marker) {
        return LayoutInflater.from(BaseApplication.getAppContext())
                .inflate(R.layout.amap_info_window, null,
                        false);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves the default contents unused.
        return null;
    }
}
