/*
 * Shows a centered dialog with reject and agree buttons. Either button closes the dialog and then
 * reports the choice to an optional Listener set through setListener.
 */
package com.drasazo.veldafen.module.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class MessagePermissionTipDialog extends BaseSizeDialog {
    private Listener listener;

    /**
     * The buttons are looked up right after super(context), so the layout from getLayoutRes must
     * already be set and must contain both ids.
     */
    public MessagePermissionTipDialog(@NonNull Context context) {
        super(context);
        findViewById(R.id.reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; without a listener, a tap only
                // closes it.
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

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return 340;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_message_permission_layout;
    }

    @Override
    protected int getHeight() {
        return 340;
    }

    public interface Listener {
        void onReject();

        void onAgree();
    }

    /**
     * The listener is read when a button is tapped, so it can be set after construction, as long
     * as that happens before the tap.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
