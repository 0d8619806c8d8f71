/*
 * A flat bar view: a full-width rounded track in light grey, with a rounded fill in the primary
 * colour whose length is the clamped percent of the width. Setting the percent redraws the view.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;

/**
 * A rounded horizontal bar whose filled part is percent of its width, over a light grey track.
 */
public class PercentBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always kept within 0..100 by setPercent; it starts at 0, which shows only the track.
     */
    private int percent;

    public PercentBar(Context context) {
        this(context, null);
    }

    public PercentBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#F2F2F2"));
        barPaint.setColor(ContextCompat.getColor(context, R.color.common_res_colorPrimary));
    }

    /**
     * Values outside 0–100 are clamped.
     */
    public void setPercent(int percent) {
        // Example: -5 becomes 0 and 130 becomes 100, so the fill never runs past the track.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives both ends a full semicircle.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At 0 the fill is skipped, so no sliver of colour appears at the left end.
        if (percent > 0) {
            // Only the right edge moves: a 200 px wide bar at 30 percent fills 0..60 px, with the
            // same radius as the track.
            rect.right = getWidth() * percent / 100f;
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }
}
