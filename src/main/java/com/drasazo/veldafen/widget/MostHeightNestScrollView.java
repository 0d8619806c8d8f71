/*
 * A NestedScrollView whose height is capped by a dimension read once from its styleable
 * attributes. Each measure pass swaps the parent's height spec for an AT_MOST spec of that value,
 * so the view wraps short content and scrolls longer content.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.drasazo.veldafen.R;

/**
 * 最大高度的滚动布局
 */
public class MostHeightNestScrollView extends NestedScrollView {
    private final int maxHeight;

    public MostHeightNestScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MostHeightNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MostHeightNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.most_height_nest_scroll_view);
        // match_parent and wrap_content come back as the negative constants -1 and -2. Like the -1
        // default, they fail the > 0 check, so measuring then follows the parent's spec.
        maxHeight = typedArray.getLayoutDimension(0, -1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int tempHeight = heightSpec;
        if (maxHeight > 0) {
            // The parent's height spec is dropped completely whenever a positive cap is set.
            tempHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, tempHeight);
    }
}
