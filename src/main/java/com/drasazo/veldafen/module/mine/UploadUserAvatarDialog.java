/*
 * Bottom-anchored dialog that offers four avatar actions: close, take a photo, choose a picture
 * and save the avatar. Click handlers are bound once in the constructor. Each handler dismisses
 * the dialog first, and the last three then call the matching method of the optional listener.
 */
package com.drasazo.veldafen.module.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class UploadUserAvatarDialog extends BaseSizeDialog {
    /**
     * May be null; every click checks it, so the dialog works without a listener and only
     * dismisses.
     */
    private OnChooseAvatarListener listener;

    public UploadUserAvatarDialog(@NonNull Context context) {
        super(context);
        // Views are looked up right after super(context), so the layout from getLayoutRes must
        // already be set by the base constructor.
        bindClickListeners();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        // Fills the height of the window while wrapping its width, with the content held at the
        // bottom by getGravity.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_upload_user_photo_layout;
    }

    private void bindClickListeners() {
        findViewById(R.id.close_upload_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.view_upload_camera_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback, so the dialog is already gone when the camera,
                // album or save flow starts.
                dismiss();
                if (listener != null) {
                    listener.onTakePhoto();
                }
            }
        });
        findViewById(R.id.view_upload_picture_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onChoosePicture();
                }
            }
        });
        findViewById(R.id.view_upload_save_avatar_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onSaveAvatar();
                }
            }
        });
    }

    public interface OnChooseAvatarListener {
        void onTakePhoto();

        void onChoosePicture();

        void onSaveAvatar();
    }

    /**
     * The field is read at click time, so setting it after construction but before a click still
     * takes effect.
     */
    public void setOnChooseAvatarListener(OnChooseAvatarListener listener) {
        this.listener = listener;
    }
}
