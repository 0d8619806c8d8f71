/*
 * Wraps InputMethodManager to hide or show the soft keyboard for a view. It also watches an
 * activity's decor view on every global layout and infers from the visible frame whether the
 * keyboard is open. Each registered listener keeps its own last state, so callers hear only
 * changes and never a repeat of the same state.
 */
package com.drasazo.veldafen.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers: show, hide, and listen for the keyboard opening or closing.
 */
public class KeyboardUtils {

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public static void hideSoftInput(View view) {
        hideSoftInput(view, null);
    }

    /**
     * The receiver, when given, is told by the input method once the request is handled.
     */
    public static void hideSoftInput(View view, ResultReceiver resultReceiver) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Passing 0 as the flags makes a plain hide request.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0, resultReceiver);
        }
    }

    /**
     * Focuses the view and opens the keyboard on it once the view is laid out; forced asks for
     * SHOW_FORCED.
     */
    public static void showSoftInput(View view, boolean forced) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The input method shows only for the view that holds focus, so the view is made focusable
        // and takes focus before the request.
        view.requestFocus();
        // Posting runs the request after the focus change has been handled on the main thread. A
        // view that is not yet attached runs it once it attaches.
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Passing 0 makes a plain request; SHOW_FORCED keeps the keyboard up until it is
                // hidden explicitly.
                imm.showSoftInput(view, forced ? InputMethodManager.SHOW_FORCED : 0);
            }
        });
    }

    /**
     * Watches the activity's window: the keyboard counts as open while the visible part of the
     * content is more than a quarter shorter than the whole. The listener hears each change once.
     */
    public static void registerKeyboardVisibilityListener(Activity activity, OnKeyboardVisibilityListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a keyboard that is already open at the first layout is reported as
            // true, while a keyboard that is closed at the start is not reported.
            private boolean visible;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int height = root.getHeight();
                // With a height of 2000, a frame bottom of 1200 leaves 800, which is more than
                // 500, so the keyboard counts as open; a bottom of 1700 leaves 300, so it counts
                // as closed. The check height > 0 ignores layouts that happen before the view is
                // measured.
                boolean nowVisible = height > 0 && height - rect.bottom > height / 4;
                if (nowVisible != visible) {
                    visible = nowVisible;
                    listener.onVisibilityChanged(nowVisible);
                }
            }
        });
    }

}
