// Stand-in for Toaster (com.hjq.toast, not served by Maven Central): shows a real android.widget.Toast, in a custom layout when one was set.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static int layoutId;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    /** Layout of the next toasts; its TextView with id android:id/message (or the first TextView) gets the text. */
    public static void setView(int id) {
        layoutId = id;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        // The stub finds the Application by itself, so no init call is needed, and it drops the
        // text when none is found; the library throws if it was not initialised.
        Application app = currentApplication();
        if (app == null) {
            return;
        }
        Toast toast;
        if (layoutId != 0) {
            View view = LayoutInflater.from(app).inflate(layoutId, null);
            TextView textView = view.findViewById(android.R.id.message);
            if (textView == null) {
                textView = findTextView(view);
            }
            if (textView != null) {
                textView.setText(text);
            }
            toast = new Toast(app);
            toast.setView(view);
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(app, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The running app's Application (ActivityThread keeps it). */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
