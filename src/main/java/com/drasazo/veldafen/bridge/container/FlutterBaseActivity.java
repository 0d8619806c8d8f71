/*
 * Overrides the FlutterBoost activity container's overlay hook without calling super, so the
 * container's own status bar handling is replaced by the fixed style below.
 */
package com.drasazo.veldafen.bridge.container;

import android.graphics.Color;
import android.view.View;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * @description: 状态栏设为白色并使用深色图标
 */
public class FlutterBaseActivity extends FlutterBoostActivity {
    @Override
    protected void onUpdateSystemUiOverlays() {
        getWindow().setStatusBarColor(Color.WHITE);
        // This call replaces every other visibility flag on the decor view, not just the light
        // status bar one.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
