/*
 * Centered, fixed-size dialog that passes presses of its reject and agree buttons to a listener
 * set by the caller. The base dialog reads the layout, gravity and size from the overridden
 * getters. Because each handler checks the listener field when clicked, setListener may be called
 * at any time. Without a listener, the buttons do nothing.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class StoragePermissionInfoDialog extends BaseSizeDialog {

    private StoragePermissionListener listener;

    public interface StoragePermissionListener {
        void onReject();

        void onAgree();
    }

    public void setListener(StoragePermissionListener listener) {
        this.listener = listener;
    }

    public StoragePermissionInfoDialog(@NonNull Context context) {
        super(context);

        // findViewById works here only if the base constructor has already set the content from
        // getLayoutRes. The handlers themselves never dismiss the dialog.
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
        return R.layout.dialog_storage_permission_info_layout;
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
