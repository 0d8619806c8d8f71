/*
 * Text view that can draw a filled black circle at its center. show turns the circle on and sets
 * its radius, hide turns it off, and each one forces a redraw.
 */
package com.drasazo.veldafen.widget.checkcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PwdTextView extends AppCompatTextView {
    private float circleRadius;
    private boolean showCircle;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        showCircle = false;
        invalidate();
    }

    public void show(float circleRadius) {
        showCircle = true;
        if (circleRadius == 0) {
            // A radius of zero means a quarter of the current width; a width of 80 px gives 20,
            // and integer division truncates, so 82 px also gives 20.
            this.circleRadius = getWidth() / 4;
        } else {
            this.circleRadius = circleRadius;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCircle) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // The circle is drawn after the text, so it covers the text beneath it.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, paint);
        }
    }
}
