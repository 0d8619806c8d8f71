/*
 * Gives popups a default drop-down placement under an anchor, plus a helper that builds a
 * triangular arrow view from a custom Drawable. Subclasses supply content and size in their own
 * constructors. They override show(View) to place the popup differently and attach the arrow where
 * it should point at the anchor.
 */
package com.drasazo.veldafen.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Popup base: subclasses set their content, size and touch behaviour, and may place themselves
 * in show(View).
 */
public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    /**
     * Shows the popup below the anchor.
     */
    public void show(View anchorView) {
        // Uses PopupWindow's default drop-down placement, aligned to the anchor's bottom-left
        // corner.
        showAsDropDown(anchorView);
    }

    /**
     * A width x height triangle in color, for a popup's arrow at the anchor: the tip points down when
     * pointDown is true (popup above the anchor), up otherwise.
     */
    protected View createArrowView(Context context, final float width, final float height, @ColorInt final int color,
                                   final boolean pointDown) {
        ImageView arrow = new ImageView(context);
        arrow.setImageDrawable(new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                // Coordinates are canvas pixels from the origin. For width 20 and height 10
                // pointing down, the base runs from (0,0) to (20,0) and the tip sits at (10,10);
                // otherwise the base lies along y=10 and the tip is at (10,0).
                if (pointDown) {
                    path.moveTo(0, 0);
                    path.lineTo(width, 0);
                    path.lineTo(width / 2, height);
                } else {
                    path.moveTo(0, height);
                    path.lineTo(width, height);
                    path.lineTo(width / 2, 0);
                }
                path.close();
                canvas.drawPath(path, paint);
            }

            // Alpha and colour filters are ignored, so the arrow always draws in the given colour.
            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                // Translucent because everything outside the triangle is left transparent.
                return PixelFormat.TRANSLUCENT;
            }

            // The intrinsic size gives a WRAP_CONTENT ImageView exactly width x height.
            @Override
            public int getIntrinsicWidth() {
                // The cast truncates, so a width of 12.7 gives an intrinsic width of 12 pixels
                // while the path still spans 12.7.
                return (int) width;
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) height;
            }
        });
        return arrow;
    }

}
