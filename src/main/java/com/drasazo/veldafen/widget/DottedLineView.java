/*
 * Draws one horizontal grey dashed line, 1 dp thick, across the view's full width at its top edge,
 * with 5 dp dashes separated by 5 dp gaps.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.util.UiUtil;

public class DottedLineView extends View {
    private Paint paint;

    public DottedLineView(Context context) {
        this(context, null);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // 设置Paint的填充样式
        paint.setStyle(Paint.Style.FILL);
        //设置画笔宽度
        paint.setStrokeWidth(UiUtil.dpToPx(context,1));
        //设置画笔颜色
        paint.setColor(Color.parseColor("#999999"));
        // The first value is the dash length and the second the gap. A phase of 0 makes the
        // pattern start with a dash.
        float[] lineparams = new float[]{UiUtil.dpToPx(getContext(),5),
                UiUtil.dpToPx(getContext(),5)};

        // 设置虚线的间隔和点的长度
        PathEffect effects = new DashPathEffect(lineparams, 0);
        paint.setPathEffect(effects);
        //设置抗锯齿
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centered on y = 0, so only its lower half falls inside the view.
        float y = 0;
        canvas.drawLine(0,y,getWidth(),y,paint);
    }
}
