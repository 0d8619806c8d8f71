/*
 * Shows a centered, content-sized dialog with an optional title, a message and a confirm button,
 * configured through a nested builder. The builder's build call passes the builder itself to the
 * private constructor. The constructor finds the three views and binds title, content and
 * cancelability once. The confirm listener is instead read from the builder at click time.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class PasswordModifyDialog extends BaseSizeDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView confirmButton;
    private final PasswordModifyDialogBuilder builder;

    /**
     * TextUtils.isEmpty is true for both null and "", so either hides the title row completely
     * instead of leaving a blank gap.
     */
    private void bindViews() {
        if (TextUtils.isEmpty(PasswordModifyDialogBuilder.getTitle(builder))) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(PasswordModifyDialogBuilder.getTitle(builder));
        }
        contentView.setText(PasswordModifyDialogBuilder.getContent(builder));
        confirmButton.setOnClickListener(this::onConfirmClick);
        setCancelable(PasswordModifyDialogBuilder.isCancelable(builder));
    }

    /**
     * The listener is looked up on each click, so one set on the builder after build still takes
     * effect; with none set, the click does nothing.
     */
    private void onConfirmClick(View view) {
        if (PasswordModifyDialogBuilder.getListener(builder) != null) {
            PasswordModifyDialogBuilder.getListener(builder).onConfirm();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_password_modify_layout;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The views must be found before bindViews runs, because binding writes into these final
     * fields.
     */
    private PasswordModifyDialog(@NonNull Context context, PasswordModifyDialogBuilder builder) {
        super(context);
        this.builder = builder;
        titleView = findViewById(R.id.password_modify_dialog_title);
        contentView = findViewById(R.id.password_modify_dialog_content);
        confirmButton = findViewById(R.id.password_modify_btn);
        bindViews();
    }

    /**
     * Unset fields keep Java defaults, so a bare builder yields a dialog with no title, no content
     * and no listener that is not cancelable.
     */
    public static class PasswordModifyDialogBuilder {
        private String title;
        private String content;
        private boolean cancelable;
        private OnConfirmListener listener;

        /**
         * These package-level static accessors take the builder as an argument, letting the dialog
         * read values without any public getters.
         */
        static boolean isCancelable(PasswordModifyDialogBuilder builder) {
            return builder.cancelable;
        }

        static String getContent(PasswordModifyDialogBuilder builder) {
            return builder.content;
        }

        static OnConfirmListener getListener(PasswordModifyDialogBuilder builder) {
            return builder.listener;
        }

        static String getTitle(PasswordModifyDialogBuilder builder) {
            return builder.title;
        }


        /**
         * Every call creates a new dialog holding this same builder, so listener changes made
         * later reach all of them.
         */
        public PasswordModifyDialog build(Context context) {
            return new PasswordModifyDialog(context, this);
        }

        public PasswordModifyDialogBuilder setListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public PasswordModifyDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PasswordModifyDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public PasswordModifyDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Implemented by callers to react when the confirm button is tapped.
         */
        public interface OnConfirmListener {
            void onConfirm();
        }
    }
}
