/*
 * Base dialog that sizes and positions its window from subclass-supplied dimensions and gravity,
 * then passes itself to DialogHelper for hide and show handling, keyed by the concrete class name.
 * The constructor inflates the layout, applies gravity and size, and, unless shouldDeferLoad
 * returns true, sends the registry's DialogInfo through hideAsync. show sends the same info
 * through showAsync before displaying. Both async paths run at once on the main thread and are
 * posted to it from any other thread. The id-list helpers carry out DialogContract operations on
 * views found in the content layout.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.permission.DialogContract;
import com.drasazo.veldafen.permission.DialogHelper;
import com.drasazo.veldafen.permission.DialogInfo;
import com.drasazo.veldafen.permission.DialogRegistry;
import com.drasazo.veldafen.permission.DialogSettings;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.List;

public abstract class BaseSizeDialog extends AppCompatDialog implements DialogContract {

    /**
     * Holds the simple class name, which is shorter than the fully qualified name returned by
     * getDialogKey.
     */
    protected String tag = getClass().getSimpleName();

    protected abstract int getWidth();

    protected abstract int getHeight();

    protected abstract int getGravity();

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * The abstract getters run here, inside the superclass constructor and before any subclass
     * field initializers, so their results must not depend on subclass instance state.
     * setContentView comes first so that the view lookups reached through hideAsync can find the
     * layout's views.
     */
    public BaseSizeDialog(@NonNull Context context) {
        super(context, R.style.common_res_MyDialog);
        setContentView(getLayoutRes());
        applyGravity(getGravity());
        applySize(getWidth(), getHeight());
        // shouldDeferLoad is also called before subclass fields are assigned, so an override that
        // reads a subclass field sees that field's default value.
        if (!shouldDeferLoad()) {
            hideAsync(findDialogInfo(getDialogKey()));
        }
    }

    private void applyGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }

    // Positive sizes are in dp; zero or negative values are applied as raw layout params.
    private void applySize(int width, int height) {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (width > 0) {
                lp.width = UiUtil.dpToPx(getContext(), width);
            } else {
                lp.width = UiUtil.getScreenWidth(getContext());
                lp.width = width;
            }
            if (height > 0) {
                lp.height = UiUtil.dpToPx(getContext(), height);
            } else {
                lp.height = height;
            }
            // Replaces the window background with a transparent one, so only the inflated layout
            // is drawn.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int backgroundAlpha = getBackgroundAlpha();
            if (backgroundAlpha >= 0) {
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The alpha is clamped to 255 and then scaled to the 0–1 range: 51 gives 0.2, and
                // 400 gives 1.0.
                lp.dimAmount = Math.min(backgroundAlpha, 255) / 255f;
            }
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void disableViews(List<Integer> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }
        for (Integer id : ids) {
            // An id that is not found in the content view is skipped silently, as in the other
            // id-list helpers.
            View v = findViewById(id);
            if (v != null) {
                v.setEnabled(false);
            }
        }
    }

    @Override
    public DialogInfo findDialogInfo(String key) {
        return DialogRegistry.getDialogInfoMap().get(key);
    }

    @Override
    public void bindNoPermissionClick(List<Integer> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }
        for (Integer id : ids) {
            View v = findViewById(id);
            if (v != null) {
                // This replaces any listener set earlier, so tapping the view only shows the
                // no-permission toast.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showPureTextToast(v.getContext().getString(R.string.operate_have_no_permission));
                    }
                });
            }
        }
    }

    @Override
    public void makeViewsInvisible(List<Integer> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (Integer integer : list) {
            View v = findViewById(integer);
            if (v != null) {
                // INVISIBLE keeps the view's layout space, while hideViews uses GONE to free that
                // space.
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void makeViewsVisible(List<Integer> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (Integer integer : list) {
            View v = findViewById(integer);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void show() {
        // The DialogInfo is applied before super.show, so on the main thread the view changes
        // happen before the window appears; from another thread they are posted and land after it
        // appears.
        if (!shouldDeferShow()) {
            showAsync(findDialogInfo(getDialogKey()));
        }
        super.show();
    }

    @Override
    public String getDialogKey() {
        return getClass().getName();
    }

    @Override
    public DialogSettings getSettings() {
        return DialogRegistry.getSettings();
    }

    /**
     * Darkening behind the dialog, from 0 (none) to 255 (black); negative keeps the theme's.
     */
    protected int getBackgroundAlpha() {
        // The default of -1 leaves FLAG_DIM_BEHIND untouched.
        return -1;
    }

    /**
     * Returning true skips the showAsync call in show, so the window appears without passing
     * through DialogHelper.
     */
    protected boolean shouldDeferShow() {
        return false;
    }

    @Override
    public void hideViews(List<Integer> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (Integer integer : list) {
            View v = findViewById(integer);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAsync(DialogInfo info) {
        // Comparing the loopers tells whether the caller is on the UI thread. If it is, the work
        // runs synchronously; otherwise it is posted and runs after this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showNow(info);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showNow(info);
                }
            });
        }
    }

    @Override
    public void showNow(DialogInfo info) {
        DialogHelper.show(this, info);
    }

    @Override
    public void hideAsync(DialogInfo info) {
        // Uses the same thread dispatch as showAsync, but routes to DialogHelper.hide.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            hideNow(info);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    hideNow(info);
                }
            });
        }
    }

    @Override
    public void hideNow(DialogInfo info) {
        DialogHelper.hide(this, info);
    }

    /**
     * Returning true skips the hideAsync pass in the constructor.
     */
    protected boolean shouldDeferLoad() {
        return false;
    }
}
