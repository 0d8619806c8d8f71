/*
 * A pill-shaped progress bar: a pale rounded track, a green rounded fill sized as a share of the
 * width, and a white "n%" label right-aligned just inside the fill's end. The paints and
 * rectangles are created in onSizeChanged, so onDraw depends on a size change having happened
 * first. setProgress converts a percentage to a fill width using the width captured there.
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
import com.drasazo.veldafen.util.UiUtil;

public class DownloadProgressView extends View {

    private Paint backgroundPaint;
    private RectF backgroundRect;

    private Paint progressPaint;
    private RectF progressRect;

    private Paint textPaint;

    private int viewWidth;
    private int viewHeight;

    private float progressWidth;
    private int progress;
    private float textBaseline;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height, using integer division, gives round ends. For
        // example, a height of 20 gives a radius of 10.
        canvas.drawRoundRect(backgroundRect, viewHeight / 2, viewHeight / 2, backgroundPaint);
        progressRect.set(0, 0, progressWidth, viewHeight);
        canvas.drawRoundRect(progressRect, viewHeight / 2, viewHeight / 2, progressPaint);

        String text = (progress + "%");

        // With RIGHT alignment, the label ends 5 dp before the fill's edge. The vertical position
        // is derived from textBaseline, computed in onSizeChanged.
        canvas.drawText(text, progressWidth - UiUtil.dpToPx(getContext(), 5), viewHeight - (viewHeight - textBaseline) / 2, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#1731d09f"));
        backgroundPaint.setStrokeWidth(viewHeight);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setAntiAlias(true);
        backgroundRect = new RectF(0, 0, viewWidth, viewHeight);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#12C08B"));
        progressPaint.setStrokeWidth(viewHeight);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressRect = new RectF();

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(UiUtil.spToPx(getContext(), 10));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.global_white));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // This is descent plus half the line height. The draw call places the baseline at height −
        // (height − textBaseline) / 2; for example, a height of 40 and a textBaseline of 16 give y
        // = 28.
        textBaseline = (fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2);
    }

    /**
     * Values above 100 are ignored and the previous progress is kept. For example, a width of 300
     * and 40% give a fill 120 px wide. The fill width is computed only here, from viewWidth at the
     * time of the call.
     */
    public void setProgress(int percentage) {
        if (percentage > 100) {
            return;
        }
        progressWidth = viewWidth * (percentage / 100f);
        this.progress = percentage;
        invalidate();
    }
}
