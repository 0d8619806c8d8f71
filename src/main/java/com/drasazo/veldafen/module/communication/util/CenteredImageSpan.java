/*
 * ImageSpan that draws its image centred vertically on the text line rather than resting on the
 * baseline. getSize stretches the drawable's bounds to the paint's text height, keeping the width,
 * and widens the line metrics. draw then paints the drawable, with those bounds, so its middle
 * sits at the text's vertical middle.
 */
package com.drasazo.veldafen.module.communication.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.util.LogUtils;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Context context, Bitmap resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        LogUtils.debugWithTag("dev", "rect = " + rect.toString());
        canvas.save();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = rect.height();
        // Example: with baseline y, ascent -40, descent 10 and height 30, the offset is y - 15 -
        // 15, so the image spans y - 30 to y and is centred on y - 15.
        canvas.translate(x, y + (fm.descent + fm.ascent) / 2 - h / 2);//自动居中绘制
        d.draw(canvas);
        canvas.restore();
    }

    @Nullable
    @Override
    public Drawable getDrawable() {
        return super.getDrawable();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // Captured before setBounds below, so the line metrics use the drawable's previous height.
        float h = rect.height();
        Paint.FontMetrics fmPaint = paint.getFontMetrics();
        float textSize = fmPaint.descent - fmPaint.ascent;
        LogUtils.debugWithTag("dev", "image height = " + rect.bottom + " and text height = " + textSize);
        // Only the height changes; a 24x24 drawable under a paint with ascent -40 and descent 10
        // becomes 24 wide and 50 tall.
        drawable.setBounds(0, 0, rect.width(), (int) textSize);
        if (fm != null) {
            // Same centring offset as in draw; ascent, descent, top and bottom are set so the line
            // is tall enough for the image.
            int iconMargin = (int) ((fmPaint.descent + fmPaint.ascent) / 2 - h / 2);
            fm.ascent = iconMargin;
            fm.descent = (int) (h + iconMargin);
            fm.top = iconMargin;
            fm.bottom = (int) (h+iconMargin);
        }
        // Bounds start at x 0, so right equals the width and becomes the horizontal advance of the
        // span.
        return rect.right;
    }
}
