package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The scanner overlay over the camera preview: the area outside a centred square is dimmed and the square gets a
 * border with corner marks, where the code is to be held.
 */
public class ViewfinderView extends View {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        framePaint.setColor(Color.parseColor("#31D09F"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float line = getResources().getDisplayMetrics().density * 2;
        float corner = side / 8f;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(line / 2);
        canvas.drawRect(frame, framePaint);
        framePaint.setStyle(Paint.Style.FILL);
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
