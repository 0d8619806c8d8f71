/*
 * Shows a fixed-size, centered dialog that displays the current time as HH:mm and offers reject
 * and agree buttons. Each button dismisses the dialog first and then notifies the optional
 * listener. The time is formatted once, when the dialog is constructed, so it does not change
 * while the dialog stays open.
 */
package com.drasazo.veldafen.module.attendance.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClockInLeaveEarlyDialog extends BaseSizeDialog {

    /**
     * Optional callback. When it is null, both buttons still dismiss the dialog.
     */
    private OnLeaveEarlyActionListener listener;

    public ClockInLeaveEarlyDialog(@NonNull Context context) {
        super(context);
        initialiseView();
    }

    /**
     * Runs from the constructor, after super(context), so the views it looks up must already exist
     * by then.
     */
    private void initialiseView() {
        ((TextView)findViewById(R.id.clock_in_leave_early_time_tv)).setText(
                new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        findViewById(R.id.reject).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onReject();
            }
        });
        // Agree follows the same order as reject: dismiss first, then call the listener.
        findViewById(R.id.agree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return 305;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_clock_in_leave_early_layout;
    }

    @Override
    protected int getHeight() {
        return 340;
    }

    /**
     * Can be set after construction, because the click lambdas read the field only when a button
     * is tapped.
     */
    public void setListener(OnLeaveEarlyActionListener listener) {
        this.listener = listener;
    }

    public interface OnLeaveEarlyActionListener {
        /** 拒绝 */
        void onReject();
        /** 同意 */
        void onAgree();
    }
}
