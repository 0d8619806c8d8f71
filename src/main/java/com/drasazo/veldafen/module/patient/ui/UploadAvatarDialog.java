/*
 * A full-width dialog anchored at the bottom that offers camera, picture or cancel for choosing an
 * avatar. BaseSizeDialog takes the layout, gravity and size from the overridden getters, and the
 * constructor then binds the three buttons, so the layout must already be in place when the super
 * constructor returns. Camera and picture notify the optional listener and then dismiss; cancel
 * only dismisses, and the listener gets no callback for it.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class UploadAvatarDialog extends BaseSizeDialog {

    private AvatarChooseListener listener;

    public UploadAvatarDialog(@NonNull Context context) {
        super(context);
        setupClickListeners();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    private void setupClickListeners() {
        findViewById(R.id.view_upload_camera_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, the tap still closes the dialog.
                if (listener != null) {
                    listener.onCameraChosen();
                }
                dismiss();
            }
        });

        findViewById(R.id.view_upload_picture_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPictureChosen();
                }
                dismiss();
            }
        });

        // Cancel only closes the dialog and sends nothing to the listener.
        findViewById(R.id.view_upload_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * The click listener stays bound, but a GONE row cannot be tapped. Nothing in this class makes
     * the row visible again.
     */
    public void hideCameraOption(){
        findViewById(R.id.view_upload_camera_tv).setVisibility(View.GONE);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_upload_photo_layout;
    }

    /**
     * The listener is read at tap time, so replacing it takes effect on the next tap.
     */
    public void setOnChooseAvatarListener(AvatarChooseListener listener) {
        this.listener = listener;
    }

    public interface AvatarChooseListener {
        void onCameraChosen();

        void onPictureChosen();
    }
}
