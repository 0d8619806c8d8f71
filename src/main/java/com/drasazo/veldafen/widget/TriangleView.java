/*
 * Fills the view's whole bounds with a white triangle whose base is the right edge and whose point
 * touches the middle of the left edge, rebuilt from the current size on every draw.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TriangleView extends View {

    /**
     * Colour and style are set inside onDraw, so a colour set on this paint from elsewhere is
     * overwritten at the next draw.
     */
    private final Paint paint = new Paint();
    private final Path path = new Path();

    public TriangleView(Context context) {
        super(context);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置画笔属性
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // 定义三角形路径
        path.reset();
        // The Path is a reused field and is reset first; without the reset, each draw would append
        // another triangle.
        path.moveTo(getWidth(), 0); // 顶点1：右上角
        path.lineTo(0, getHeight() * 0.5f); // 顶点2：左侧中点
        path.lineTo(getWidth(), getHeight()); // 顶点3：右下角
        path.close(); // 闭合路径

        // 绘制三角形
        canvas.drawPath(path, paint);
    }
}
