/*
 * Shows a centred, wrap-content tip dialog built from a TipBuilder's settings. A caller chains the
 * TipBuilder setters and calls create; the private constructor looks up the layout's views, and
 * bindViews copies each setting onto them once. A click on reject or agree dismisses the dialog
 * and then calls the builder's ActionListener if one was set. An agree click also pushes the
 * clicked view into a PublishSubject, which getResult exposes. The dialog reads the builder only
 * through TipBuilder's static accessors, and only while bindViews runs, so later builder changes
 * do not reach an existing dialog.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.util.UiUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class CommonTipDialog extends BaseSizeDialog {
    /**
     * Only onAgreeClick feeds this subject. A PublishSubject delivers only to observers already
     * subscribed, so subscribe through getResult before the user can press agree.
     */
    private final PublishSubject<Object> resultSubject = PublishSubject.create();
    private final TipBuilder builder;
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    private final TextView contentView;
    private final ImageView iconView;
    private final TextView rejectView;
    private final TextView agreeView;

    private void bindViews() {
        // The outline reads the view's current width and height each time it is asked, so the 8dp
        // corner rounding follows whatever size the wrap-content layout ends up with.
        rootLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtil.dpToPx(view.getContext(), 8));
            }
        });
        // Without clipping, the outline would only shape the shadow; with it, child content is
        // also cut to the rounded corners.
        rootLayout.setClipToOutline(true);

        // A null or empty title hides the title view entirely, so no empty row is left above the
        // content.
        if (TextUtils.isEmpty(TipBuilder.getTitle(builder))) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(TipBuilder.getTitle(builder));
        }
        // iconHidden defaults to true in the builder; passing false only skips this GONE call and
        // leaves the view as the layout defines it.
        if (TipBuilder.isIconHidden(builder)) {
            iconView.setVisibility(View.GONE);
        }
        // A non-zero iconRes goes onto the title's start side as a compound drawable, not into
        // iconView; 0 means no icon.
        if (TipBuilder.getIconRes(builder) != 0) {
            Drawable icon = ContextCompat.getDrawable(getContext(), TipBuilder.getIconRes(builder));
            titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            // -1 is the builder's "unset" value and gives 4dp; for example, setIconPadding(6)
            // gives 6dp converted to pixels.
            int padding = UiUtil.dpToPx(getContext(), TipBuilder.getIconPadding(builder) == -1 ? 4 : TipBuilder.getIconPadding(builder));
            titleView.setCompoundDrawablePadding(padding);
        }
        // The -1 default leaves the layout's own line limit in place.
        if (TipBuilder.getMaxLines(builder) != -1) {
            contentView.setMaxLines(TipBuilder.getMaxLines(builder));
        }
        contentView.setText(TipBuilder.getContent(builder));

        if (TipBuilder.isRejectHidden(builder)) {
            rejectView.setVisibility(View.GONE);
        } else {
            rejectView.setVisibility(View.VISIBLE);
            // An empty or null label keeps the text already in the layout; only a non-empty one
            // replaces it.
            if (!TextUtils.isEmpty(TipBuilder.getRejectText(builder))) {
                rejectView.setText(TipBuilder.getRejectText(builder));
            }
        }
        if (TipBuilder.isAgreeHidden(builder)) {
            agreeView.setVisibility(View.GONE);
        } else {
            agreeView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(TipBuilder.getAgreeText(builder))) {
                agreeView.setText(TipBuilder.getAgreeText(builder));
            }
        }
        rejectView.setOnClickListener(v -> onRejectClick(v));
        agreeView.setOnClickListener(v -> onAgreeClick(v));
        // Cancelable defaults to true in the builder, so back-press and outside touches can close
        // the dialog unless turned off.
        setCancelable(TipBuilder.isCancelable(builder));
    }

    /**
     * The dialog is dismissed before the listener runs. A reject click emits nothing on getResult.
     */
    private void onRejectClick(View v) {
        dismiss();
        if (TipBuilder.getListener(builder) != null) {
            TipBuilder.getListener(builder).onReject();
        }
    }

    /**
     * The order is dismiss, then the listener's onAgree, then the emission of the clicked view to
     * getResult subscribers.
     */
    private void onAgreeClick(View v) {
        dismiss();
        if (TipBuilder.getListener(builder) != null) {
            TipBuilder.getListener(builder).onAgree();
        }
        resultSubject.onNext(v);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common_tip_layout;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Hands out the subject itself, typed as Observable. Its only values are the agree views;
     * reject and cancel produce none.
     */
    public Observable<Object> getResult() {
        return resultSubject;
    }

    /**
     * Only TipBuilder.create reaches this constructor. The views are looked up straight after
     * super(context), so the layout from getLayoutRes must already be in place by then, or
     * bindViews would meet missing views.
     */
    private CommonTipDialog(@NonNull Context context, TipBuilder builder) {
        super(context);
        this.builder = builder;
        rootLayout = findViewById(R.id.common_tip_dialog_root);
        titleView = findViewById(R.id.common_tip_dialog_title);
        contentView = findViewById(R.id.common_tip_dialog_content);
        iconView = findViewById(R.id.tip_dialog_bg_iv);
        rejectView = findViewById(R.id.reject);
        agreeView = findViewById(R.id.agree);
        bindViews();
    }

    /**
     * Collects dialog settings with chainable setters. Each setter returns this. -1 marks
     * iconPadding and maxLines as unset, iconRes 0 means no icon, cancelable starts true and
     * iconHidden starts true.
     */
    public static class TipBuilder {
        private String title;
        @DrawableRes
        private int iconRes;
        private String content;
        private String rejectText;
        private String agreeText;
        private boolean rejectHidden;
        private boolean agreeHidden;
        private ActionListener listener;
        private int iconPadding = -1;
        private boolean cancelable = true;
        private boolean iconHidden = true;
        private int maxLines = -1;

        public TipBuilder setIconHidden(boolean iconHidden) {
            this.iconHidden = iconHidden;
            return this;
        }

        public TipBuilder setIconPadding(int iconPadding) {
            this.iconPadding = iconPadding;
            return this;
        }

        public TipBuilder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public TipBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TipBuilder setAgreeText(String agreeText) {
            this.agreeText = agreeText;
            return this;
        }

        public TipBuilder setAgreeHidden(boolean agreeHidden) {
            this.agreeHidden = agreeHidden;
            return this;
        }

        public TipBuilder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public TipBuilder setRejectText(String rejectText) {
            this.rejectText = rejectText;
            return this;
        }

        public TipBuilder setRejectHidden(boolean rejectHidden) {
            this.rejectHidden = rejectHidden;
            return this;
        }

        public TipBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public TipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TipBuilder setListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog, and every such dialog keeps a reference to this same
         * builder.
         */
        public CommonTipDialog create(Context context) {
            return new CommonTipDialog(context, this);
        }

        public interface ActionListener {
            void onReject();

            void onAgree();
        }

        /**
         * These static accessors are how the dialog reads the builder's private fields; they add
         * no logic.
         */
        static boolean isCancelable(TipBuilder builder) {
            return builder.cancelable;
        }

        static String getContent(TipBuilder builder) {
            return builder.content;
        }

        static boolean isIconHidden(TipBuilder builder) {
            return builder.iconHidden;
        }

        static boolean isRejectHidden(TipBuilder builder) {
            return builder.rejectHidden;
        }

        static boolean isAgreeHidden(TipBuilder builder) {
            return builder.agreeHidden;
        }

        static String getRejectText(TipBuilder builder) {
            return builder.rejectText;
        }

        static ActionListener getListener(TipBuilder builder) {
            return builder.listener;
        }

        static int getMaxLines(TipBuilder builder) {
            return builder.maxLines;
        }

        static int getIconPadding(TipBuilder builder) {
            return builder.iconPadding;
        }

        static String getAgreeText(TipBuilder builder) {
            return builder.agreeText;
        }

        static String getTitle(TipBuilder builder) {
            return builder.title;
        }

        static int getIconRes(TipBuilder builder) {
            return builder.iconRes;
        }
    }

    /**
     * A listener whose callbacks do nothing, so a caller can pass one without writing empty
     * overrides.
     */
    public static class EmptyActionListener implements TipBuilder.ActionListener {
        @Override
        public void onReject() {
        }

        @Override
        public void onAgree() {
        }
    }
}
