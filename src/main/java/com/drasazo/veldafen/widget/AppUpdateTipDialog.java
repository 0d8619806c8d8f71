/*
 * Shows a centered update prompt, which cannot be cancelled, with the version and release notes.
 * Its close and confirm buttons both dismiss it and then report to an optional UpdateTipListener,
 * passing along the forceUpdate value given to the constructor. The dialog behaves the same for
 * forced and optional updates and leaves what forcing means to the listener.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.R;

public class AppUpdateTipDialog extends BaseSizeDialog {
    private TextView versionView;
    private TextView contentView;
    private TextView closeView;
    private TextView ensureView;
    /**
     * Read at click time, so setListener() may be called after construction; when it is null the
     * buttons only dismiss the dialog.
     */
    private UpdateTipListener listener;


    public AppUpdateTipDialog(@NonNull Context context, String versionName, String content, boolean forceUpdate) {
        super(context);
        versionView = findViewById(R.id.update_version_tv);
        contentView = findViewById(R.id.update_content_tv);
        closeView = findViewById(R.id.update_close_tv);
        ensureView = findViewById(R.id.update_ensure_tv);

        // String concatenation shows a null versionName as "vnull".
        versionView.setText("v" + versionName);
        contentView.setText(content);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // forceUpdate is captured from the constructor parameter, so it stays fixed
                    // for the lifetime of this dialog.
                    listener.onClose(forceUpdate);
                }
            }
        });
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onEnsure(forceUpdate);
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

    public void setListener(UpdateTipListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks run after dismiss().
     */
    public interface UpdateTipListener {
        void onEnsure(boolean forceUpdate);

        void onClose(boolean forceUpdate);
    }
}
