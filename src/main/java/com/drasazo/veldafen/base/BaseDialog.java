/*
 * Builds an AppCompatDialog with the common dialog style, sets the subclass's binding root as its
 * content, then sizes and places the window from the overridable hooks. All of this happens in the
 * constructor, so a subclass customises the dialog by overriding inflateBinding and the getDialog*
 * methods, not by calling anything afterwards.
 */
package com.drasazo.veldafen.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

/**
 * Dialog showing the view binding that inflateBinding() returns, with window gravity and size
 * from the getDialog* hooks. inflateBinding() and the hooks run inside this constructor, before
 * the subclass's own fields are set, so binding is ready in the subclass's init code.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends AppCompatDialog {

    protected VB binding;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.common_res_MyDialog);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        applyWindow(getDialogGravity(), getDialogWidth(), getDialogHeight());
    }

    /**
     * Runs from the superclass constructor, so it must not read the subclass's own fields, which
     * still hold their defaults. It must return a non-null binding, because getRoot() is called on
     * it at once.
     */
    protected abstract VB inflateBinding();

    /**
     * Zero or negative keeps the window's default gravity.
     */
    protected int getDialogGravity() {
        return 0;
    }

    /**
     * Positive values are dp; zero or negative ones are layout params (MATCH_PARENT, WRAP_CONTENT).
     */
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    private void applyWindow(int gravity, int width, int height) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Gravity constants are positive, so the default 0 leaves the window's gravity untouched.
        if (gravity > 0) {
            lp.gravity = gravity;
        }
        // For example, a width of 300 becomes dpToPx(300) pixels, while MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) is passed through unchanged.
        lp.width = width > 0 ? UiUtil.dpToPx(getContext(), width) : width;
        lp.height = height > 0 ? UiUtil.dpToPx(getContext(), height) : height;
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

}
