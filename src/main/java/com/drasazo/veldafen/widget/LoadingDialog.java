/*
 * A modal loading dialog that inflates a progress layout, sizes its window and ignores both
 * outside taps and the back key, so it closes only when code dismisses it. The one-argument
 * constructor uses a fixed 128 by 112 dp box converted to pixels by UiUtil.dpToPx, while the other
 * constructor takes pixel sizes as given. setMessage writes into the message view that is found
 * during construction.
 */
package com.drasazo.veldafen.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

public class LoadingDialog extends Dialog {
    private TextView messageView;
    private ProgressBar progressBar;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.public_dialog_progress);
        initView();
        setWindowSize(UiUtil.dpToPx(context, 128.0F), UiUtil.dpToPx(context, 112.0F));
        this.setCanceledOnTouchOutside(false);
    }


    public LoadingDialog(@NonNull Context context, int width, int height) {
        super(context, R.style.public_dialog_progress);
        initView();
        setWindowSize(width, height);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Runs in both constructors before anything else, because setMessage relies on messageView
     * being filled here from the content view that was just set.
     */
    private void initView() {
        setContentView(R.layout.base_dialog_porgress);
        progressBar = findViewById(R.id.pb_loading_progress_bar);
        messageView = findViewById(R.id.tv_loading_message);
    }

    private void setWindowSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            // Width, height and centre gravity are written into the attributes object the window
            // returns.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.CENTER;
            // Colour 0 is fully transparent, so the window draws no default background behind the
            // layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
