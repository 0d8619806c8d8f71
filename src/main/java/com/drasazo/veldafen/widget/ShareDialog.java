/*
 * Builds a bottom-anchored share dialog. initViews attaches click listeners to a close icon, a row
 * showing the share validity time, and two share-channel rows. The time text view is looked up
 * first and passed, together with the dialog, to the time-row listener.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;

/**
 * 分享弹出框
 */
public class ShareDialog extends BaseSizeDialog {
    public ShareDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Looked up before the listeners are created, because ShareTimeClickListener receives this
        // view as a constructor argument.
        TextView dialogShareTimeTv = (TextView) findViewById(R.id.dialog_share_time_tv);
        //value of share valid
        findViewById(R.id.dialog_close_iv).setOnClickListener(new DialogCloseListener(this));
        findViewById(R.id.dialog_share_time_rl).setOnClickListener(new ShareTimeClickListener(this, dialogShareTimeTv));
        findViewById(R.id.share_wechat_ll).setOnClickListener(new WechatShareListener(this));
        findViewById(R.id.share_message_ll).setOnClickListener(new MessageShareListener(this));
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Same sizing as the clinic dialog: content width, full height, anchored at the bottom.
     */
    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
