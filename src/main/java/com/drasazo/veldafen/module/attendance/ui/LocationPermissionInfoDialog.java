/*
 * Shows a centred dialog built from dialog_location_permission_info_layout, with a reject button
 * and an agree button, and takes its size from the getWidth and getHeight values handed to
 * BaseSizeDialog. Each button first dismisses the dialog and then reports the choice to the
 * Callback given through setListener, so callers react once the dialog is gone.
 */
package com.drasazo.veldafen.module.attendance.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class LocationPermissionInfoDialog extends BaseSizeDialog {

    /**
     * Optional; while it is null, a tap on either button only dismisses the dialog.
     */
    private Callback listener;

    public LocationPermissionInfoDialog(@NonNull Context context) {
        super(context);

        findViewById(R.id.reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onReject();
                }
            }
        });

        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }

    /**
     * May be called at any time after construction, because the click handlers read this field
     * only when a button is tapped.
     */
    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getHeight() {
        return 318;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_location_permission_info_layout;
    }

    @Override
    protected int getWidth() {
        return 340;
    }

    public interface Callback {
        void onReject();

        void onAgree();
    }
}
