/*
 * Shows a centered dialog that cannot be cancelled and switches between a download progress panel
 * and an error panel. The caller drives it: showProgress() resets the bar to zero and shows the
 * progress panel, and setProgress() updates the bar. showError() swaps to the error panel, and
 * errorUpdateClicks() exposes the retry button as a click stream the caller subscribes to.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.view.RxView;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.R;

import io.reactivex.Observable;

public class AppDownloadProgressDialog extends BaseSizeDialog {
    /**
     * When true, the error panel's close button is hidden, which leaves retry as the only action
     * shown.
     */
    private boolean forceUpdate;

    private DownloadProgressView progressView;
    private ViewGroup progressLayout;
    private ViewGroup errorLayout;
    private TextView errorCloseView;
    private TextView errorUpdateView;


    public AppDownloadProgressDialog(@NonNull Context context, String versionName, boolean forceUpdate) {
        super(context);
        this.forceUpdate = forceUpdate;

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        progressView = findViewById(R.id.download_progress_view);
        progressLayout = findViewById(R.id.download_progress_rl);
        errorLayout = findViewById(R.id.download_error_ll);
        errorCloseView = findViewById(R.id.download_error_close_tv);
        errorUpdateView = findViewById(R.id.download_error_update_tv);
        if (this.forceUpdate) {
            errorCloseView.setVisibility(View.GONE);
        }

        TextView versionView = findViewById(R.id.app_version_tv);
        // String concatenation renders a null versionName as "vnull".
        versionView.setText("v" + versionName);

        findViewById(R.id.download_error_close_tv).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // on close will dismiss dialog
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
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
     * Call this before a fresh download, including after a retry from the error panel, because the
     * bar is otherwise only moved by setProgress().
     */
    public void showProgress() {
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        progressView.setProgress(0);
    }

    public void showError() {
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    public void setProgress(int progress) {
        progressView.setProgress(progress);
    }

    /**
     * RxView.clicks sets the view's click listener on subscription. The dialog does not switch
     * panels on its own, so the subscriber must call showProgress() to restart.
     */
    public Observable<Object> errorUpdateClicks() {
        return RxView.clicks(errorUpdateView);
    }
}
