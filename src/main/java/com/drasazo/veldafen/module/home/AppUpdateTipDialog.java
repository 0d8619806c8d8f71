/*
 * Shows a centred update prompt with the new version and the release notes. It has two buttons,
 * and each one dismisses the dialog and then passes the force-update flag given at construction to
 * the UpdateTipListener. The dialog does not act on that flag itself; it only reports it, leaving
 * the response to the listener.
 */
package com.drasazo.veldafen.module.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class AppUpdateTipDialog extends BaseSizeDialog {

    private TextView versionTv;
    private TextView contentTv;
    private TextView closeTv;
    private TextView ensureTv;
    private UpdateTipListener listener;

    /**
     * isForceUpdate is captured by both click handlers, so it is fixed for the life of the dialog.
     */
    public AppUpdateTipDialog(@NonNull Context context, String version, String content, boolean isForceUpdate) {
        super(context);
        versionTv = findViewById(R.id.update_version_tv);
        contentTv = findViewById(R.id.update_content_tv);
        closeTv = findViewById(R.id.update_close_tv);
        ensureTv = findViewById(R.id.update_ensure_tv);

        versionTv.setText("v" + version);
        contentTv.setText(content);
        // With back press and outside touches disabled, the two buttons are the only way to close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Dismiss comes first, so the dialog is already closing when the listener reacts. A click
        // with no listener set only dismisses.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onClose(isForceUpdate);
                }
            }
        });
        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onEnsure(isForceUpdate);
                }
            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getHeight() {
        return 406;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_app_update_tip_layout;
    }

    @Override
    protected int getWidth() {
        return 300;
    }

    /**
     * Must be set before a button is pressed, or that press reports nothing.
     */
    public void setListener(UpdateTipListener listener) {
        this.listener = listener;
    }

    public interface UpdateTipListener {
        void onClose(boolean isForceUpdate);

        void onEnsure(boolean isForceUpdate);
    }
}
