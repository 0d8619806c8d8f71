/*
 * Draws a banner page indicator as a row of filled rounded bars, with the current page's bar wider
 * and in the selected colour; all sizes and colours come from the base class's config. onMeasure
 * sizes the view to exactly that row, and onDraw lays the bars out left to right with the same
 * widths and gaps, so the drawing fits the measured width.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;

public class TodayInfoBannerIndicator extends BaseIndicator {

    /**
     * Reused for every bar in onDraw so drawing allocates nothing.
     */
    private RectF indicatorRect;

    public TodayInfoBannerIndicator(Context context) {
        this(context, null);
    }

    public TodayInfoBannerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TodayInfoBannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setStyle(Paint.Style.FILL);

        indicatorRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn beyond what the base class draws.
        if (count <= 1) {
            return;
        }

        float left = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());

            int indicatorW = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            indicatorRect.set(left, 0, left + indicatorW, config.getHeight());
            // A gap is also added after the last bar, but nothing is drawn there, so onMeasure
            // does not count it.
            left += indicatorW + config.getIndicatorSpace();
            canvas.drawRoundRect(indicatorRect, config.getRadius(), config.getRadius(), mPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize();
        // With one page or none, the size from super.onMeasure is kept.
        if (count <= 1) {
            return;
        }

        // Width is (count - 1) normal bars, one selected bar and (count - 1) gaps; e.g. 4 pages,
        // normal 10, selected 20, gap 5 give 30 + 20 + 15 = 65.
        setMeasuredDimension(config.getNormalWidth() * (count - 1) + config.getSelectedWidth() * 1
                        + config.getIndicatorSpace() * (count - 1),
                config.getHeight());

    }
}
