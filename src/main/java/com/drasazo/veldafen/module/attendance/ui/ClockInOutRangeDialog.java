/*
 * Shows a fixed-size, centered notice dialog with two buttons. Both buttons only dismiss it. No
 * listener is exposed, so the caller is not told which button was tapped.
 */
package com.drasazo.veldafen.module.attendance.ui;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class ClockInOutRangeDialog extends BaseSizeDialog {

    public ClockInOutRangeDialog(@NonNull Context context) {
        super(context);
        initListeners();
    }

    /**
     * Called from the constructor after super(context). Reject and agree behave the same way here.
     */
    private void initListeners() {
        findViewById(R.id.reject).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.agree).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        // Uses the same dimensions as ClockInLeaveEarlyDialog, so both dialogs render at the same
        // size.
        return 305;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_clock_in_out_range_layout;
    }

    @Override
    protected int getHeight() {
        return 340;
    }

}
