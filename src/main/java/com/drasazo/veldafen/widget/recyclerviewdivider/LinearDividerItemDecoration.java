/*
 * Draws a theme list divider between the children of a linear RecyclerView. getItemOffsets
 * reserves the divider's intrinsic height below every item, or its intrinsic width to the right of
 * every item. onDraw paints the drawable into that gap for each attached child except the last
 * one. Orientation decides both the gap direction and which draw method runs.
 */
package com.drasazo.veldafen.widget.recyclerviewdivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read once in the constructor to obtain the default divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private Drawable divider;

    private int orientation;


    public LinearDividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Index 0 is the only attribute in ATTRS. The recycle call releases the TypedArray and
        // must come after the read.
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, including the last one, so the list ends with empty space the
        // size of the divider.
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there are no laid-out children to place dividers against.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The last attached child gets no divider drawn, though getItemOffsets still reserves
            // its gap.
            if (i != childCount - 1) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts right after the child's right margin, inside the gap reserved
                // for it, and spans the parent's padded height.
                int left = child.getRight() + layoutParams.rightMargin;
                int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i != childCount - 1) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just below the child's bottom margin and spans the parent's
                // padded width.
                int top = child.getBottom() + layoutParams.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * Takes effect on the next offset pass and draw, because nothing is invalidated here.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        divider = drawable;
    }

    public void setOrientation(int orientation) {
        // Rejects any value other than the two LinearLayoutManager constants.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

}
