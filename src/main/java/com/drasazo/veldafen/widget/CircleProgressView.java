/*
 * Draws a progress ring. onDraw fits an oval into the view, inset by half the stroke width, paints
 * the full faint ring, then the progress arc, then the centered percentage text. setProgress
 * clamps the value and invalidates the view, so each change redraws.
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

import com.drasazo.veldafen.util.UiUtil;

/**
 * Round download progress: a faint ring, the done part swept clockwise from the top, and the
 * percentage in the middle.
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that onDraw allocates no rect.
     */
    private final RectF ringRect = new RectF();

    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings share one stroke width, so the progress arc lies exactly on top of the faint
        // ring.
        float strokeWidth = UiUtil.dpToPx(context, 3);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.parseColor("#4DFFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(UiUtil.spToPx(context, 12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        // A stroke is centered on its path, so insetting by half the stroke keeps it from being
        // clipped at the edges; a view that is not square gets an ellipse.
        ringRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(ringRect, ringPaint);
        // An angle of -90 starts at the top. The float 360f keeps the sweep exact: progress 33
        // gives 118.8 degrees, and 25 gives a 90-degree sweep clockwise.
        canvas.drawArc(ringRect, -90, 360f * progress / 100, false, progressPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative and descent is positive, so subtracting their average from the mid
        // height centers the glyphs vertically.
        float baseline = getHeight() / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, baseline, textPaint);
    }

    /**
     * Kept within 0 to 100.
     */
    public void setProgress(int progress) {
        // 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }
}
