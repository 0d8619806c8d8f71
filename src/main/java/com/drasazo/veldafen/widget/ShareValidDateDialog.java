/*
 * Offers three option views, with ids for 12, 24 and 48 hours, plus a close icon in a
 * bottom-anchored dialog. The listener passed to the constructor is stored before initViews
 * attaches a separate click listener, each given this dialog, to every option. Callbacks through
 * OnValidDateSelectedListener carry the chosen option as a String of text.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;

/**
 * 分享时分享时间选择
 */
public class ShareValidDateDialog extends BaseSizeDialog {

    /**
     * Set only by the constructor and not checked for null here.
     */
    OnValidDateSelectedListener listener;

    public ShareValidDateDialog(@NonNull Context context,
                                OnValidDateSelectedListener listener) {
        super(context);
        // Stored before initViews, so it is already present when the option listeners are created.
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        findViewById(R.id.dialog_close_iv).setOnClickListener(new ValidDateCloseListener(this));
        findViewById(R.id.share_date_12hour_tv).setOnClickListener(new ValidDate12HourListener(this));
        findViewById(R.id.share_date_24hour_tv).setOnClickListener(new ValidDate24HourListener(this));
        findViewById(R.id.share_date_48hour_tv).setOnClickListener(new ValidDate48HourListener(this));
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_share_valid_date;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * The argument is text, not an hour count, so a caller wanting a number has to interpret the
     * string itself.
     */
    public interface OnValidDateSelectedListener {
        void onValidDateSelected(String selectedValidTimeText);
    }

}
