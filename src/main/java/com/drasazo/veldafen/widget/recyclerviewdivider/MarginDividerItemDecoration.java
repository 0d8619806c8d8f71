/*
 * Extends the support DividerItemDecoration to draw dividers shortened at both ends. insetStart
 * and insetEnd trim a vertical list's divider from left and right, or a horizontal list's divider
 * from top and bottom. onDraw takes the drawable lazily from the superclass unless setDrawable
 * supplied one. It then draws the divider at the trailing edge of each attached child's decorated
 * bounds, adding the child's translation so that dividers track moving items.
 */
package com.drasazo.veldafen.widget.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class MarginDividerItemDecoration extends DividerItemDecoration {

    private final Rect bounds = new Rect();
    private Drawable divider;
    private final int orientation;
    // 分割线两端需要空出的距离
    private final int insetStart;
    private final int insetEnd;

    public MarginDividerItemDecoration(Context context, @RecyclerView.Orientation int orientation) {
        super(context, orientation);
        this.orientation = orientation;
        // No inset here, so dividers span the full width or height of the drawing area.
        insetStart = 0;
        insetEnd = 0;
    }

    public MarginDividerItemDecoration(Context context, @RecyclerView.Orientation int orientation, int insetStart, int insetEnd) {
        super(context, orientation);
        this.orientation = orientation;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // save and restore bracket the clip so it does not carry over into later drawing on the
        // same canvas.
        canvas.save();
        final int top;
        final int bottom;
        // When the list clips to its padding, dividers are confined to the padded area; otherwise
        // they run the full height.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Uses the right edge of the decorated bounds plus the child's translation, so the
            // divider ends at the outer edge of the space decorations add to the right of the
            // child.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            // For example, a height of 600 with no padding and insets of 20 and 30 makes the
            // divider span y 20 to 570.
            divider.setBounds(left, top + insetStart, right, bottom - insetEnd);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Uses the bottom edge of the decorated bounds plus the child's translation, so the
            // divider fills the bottom of the space decorations add below the child.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            // For example, a width of 1080 with no padding, insetStart 48 and insetEnd 0 makes the
            // divider span x 48 to 1080.
            divider.setBounds(left + insetStart, top, right - insetEnd, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing is drawn without a layout manager or a drawable from the superclass.
        if (parent.getLayoutManager() == null || getDrawable() == null) {
            return;
        }
        // The divider is cached on the first draw. A drawable passed earlier through setDrawable
        // is kept.
        if (divider == null) {
            divider = getDrawable();
        }
        if (orientation == DividerItemDecoration.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void setDrawable(@NonNull Drawable drawable) {
        // Stored only in this class's own field, which onDraw draws with.
        divider = drawable;
    }
}
