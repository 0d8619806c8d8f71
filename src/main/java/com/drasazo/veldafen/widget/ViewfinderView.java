/*
 * A scanner overlay drawn entirely in onDraw. Each frame recomputes the centred square scan frame,
 * dims everything around it and draws the corner marks. It then moves the laser one step down and
 * writes the tip. Finally it posts itself again after 16 ms, which keeps the animation going until
 * release is called or the view is detached. The setters only change paints or fields and request
 * a redraw.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The scanner overlay over the camera preview: the area outside the scan frame is dimmed with the mask colour, the
 * frame gets corner marks, a laser line sweeps it from top to bottom and a tip is written below it.
 */
public class ViewfinderView extends View {

    /**
     * 16 ms between redraws gives roughly 1000 / 16 ≈ 62 frames a second.
     */
    private static final long LASER_FRAME_DELAY = 16L;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    private boolean fullScreenScan;
    private boolean lineLaserStyle = true;
    private float frameSizeScale = 0.6f;
    private String tipText;
    private int tipMarginTop;
    /**
     * The laser's distance below the frame top, advanced on every draw and wrapped at the frame
     * height.
     */
    private int laserOffset;
    /**
     * Once set, onDraw stops re-posting itself, so the laser freezes at its last position.
     */
    private boolean released;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMaskColor(Color.BLACK);
        framePaint.setColor(Color.WHITE);
        laserPaint.setColor(Color.parseColor("#31D09F"));
        tipPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * True scans the whole view: no frame, mask or corners are drawn.
     */
    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        invalidate();
    }

    /**
     * The colour outside the frame; it is drawn translucent so the preview stays visible.
     */
    public void setMaskColor(int color) {
        // The RGB part is kept and the alpha is always forced to 0x99 (153 of 255), so black
        // becomes 0x99000000 whatever alpha the caller passed.
        maskPaint.setColor((color & 0x00FFFFFF) | 0x99000000);
        invalidate();
    }

    /**
     * True draws the laser as a line, false as a band fading out behind it.
     */
    public void setIsLineLaserStyle(boolean lineLaserStyle) {
        // No redraw is requested here; the running animation picks up the new style on its next
        // frame.
        this.lineLaserStyle = lineLaserStyle;
    }

    /**
     * The frame side as a share of the view's shorter side.
     */
    public void setScanFrameSizeScale(float scale) {
        this.frameSizeScale = scale;
        invalidate();
    }

    public void setTipText(String text, String color, int textSizeSp, int marginTopPx) {
        this.tipText = text;
        tipPaint.setColor(Color.parseColor(color));
        tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
        this.tipMarginTop = marginTopPx;
        invalidate();
    }

    public void setLaserColor(int color) {
        laserPaint.setColor(color);
    }

    /**
     * Stops the laser animation; called when the screen goes away.
     */
    public void release() {
        released = true;
        removeCallbacks(laserRunnable);
    }

    /**
     * The runnable only requests a redraw; onDraw schedules it again, which is what keeps the
     * laser moving.
     */
    private final Runnable laserRunnable = this::invalidate;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending redraws are dropped, but released stays false, so drawing again after
        // reattaching restarts the loop.
        removeCallbacks(laserRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (fullScreenScan) {
            frame.set(0, 0, width, height);
        } else {
            // Example: a 1080 × 1920 view with scale 0.6 gives side 648, left 216 and top 636.
            int side = (int) (Math.min(width, height) * frameSizeScale);
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            frame.set(left, top, left + side, top + side);
            drawMaskAndCorners(canvas, width, height);
        }
        // A frame with no height (view not laid out yet, or scale 0) would make the modulo below
        // divide by zero. Returning here also skips the re-post, so the animation waits for the
        // next outside redraw.
        if (frame.height() <= 0) {
            return;
        }

        float density = getResources().getDisplayMetrics().density;
        // The laser moves 3 dp per frame. At density 3 that is 9 px, so a 648 px frame is swept in
        // 72 frames, about 1.2 s, before the offset wraps to the top.
        laserOffset = (laserOffset + (int) (3 * density)) % frame.height();
        float laserY = frame.top + laserOffset;
        if (lineLaserStyle) {
            canvas.drawRect(frame.left, laserY, frame.right, laserY + 2 * density, laserPaint);
        } else {
            int color = laserPaint.getColor();
            // The band is capped at 40 dp and at the current offset, so it never reaches above the
            // frame top.
            int band = (int) Math.min(laserOffset, 40 * density);
            for (int i = 0; i < band; i += 2) {
                // Strips 2 px high fade from about half opacity at the laser line to nearly clear
                // at the far end of the band. When band is 0 the loop does not run, so there is no
                // division by zero.
                laserPaint.setAlpha(255 * (band - i) / band / 2);
                canvas.drawRect(frame.left, laserY - i - 2, frame.right, laserY - i, laserPaint);
            }
            // setAlpha changed the paint's colour, so the saved colour is restored for the next
            // frame.
            laserPaint.setColor(color);
        }

        if (tipText != null) {
            // The tip is centred horizontally, with its baseline tipMarginTop px below the frame.
            canvas.drawText(tipText, width / 2f, frame.bottom + tipMarginTop, tipPaint);
        }
        if (!released) {
            postDelayed(laserRunnable, LASER_FRAME_DELAY);
        }
    }

    private void drawMaskAndCorners(Canvas canvas, int width, int height) {
        // The four rectangles cover the areas above, left of, right of and below the frame without
        // overlapping, so the dimming is even.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        // The corner arms are 3 dp thick and a tenth of the frame width long; a 648 px frame gets
        // arms about 65 px long.
        float line = getResources().getDisplayMetrics().density * 3;
        float corner = frame.width() / 10f;
        // 四个角
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + line, framePaint);
        canvas.drawRect(frame.left, frame.top, frame.left + line, frame.top + corner, framePaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + line, framePaint);
        canvas.drawRect(frame.right - line, frame.top, frame.right, frame.top + corner, framePaint);
        canvas.drawRect(frame.left, frame.bottom - line, frame.left + corner, frame.bottom, framePaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + line, frame.bottom, framePaint);
        canvas.drawRect(frame.right - corner, frame.bottom - line, frame.right, frame.bottom, framePaint);
        canvas.drawRect(frame.right - line, frame.bottom - corner, frame.right, frame.bottom, framePaint);
    }
}
