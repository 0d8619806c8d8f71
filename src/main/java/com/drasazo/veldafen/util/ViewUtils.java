/*
 * Watches an activity's decor view on each global layout and measures how far the visible frame's
 * bottom sits above the view's height. It reports open and close transitions together with that
 * height. The listener can unregister itself by returning true.
 */
package com.drasazo.veldafen.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keyboard open/close listening that also reports how much of the window the keyboard covers.
 */
public class ViewUtils {

    public interface OnKeyboardChangeListener {
        /**
         * diffSize is the covered height in px. Returning true stops further calls.
         */
        boolean onKeyboardChanged(boolean isOpen, int diffSize);
    }

    /**
     * The keyboard counts as open while more than a quarter of the window is covered; the listener
     * hears each open or close once.
     */
    public static void addKeyboardChangeListener(Activity activity, OnKeyboardChangeListener listener) {
        // activity and listener must be non-null, since neither is checked.
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int height = root.getHeight();
                // Clamped at 0 for a frame whose bottom lies past the view's height. With a height
                // of 2000 and a bottom of 1100, diff is 900, which is more than 500, so the
                // listener gets (true, 900).
                int diff = Math.max(0, height - rect.bottom);
                boolean nowOpen = height > 0 && diff > height / 4;
                // Only transitions are reported; a change in keyboard height while it stays open
                // produces no call.
                if (nowOpen != open) {
                    open = nowOpen;
                    if (listener.onKeyboardChanged(nowOpen, diff)) {
                        // Only a true return on a transition removes this observer; returning
                        // false keeps it listening.
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

}
