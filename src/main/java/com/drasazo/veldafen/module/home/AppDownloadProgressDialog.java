/*
 * Shows a centred dialog that cannot be cancelled, holding the app version and a download progress
 * bar. The caller drives the bar through updateProgress and must dismiss the dialog itself.
 */
package com.drasazo.veldafen.module.home;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.widget.DownloadProgressView;

public class AppDownloadProgressDialog extends BaseSizeDialog {

    private DownloadProgressView progressView;

    public AppDownloadProgressDialog(@NonNull Context context, String version) {
        super(context);
        // Neither back press nor an outside touch closes it, so dismissal is left to the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        progressView = findViewById(R.id.download_progress_view);
        TextView versionTv = findViewById(R.id.app_version_tv);
        // Prefixes the version with "v", so "2.1" shows as "v2.1".
        versionTv.setText("v" + version);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getHeight() {
        return 223;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_app_download_progress_layout;
    }

    @Override
    protected int getWidth() {
        return 300;
    }

    /**
     * Passes the value straight to DownloadProgressView without a range check.
     */
    public void updateProgress(int value) {
        progressView.setProgress(value);
    }
}
