/*
 * Draws a string one character per line, each centred horizontally, with the whole column centred
 * vertically in the view. Text, colour, size, background and a checked flag come from XML
 * attributes in the three-argument constructor. Line height and baseline offset are computed once
 * from the paint there, and onSizeChanged caches the size that onDraw lays out against.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

public class VerticalTextView extends View {

    private String text;
    private Paint paint;
    /**
     * Cached in onSizeChanged; both are 0 until the first size change, so a draw before then
     * centres on 0.
     */
    private int viewWidth, viewHeight;
    private float lineSpacing; // 每个字符之间的垂直间距
    private float baselineOffset; // 基线偏移量

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stored and returned; drawing does not read it.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public VerticalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.vertical_text_view);
        // Attribute indices: 0 background resource, 1 text, 2 checked, 3 colour, 4 text size
        // (default 16 sp); a missing text becomes "" so onDraw never sees null.
        text = typedArray.getString(1);
        if (text == null) text = "";
        int paintColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.global_black));
        float textSize = typedArray.getDimension(4, UiUtil.spToPx(context, 16));
        int bg = typedArray.getResourceId(0, R.color.global_white);
        checked = typedArray.getBoolean(2, false);
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(paintColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        // 计算行间距和基线偏移量
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Font metrics are taken once, so line spacing does not follow any later change to the
        // text size.
        lineSpacing = fm.bottom - fm.top;
        // ascent is negative, so subtracting it in onDraw moves each baseline below the top of its
        // line.
        baselineOffset = fm.ascent;

        setBackgroundResource(bg);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 可以自定义测量逻辑
    }

    /**
     * Replaces both colour and background, then requests a redraw; background is a resource id.
     */
    public void setColorAndBackground(@ColorInt int color, @DrawableRes int background) {
        paint.setColor(color);
        setBackgroundResource(background);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 将文本转换为字符数组
        char[] characters = text.toCharArray();

        // 计算总绘制区域高度
        float totalHeight = characters.length * lineSpacing;
        // E.g. 3 characters at 20 px spacing in a 100 px tall view give a 60 px column starting at
        // 20; with ascent -15 the baselines land at 35, 55 and 75. A column taller than the view
        // gives a negative start and is cut off at both ends.
        float startOffset = (viewHeight - totalHeight) / 2;

        // 遍历字符数组绘制每个字符
        for (int i = 0; i < characters.length; i++) {
            float x = viewWidth / 2f; // 文字居中显示
            float y = startOffset - baselineOffset + i * lineSpacing;

            // 绘制字符
            canvas.drawText(String.valueOf(characters[i]), x, y, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
