/*
 * Base for dialogs that take their layout, window gravity and size from subclass hooks during
 * construction and draw on a transparent window background. A LayoutPermissionHelper step runs
 * once at construction and again before every show(), and a subclass hook can skip each of the two
 * calls.
 */
package com.drasazo.veldafen.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionHelper;
import com.drasazo.veldafen.util.UiUtil;

public abstract class BaseSizeNoThemeDialog extends Dialog {
    protected String simpleName = getClass().getSimpleName();
    private final PermissionHolder permissionController = new LayoutPermissionHelper(this);


    public BaseSizeNoThemeDialog(@NonNull Context context) {
        // The abstract hooks are called from this constructor before subclass field initializers
        // run, so they must return constants and must not read subclass instance fields.
        super(context, R.style.common_res_MyDialog);
        setContentView(getLayoutResId());
        applyGravity(getGravity());
        applySize(getWidth(), getHeight());
        if (!skipPermissionSetup()) {
            // permissionController is already set at this point, because field initializers run
            // before the rest of the constructor body.
            permissionController.applyEffect();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract int getWidth();

    protected abstract int getHeight();

    protected abstract int getGravity();


    private void applyGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }

    private void applySize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Positive values go through UiUtil.dpToPx. Zero or negative values pass through
            // unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) work, while 0 gives a zero
            // size.
            if (width > 0) {
                lp.width = UiUtil.dpToPx(getContext(), width);
            } else {
                UiUtil.getScreenWidth(getContext());
                lp.width = width;
            }
            if (height > 0) {
                lp.height = UiUtil.dpToPx(getContext(), height);
            } else {
                lp.height = height;
            }
            // Transparent so that only the layout's own background is drawn inside the window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(lp);
        }
    }

    protected boolean skipPermissionSetup() {
        return false;
    }

    protected boolean skipPermissionOnShow() {
        return false;
    }

    @Override
    public void show() {
        if (!skipPermissionOnShow()) {
            permissionController.injectPermission();
        }
        super.show();
    }
}
