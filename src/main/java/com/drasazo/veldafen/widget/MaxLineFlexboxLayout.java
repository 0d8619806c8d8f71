/*
 * A FlexboxLayout that limits how many wrapped lines it keeps. The limit is read from the first
 * styleable attribute, with -1 meaning no limit, or set through setMaxLines. getFlexLinesInternal
 * trims the list returned by the parent class in place, so lines past the limit are dropped from
 * that list and are not drawn.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;

import java.util.List;

/**
 * 支持最大行数的FlexboxLayout
 */
public class MaxLineFlexboxLayout extends FlexboxLayout {
    /****最大的行数****/
    private int maxLines;

    public MaxLineFlexboxLayout(Context context) {
        this(context, null);
    }

    public MaxLineFlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLineFlexboxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLineFlexboxLayout);
        // The default of -1, and any value of zero or below, fails the maxLines > 0 check and
        // leaves every line in place.
        maxLines = array.getInt(0, -1);
        array.recycle();
    }

    /**
     * 重写提前剪裁函数
     */
    @Override
    public List<FlexLine> getFlexLinesInternal() {
        // The list returned by super is modified directly, not copied.
        List<FlexLine> internal = super.getFlexLinesInternal();
        // 原有绘制集合
        int size = internal.size();
        // 如果绘制的行数>最大的行
        if(maxLines>0 && size > maxLines){
            // 裁掉不需要的行（裁掉之后，它将不会被绘制）
            internal.subList(maxLines, size).clear();
        }
        return internal;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        // Does not trigger a relayout; the new limit applies the next time the lines are read.
        this.maxLines = maxLines;
    }
}
