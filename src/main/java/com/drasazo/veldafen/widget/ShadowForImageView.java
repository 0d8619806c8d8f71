/*
 * Draws a two-layer shadow band hanging from its top edge. setShadowColor makes the view visible
 * and tints two fill paints with different alphas, and onDraw paints two rounded rectangles with
 * them, first the narrower deeper one and then the wider shallower one on top.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.util.UiUtil;

public class ShadowForImageView extends View {

    private Paint innerPaint;
    private Paint outerPaint;

    public ShadowForImageView(@NonNull Context context) {
        this(context, null);
    }

    public ShadowForImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowForImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        innerPaint = new Paint();
        innerPaint.setStyle(Paint.Style.FILL);

        outerPaint = new Paint();
        outerPaint.setStyle(Paint.Style.FILL);
    }

    public void setShadowColor(int color) {
        setVisibility(VISIBLE);

        // setAlpha comes after setColor because setColor replaces the alpha with the colour's own;
        // 66 and 28 out of 255 make the inner layer the denser one.
        innerPaint.setColor(color);
        innerPaint.setAlpha(66);

        outerPaint.setColor(color);
        outerPaint.setAlpha(28);

        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int rx = UiUtil.dpToPx(getContext(),4);
        int ry = UiUtil.dpToPx(getContext(),4);

        int innerrx = UiUtil.dpToPx(getContext(),4);
        int innerry = UiUtil.dpToPx(getContext(),4);

        int outerLeft = UiUtil.dpToPx(getContext(), 32);
        // Both tops start 4dp above the view, so the top rounded corners are clipped and only the
        // bottom corners show. Where dpToPx returns its input and the width is 300, the outer band
        // covers x 32 to 268 down to y 17, and the inner band x 18 to 282 down to y 8.
        int outerTop = -ry;
        int outerRight = getWidth() - UiUtil.dpToPx(getContext(), 32);
        int outerBottom = UiUtil.dpToPx(getContext(), 17);
        canvas.drawRoundRect(outerLeft,outerTop,outerRight,outerBottom,rx,ry,outerPaint);

        int innerLeft = UiUtil.dpToPx(getContext(), 18);
        int innerTop = -innerry;
        int innerRight = getWidth() - UiUtil.dpToPx(getContext(), 18);
        int innerBottom = UiUtil.dpToPx(getContext(), 8);
        canvas.drawRoundRect(innerLeft, innerTop, innerRight, innerBottom, innerrx, innerry, innerPaint);
    }
}
