/*
 * Shows a fixed-width dropdown menu under an anchor view, with two items: leave and clock-in
 * rules. A triangular arrow is drawn above or below the menu. show() must be used instead of the
 * plain PopupWindow methods, because it first runs addArrow to pick the arrow's side from the
 * anchor's position on screen. It also lines the arrow up with the anchor's center. Then it
 * offsets the popup so its right edge sits a few dp past the anchor's right edge. Tapping either
 * item dismisses the popup and then calls the optional listener.
 */
package com.drasazo.veldafen.module.attendance.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

public class ClockInMorePopupWindow extends PopupWindow {
    private static final String TAG = "ClinicShiftTipPopupWind";

    /**
     * Kept so addArrow can read display metrics and colors outside the constructor.
     */
    private final Context context;

    /**
     * Inflated root that holds the menu. addArrow inserts the arrow view into it as a sibling of
     * the menu.
     */
    private LinearLayout contentView;

    private LinearLayout containerLayout;

    private OnMoreActionListener listener;

    /**
     * Arrow size in pixels, converted once from 16 dp by 8 dp in initView and reused by addArrow
     * and createArrowView.
     */
    private int arrowWidth;
    private int arrowHeight;
    /**
     * The arrow currently attached to contentView. It is tracked so that repeated show() calls do
     * not stack arrows.
     */
    private View arrowView;


    public ClockInMorePopupWindow(Context context) {
        super(context);
        this.context = context;

        initView(context);
    }


    /**
     * Rebuilt on every show(), because the anchor's screen position can differ between calls.
     */
    private void addArrow(View anchorView) {

        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        int offset = UiUtil.dpToPx(context, 250f);
        // True when 250 dp below the anchor's bottom would run past the screen. For example, at
        // density 3 a 2000 px screen with rect.bottom 1400 gives 1400 + 750 = 2150 > 2000, so the
        // arrow goes under the menu and points down.
        boolean placeAtBelow = (rect.bottom + offset) > screenHeight;

        View arrow = createArrowView(context, arrowWidth, arrowHeight,
                ContextCompat.getColor(context, R.color.global_mask), placeAtBelow);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        int offsetRight = UiUtil.dpToPx(anchorView.getContext(), 8f);
        // The popup's right edge ends offsetRight past the anchor's right edge (see show), so this
        // margin puts the arrow's center over the anchor's center. At density 3 with a 96 px
        // anchor: 24 + 48 - 24 = 48 px.
        params.rightMargin = offsetRight + anchorView.getWidth() / 2 - arrowWidth / 2;
        arrow.setLayoutParams(params);

        // Index -1 appends below the menu and 0 inserts above it. Each call replaces the previous
        // arrow view in contentView.
        if (arrowView != null) {
            contentView.removeView(arrowView);
        }
        arrowView = arrow;
        contentView.addView(arrow, placeAtBelow ? -1 : 0);
    }


    /**
     * When direction is true, the triangle has its flat edge at the top and its tip at the bottom,
     * so it points down. When false, it points up.
     */
    private View createArrowView(Context context, float width, float height, int color, boolean direction) {
        ImageView arrow = new ImageView(context);
        arrow.setImageDrawable(new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);

                if (direction) {
                    path.moveTo(0, 0);
                    path.lineTo(width, 0);
                    path.lineTo(width / 2f, height);
                } else {
                    path.moveTo(0, height);
                    path.lineTo(width, height);
                    path.lineTo(width / 2f, 0);
                }
                path.close();

                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            // The intrinsic size lets the WRAP_CONTENT ImageView size itself exactly to the
            // triangle.
            @Override
            public int getIntrinsicHeight() {
                return (int) height;
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) width;
            }
        });
        return arrow;
    }

    private void initView(Context context) {
        // The root of the layout must be a LinearLayout for this cast to succeed. A null parent
        // means no layout params are inherited.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.popup_clock_in_more_layout, null, false);
        containerLayout = contentView.findViewById(R.id.clock_in_more_container_ll);
        contentView.findViewById(R.id.vacate_tv).setOnClickListener(v -> {
            ClockInMorePopupWindow.this.dismiss();
            if (listener != null) {
                listener.onVacate();
            }
        });

        contentView.findViewById(R.id.clock_in_rule_tv).setOnClickListener(v -> {
            ClockInMorePopupWindow.this.dismiss();
            if (listener != null) {
                listener.onRuleClick();
            }
        });

        arrowWidth = UiUtil.dpToPx(context, 16f);
        arrowHeight = UiUtil.dpToPx(context, 8f);

        setContentView(contentView);
        // A background together with setOutsideTouchable lets a touch outside the popup dismiss
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fixed at 110 dp. show() relies on this value through getWidth() to compute its x offset.
        setWidth(UiUtil.dpToPx(context, 110f));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * The arrow has to be added before showAsDropDown, so the popup is measured with the arrow
     * included. For example, with a 96 px anchor and a 330 px popup at density 3, x = 96 - 330 +
     * 24 = -210.
     */
    public void show(View anchorView) {
        addArrow(anchorView);

        int offsetRight = UiUtil.dpToPx(anchorView.getContext(), 8f);
        int offsetTop = UiUtil.dpToPx(anchorView.getContext(), 5f);
        showAsDropDown(anchorView,
                anchorView.getWidth() - getWidth() + offsetRight, offsetTop);
    }

    /**
     * Replaces any earlier listener. Only the latest one receives onVacate and onRuleClick.
     */
    public void setOnClickListener(OnMoreActionListener listener) {
        this.listener = listener;
    }

    public interface OnMoreActionListener {
        void onVacate();

        void onRuleClick();
    }

}
