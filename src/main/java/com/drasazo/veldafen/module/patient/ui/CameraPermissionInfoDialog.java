/*
 * Shows a centered, fixed-size dialog whose reject and agree buttons forward to a listener
 * supplied by the caller. The base dialog gets its layout, gravity and size from the overridden
 * getters. Each click reads the listener field at click time, so it can be set after construction.
 * A click with no listener set does nothing.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class CameraPermissionInfoDialog extends BaseSizeDialog {

    private CameraPermissionListener listener;

    public interface CameraPermissionListener {
        void onReject();

        void onAgree();
    }

    public void setListener(CameraPermissionListener listener) {
        this.listener = listener;
    }

    public CameraPermissionInfoDialog(@NonNull Context context) {
        super(context);

        // Requires the base constructor to have set the content from getLayoutRes, or findViewById
        // returns null here. Neither handler dismisses the dialog.
        findViewById(R.id.reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReject();
                }
            }
        });

        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_camera_permission_info_layout;
    }

    @Override
    protected int getWidth() {
        return 340;
    }

    @Override
    protected int getHeight() {
        return 318;
    }
}
