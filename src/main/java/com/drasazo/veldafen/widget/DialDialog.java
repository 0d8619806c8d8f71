/*
 * Shows a bottom sheet that displays a phone number, with a cancel control and a tappable number.
 * The number is fixed at construction and written into the text view by initViews, which also
 * attaches a click listener to each of the two controls.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;

/**
 * 拨打电话
 */
public class DialDialog extends BaseSizeDialog {

    /**
     * Read once by initViews. Changing it later does not update the shown text.
     */
    String phoneNumber;

    public DialDialog(@NonNull Context context, String phoneNumber) {
        super(context);
        // Assigned before initViews because initViews copies it into the text view. In the reverse
        // order the view would be given null.
        this.phoneNumber = phoneNumber;
        initViews();
    }

    private void initViews() {
        findViewById(R.id.dial_cancel).setOnClickListener(new DialCancelListener(this));
        TextView phoneNameTv = findViewById(R.id.phone_name_tv);
        phoneNameTv.setText(phoneNumber);
        phoneNameTv.setOnClickListener(new PhoneNumberClickListener(this));

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_dial;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        // A full-width sheet at the bottom, as tall as its content.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
