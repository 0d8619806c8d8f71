/*
 * Shows a centered clock-in reminder dialog. The title is one of two fixed strings, chosen by
 * isClockIn, and the body text comes from the caller. Both buttons close the dialog and then
 * report the choice to an optional Callback.
 */
package com.drasazo.veldafen.module.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class AttendanceTipDialog extends BaseSizeDialog {
    private Callback listener;

    /**
     * The views are looked up right after super(context), so the layout from getLayoutRes must
     * already be set; a missing id makes findViewById return null and the next call throws.
     */
    public AttendanceTipDialog(@NonNull Context context, boolean isClockIn, String content) {
        super(context);
        TextView titleTv = findViewById(R.id.attendance_tip_title_tv);
        titleTv.setText(isClockIn ? "上班打卡提醒" : "下班打卡提醒");
        TextView contentTv = findViewById(R.id.attendance_tip_content_tv);
        contentTv.setText(content);
        findViewById(R.id.discard_clock_in).setOnClickListener(this::onDiscardClicked);
        findViewById(R.id.clock_in).setOnClickListener(this::onClockInClicked);
    }

    /**
     * The dialog is dismissed before the listener runs; with no listener set, a tap only closes
     * it.
     */
    private void onDiscardClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onDiscard();
        }
    }

    private void onClockInClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onClockIn();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return 340;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_attendance_go_work_after_work_tip_layout;
    }

    @Override
    protected int getHeight() {
        return 340;
    }

    public interface Callback {
        void onDiscard();

        void onClockIn();
    }

    /**
     * The field is read only when a button is tapped, so the listener can be set any time before
     * then.
     */
    public void setListener(Callback listener) {
        this.listener = listener;
    }
}
