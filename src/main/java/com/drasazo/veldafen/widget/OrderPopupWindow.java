/*
 * Builds an anchored menu popup. The builder's content view gets a rounded panel in the mask
 * colour and is stacked in a vertical LinearLayout with a triangle drawn by ArrowDrawable. For
 * BOTTOM the triangle sits below the content, and for TOP above it. The private constructor reads
 * all settings from Builder once. The window is focusable and outside-touchable with a transparent
 * background, so the rounded panel and the arrow are the only visible shapes.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 预约板菜单弹窗：内容放在蒙层色的圆角底板上，底板一侧带一个指向锚点的小箭头
 */
public class OrderPopupWindow extends PopupWindow {

    private OrderPopupWindow(Context context, Builder builder) {
        super(context);
        // The root only stacks the arrow and the content; its child order decides on which side
        // the arrow appears.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        GradientDrawable panel = new GradientDrawable();
        panel.setColor(builder.maskColor);
        // The corner radius reuses arrowHeight, so an arrow 10 px high gives 10 px corners, and a
        // height of 0 gives square corners and a zero-size arrow.
        panel.setCornerRadius(builder.arrowHeight);
        builder.contentView.setBackground(panel);

        View arrow = new View(context);
        arrow.setBackground(new ArrowDrawable(builder));
        // The arrow view is twice as wide as it is high (arrowHeight 10 gives 20 × 10), and
        // ArrowDrawable fills that box with its triangle.
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(builder.arrowHeight * 2, builder.arrowHeight);
        // 箭头距内容右边缘 arrowMargin，对准右侧的锚点
        arrowParams.gravity = android.view.Gravity.END;
        arrowParams.setMarginEnd(builder.arrowMargin);

        // The content fills the popup's width, so the panel is as wide as the width set on the
        // builder.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // BOTTOM puts the arrow under the content, matching the downward triangle that
        // ArrowDrawable draws for BOTTOM; every other value gives the arrow-on-top order.
        if (builder.gravity == Builder.Position.BOTTOM) {
            root.addView(builder.contentView, contentParams);
            root.addView(arrow, arrowParams);
        } else {
            root.addView(arrow, arrowParams);
            root.addView(builder.contentView, contentParams);
        }
        setContentView(root);
        // It defaults to WRAP_CONTENT unless setWidth gave a pixel value.
        setWidth(builder.width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background keeps only the rounded panel and the arrow visible.
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * 宽高值转测量规格：WRAP_CONTENT 为不限制，其他为精确值
     */
    public int toMeasureSpec(int size) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /**
     * It paints a filled isosceles triangle over its whole bounds in the mask colour, so it blends
     * with the panel it points from.
     */
    private static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointDown;

        ArrowDrawable(Builder builder) {
            paint.setColor(builder.maskColor);
            paint.setStyle(Paint.Style.FILL);
            pointDown = builder.gravity == Builder.Position.BOTTOM;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            // Pointing down, the base runs along the top edge and the tip sits at the bottom
            // middle; pointing up, these are mirrored.
            if (pointDown) {
                path.moveTo(0f, 0f);
                path.lineTo(w, 0f);
                path.lineTo(w / 2f, h);
            } else {
                path.moveTo(0f, h);
                path.lineTo(w, h);
                path.lineTo(w / 2f, 0f);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the triangle leaves the two corners of its box
            // unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * Defaults: arrow below the content (BOTTOM), width WRAP_CONTENT, margin and height 0. A
     * content view must be given before build, because the constructor sets its background.
     */
    public static class Builder {
        /**
         * 箭头所在的一侧：BOTTOM 为弹窗在锚点上方、箭头朝下
         */
        public enum Position {
            TOP, BOTTOM
        }

        private View contentView;
        private Position gravity = Position.BOTTOM;
        private int maskColor;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int arrowMargin;
        private int arrowHeight;

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setGravity(Position gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * @param arrowMargin 箭头距内容右边缘的距离
         * @param arrowHeight 箭头高度（宽为其两倍），也是底板圆角
         */
        public Builder setMargin(int arrowMargin, int arrowHeight) {
            this.arrowMargin = arrowMargin;
            this.arrowHeight = arrowHeight;
            return this;
        }

        /**
         * Each call builds a new window from the builder's current values.
         */
        public OrderPopupWindow build(Context context) {
            return new OrderPopupWindow(context, this);
        }
    }
}
