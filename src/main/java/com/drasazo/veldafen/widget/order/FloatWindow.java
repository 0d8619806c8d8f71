/*
 * Shows a BaseSchedulingChildView in its own window that floats over the app and follows the
 * finger. show adds it centred on a raw touch point, moveBy shifts it by drag deltas, and hide
 * removes it. The window manager and layout params are created once per show/hide cycle. moveBy
 * does nothing until show has run, and hide clears the state so the next show rebuilds the params
 * from the new touch point.
 */
package com.drasazo.veldafen.widget.order;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

public class FloatWindow {
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    BaseSchedulingChildView childView;
    private int statusBarHeight;
    /**
     * Guards addView so that repeated show calls while attached do not add the same window twice.
     */
    boolean attached = false;

    /**
     * y 为window的坐标，需要加上状态栏的高度才是真实坐标
     */
    public int getWindowY() {
        if (layoutParams != null) {
            return layoutParams.y + statusBarHeight;
        }
        // Returns -1 when show has never run, so no layout params exist.
        return -1;
    }

    public void hide() {
        if (windowManager != null && childView != null) {
            attached = false;
            // Clearing windowManager makes the next show create fresh params at the new touch
            // position.
            windowManager.removeView(childView);
            childView = null;
            windowManager = null;
        }
    }

    public void moveBy(int offsetX, int offsetY) {
        if (windowManager != null) {
            layoutParams.x += offsetX;
            layoutParams.y += offsetY;
            windowManager.updateViewLayout(childView, layoutParams);
        }
    }

    public void show(Context context, float rawX, float rawY, BaseSchedulingChildView view, int width, int height) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.format = PixelFormat.RGBA_8888;
            // Touches outside the window pass to the windows behind it, and the window never takes
            // focus.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.width = width;
            layoutParams.height = height;
            // Centres the window horizontally on the finger: rawX 500 and width 200 give x 400.
            layoutParams.x = (int) (rawX - layoutParams.width / 2);
            statusBarHeight = ImmersionBar.getStatusBarHeight(context);
            // 以手指位置为中心，并减去状态栏高度
            layoutParams.y = (int) (rawY - layoutParams.height / 2 - statusBarHeight);
        }
        childView = view;
        if (!attached) {
            attached = true;
            windowManager.addView(view, layoutParams);
        }
    }

}
