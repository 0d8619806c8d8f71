/*
 * Draws a banner page indicator as a row of filled rounded rectangles, one per page, where the
 * current page's bar has its own width and color. onMeasure sizes the view to fit that row
 * exactly, and onDraw lays the bars out from left to right with the configured spacing. Both keep
 * only the superclass behavior when there is at most one page.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;

public class TodayRegisterBannerIndicator extends BaseIndicator {

    public TodayRegisterBannerIndicator(Context context) {
        this(context, null);
    }

    public TodayRegisterBannerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private RectF bounds;

    public TodayRegisterBannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill style makes every bar solid rather than outlined. The single RectF is reused for
        // every bar, so onDraw allocates nothing.
        mPaint.setStyle(Paint.Style.FILL);
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        // With zero or one page, no bars are drawn.
        if (count <= 1) return;
        float x = 0;
        for (int index = 0; index < count; index++) {
            mPaint.setColor(config.getCurrentPosition() == index ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == index ? config.getSelectedWidth() : config.getNormalWidth();
            bounds.set(x, 0, x + width, config.getHeight());
            // x advances by the bar width plus the gap. With normal width 10, selected width 20,
            // space 5, 3 pages and page 1 current, the bars span 0–10, 15–35 and 40–50.
            x += width + config.getIndicatorSpace();
            canvas.drawRoundRect(bounds, config.getRadius(), config.getRadius(), mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        // Exactly one bar uses the selected width and the rest use the normal width. With the
        // numbers above, 5×2 + 10×2 + 20 = 50, which matches the right edge of the last bar drawn.
        int width = config.getIndicatorSpace() * (count - 1) + config.getNormalWidth() * (count - 1) + config.getSelectedWidth();
        setMeasuredDimension(width, config.getHeight());
    }
}
