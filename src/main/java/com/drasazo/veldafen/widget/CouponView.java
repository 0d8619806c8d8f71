/*
 * Draws a coupon-shaped white card behind a LinearLayout's children: a rectangle with 8dp rounded
 * corners and a semicircular notch cut into each side, plus a dashed black line joining the two
 * notches. onSizeChanged rebuilds the paints and the path for the new size, and onDraw fills the
 * path and then draws the divider over it.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

public class CouponView extends LinearLayout {
    private Paint fillPaint;
    private Path couponPath;
    private Paint dividerPaint;
    private int arcRadius;
    private int sideMargin;
    private int notchY;


    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The radius, margin and notch height are fixed in dp. On a density of 2, that gives an
     * arcRadius of 24px, a sideMargin of 54px and a notchY of 440px.
     */
    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcRadius = UiUtil.dpToPx(context, 12);
        sideMargin = UiUtil.dpToPx(context, 27);
        notchY = UiUtil.dpToPx(getContext(), 220);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(couponPath, fillPaint);
        // The line is drawn at the notch centre height, inset by sideMargin on both sides. At
        // density 2 it runs from x 54 to width − 54 at y 440.
        canvas.drawLine(sideMargin, UiUtil.dpToPx(getContext(), 220), getWidth() - sideMargin, UiUtil.dpToPx(getContext(), 220), dividerPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // LinearLayout skips onDraw by default; drawing is switched on here, after the paints and
        // the path exist.
        setWillNotDraw(false);
        int width = getWidth();
        int height = getHeight();
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.global_black));
        dividerPaint.setPathEffect(new DashPathEffect(new float[]{UiUtil.dpToPx(getContext(), 5), UiUtil.dpToPx(getContext(), 5)}, 0));
        dividerPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.global_white));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // Rounded rectangle with a semicircular notch cut into each side at notchY
        couponPath = new Path();
        couponPath.moveTo(0, UiUtil.dpToPx(getContext(), 8));
        couponPath.lineTo(0, notchY - arcRadius);
        RectF leftCircle = new RectF(-arcRadius, (notchY - arcRadius), arcRadius, (notchY + arcRadius));
        // The circle is centred on the left edge at notchY. Starting at its top (−90°) and
        // sweeping 180° clockwise through its right half bends the edge into the view, which cuts
        // the notch.
        couponPath.arcTo(leftCircle, -90, 180);

        // Each corner is a quadratic curve whose control point is the true corner and whose ends
        // lie 8dp along each edge.
        couponPath.lineTo(0, height - UiUtil.dpToPx(getContext(), 8));
        couponPath.quadTo(0, height, UiUtil.dpToPx(getContext(), 8), height);
        couponPath.lineTo(width - UiUtil.dpToPx(getContext(), 8), height);
        couponPath.quadTo(width, height, width, height - UiUtil.dpToPx(getContext(), 8));
        couponPath.lineTo(width, notchY + arcRadius);
        RectF rightCircle = new RectF(width - arcRadius, (notchY - arcRadius), width + arcRadius, (notchY + arcRadius));
        // The mirror of the left notch: this circle is centred on the right edge, starting at its
        // bottom (90°) and sweeping through its left half, bending inward on the way back up.
        couponPath.arcTo(rightCircle, 90, 180);
        couponPath.lineTo(width, UiUtil.dpToPx(getContext(), 8));
        couponPath.quadTo(width, 0, width - UiUtil.dpToPx(getContext(), 8), 0);
        couponPath.lineTo(UiUtil.dpToPx(getContext(), 8), 0);
        couponPath.quadTo(0, 0, 0, UiUtil.dpToPx(getContext(), 8));
    }
}
