/*
 * Shows a message through the Toaster library with one of four layouts: done, error, exception or
 * plain text. Toaster.setView is a static setting shared by later toasts, so each method sets its
 * own layout immediately before show.
 */
package com.drasazo.veldafen.util;

import com.drasazo.veldafen.R;

public class ToastUtils {

    public static void showDoneToast(String text) {
        com.hjq.toast.Toaster.setView(R.layout.toast_done_msg_layout);
        com.hjq.toast.Toaster.show(text);


    }

    public static void showErrorToast(String text) {

        com.hjq.toast.Toaster.setView(R.layout.toast_error_msg_layout);
        com.hjq.toast.Toaster.show(text);


    }

    public static void showExceptionToast(String text) {

        com.hjq.toast.Toaster.setView(R.layout.toast_exception_msg_layout);
        com.hjq.toast.Toaster.show(text);


    }
    public static void showPureTextToast(String text) {

        com.hjq.toast.Toaster.setView(R.layout.toast_pure_text_layout);
        com.hjq.toast.Toaster.show(text);


    }
}
