/*
 * A RecyclerView whose height can be capped. When setMaxHeight holds a positive pixel value, each
 * measure pass swaps the parent's height spec for an AT_MOST spec of that value, so the list grows
 * with its items up to the cap. A value of zero or below leaves measuring unchanged.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int tempHeight = heightSpec;
        if (maxHeight > 0) {
            // The parent's own height spec is discarded here, so the cap applies even if the
            // parent asked for an exact size.
            tempHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, tempHeight);
    }

    public void setMaxHeight(int maxHeight) {
        // Used on the next measure pass; the setter itself does not request a layout.
        this.maxHeight = maxHeight;
    }
}
