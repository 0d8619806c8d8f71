/*
 * Dropdown menu for filtering follow-ups by status, anchored under a view with an upward triangle
 * pointing at it. Six rows each map to one StatusFilter constant, and a tap dismisses the window
 * before handing that constant to the OnStatusSelectListener, if one was given. The constructor
 * inflates and sizes the window before binding the row clicks. showWithArrow rebuilds the arrow on
 * every call, inserts it above the rows, and offsets the window so the arrow tip sits over the
 * anchor's centre.
 */
package com.drasazo.veldafen.module.followup.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 随访状态 业务选择弹窗
 */
@Deprecated
public class FollowUpStatusSortPopupWindow extends PopupWindow {
    /**
     * Source-only annotation that limits listener status arguments to the six constants below;
     * lint checks it and nothing is kept at runtime.
     */
    @IntDef({STATUS_ALL, STATUS_NO_FOLLOW_UP, STATUS_IN_FOLLOW_UP, STATUS_FINISHED, STATUS_TIME_OUT, STATUS_NO_RESULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusFilter {
    }

    /**
     * STATUS_ALL is -1 so it can't collide with the real statuses 0 to 4. FINISHED is 1 and
     * IN_FOLLOW_UP is 2, which is not the order the rows are bound in.
     */
    public static final int STATUS_ALL = -1;
    public static final int STATUS_NO_FOLLOW_UP = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_IN_FOLLOW_UP = 2;
    public static final int STATUS_TIME_OUT = 3;
    public static final int STATUS_NO_RESULT = 4;

    private Context context;
    private LinearLayout container;
    private View arrowView;
    private OnStatusSelectListener listener;
    /**
     * Arrow size in pixels, set once in initView from 16dp by 8dp.
     */
    private int arrowWidth, arrowHeight;


    /**
     * initView has to come first because bindClickListeners searches the container it inflates.
     */
    public FollowUpStatusSortPopupWindow(Context context) {
        super(context);
        initView(context);
        bindClickListeners();
    }

    /**
     * Returns an ImageView that draws a filled w-by-h triangle in bcg, base on the bottom edge and
     * apex at the top middle, so it points up toward the anchor.
     */
    private View createArrowView(Context context, float w, float h, @ColorInt int bcg) {
        ImageView imageView = new ImageView(context);
        final Drawable drawable = new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(bcg);
                paint.setStyle(Paint.Style.FILL);
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2F, 0);
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                // Translucent because only the triangle is painted and the corners beside it stay
                // see-through.
                return PixelFormat.TRANSLUCENT;
            }

            // Reporting the triangle size as the intrinsic size lets the WRAP_CONTENT arrow view
            // measure to exactly w by h.
            @Override
            public int getIntrinsicHeight() {
                return (int) h;
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) w;
            }
        };
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    /**
     * Every row follows the same pattern: dismiss first, then report its constant only if a
     * listener is set. Rows and constants are paired by view id.
     */
    private void bindClickListeners() {
        container.findViewById(R.id.all_status_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onStatusSelected(STATUS_ALL);
            }
        });

        container.findViewById(R.id.no_follow_up_status_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onStatusSelected(STATUS_NO_FOLLOW_UP);
            }
        });

        container.findViewById(R.id.in_follow_up_status_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onStatusSelected(STATUS_IN_FOLLOW_UP);
            }
        });

        container.findViewById(R.id.finish_follow_up_status_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onStatusSelected(STATUS_FINISHED);
            }
        });

        container.findViewById(R.id.time_out_follow_up_status_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onStatusSelected(STATUS_TIME_OUT);
            }
        });

        container.findViewById(R.id.no_result_follow_up_status_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onStatusSelected(STATUS_NO_RESULT);
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.popup_follow_up_status_sort_more_layout, null, false);
        arrowWidth = UiUtil.dpToPx(context, 16F);
        arrowHeight = UiUtil.dpToPx(context, 8F);
        setContentView(container);
        // A transparent, non-null background, which PopupWindow needs on older API levels for
        // outside touches to dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        // Fixed 112dp width, which showWithArrow reads back through getWidth to right-align the
        // popup with the anchor.
        setWidth(UiUtil.dpToPx(context, 112F));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touch on, so tapping elsewhere or pressing back closes the
        // window.
        setFocusable(true);
        setOutsideTouchable(true);
    }


    public void setListener(OnStatusSelectListener listener) {
        this.listener = listener;
    }

    public void showWithArrow(View anchorView) {
        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);

        // Drops the arrow from the previous show, so the container keeps a single arrow at index
        // 0.
        if (arrowView != null) {
            container.removeView(arrowView);
        }
        arrowView = createArrowView(context, arrowWidth, arrowHeight, ContextCompat.getColor(context, R.color.global_mask));
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        arrowParams.gravity = Gravity.END;
        // Puts the arrow centre anchorWidth/2 + 4dp in from the popup's right edge, which matches
        // the 4dp shift below. At density 2 with a 60px anchor: 30 - 16 + 8 = 22px.
        arrowParams.rightMargin = anchorView.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchorView.getContext(), 4F);
        arrowView.setLayoutParams(arrowParams);
        container.addView(arrowView, 0);
        // Dropdowns align left edges by default, so anchorWidth - getWidth() aligns the right
        // edges instead. The 4dp moves the popup past the anchor's right edge, and the window sits
        // 5dp below the anchor. Example: a 60px anchor and a 224px popup at density 2 give xoff =
        // 60 - 224 + 8 = -156.
        this.showAsDropDown(anchorView, anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4F), UiUtil.dpToPx(anchorView.getContext(), 5F));
    }

    /**
     * Receives one of the StatusFilter constants after the popup has already been dismissed.
     */
    public interface OnStatusSelectListener {
        void onStatusSelected(@StatusFilter int status);
    }
}
