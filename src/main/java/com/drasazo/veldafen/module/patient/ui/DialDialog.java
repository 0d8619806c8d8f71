/*
 * Bottom-anchored, full-width dialog that shows a phone number and, on the call row, opens the
 * system dialer with that number filled in. Cancel only dismisses it.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.util.LogUtils;

public class DialDialog extends BaseSizeDialog {

    /**
     * Shown as-is in the name text view and appended to the "tel:" scheme for the dial intent.
     */
    private String phoneNumber;

    public DialDialog(@NonNull Context context, String phoneNumber) {
        super(context);
        this.phoneNumber = phoneNumber;
        setupViews();
    }

    private void setupViews() {
        findViewById(R.id.dial_cancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.call_rl).setOnClickListener(this::onCallClicked);
        ((TextView) findViewById(R.id.phone_name_tv)).setText(phoneNumber);
    }

    /**
     * The dialog closes first; ACTION_DIAL only opens the dialer with the number entered and
     * places no call, and a failure to start it, such as no app handling the intent, is logged
     * rather than thrown.
     */
    private void onCallClicked(View v) {
        dismiss();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            LogUtils.errorWithTag(tag, "action dial " + e);
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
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
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
