/*
 * Each factory captures only sizes and returns a lambda that builds a new ItemDecoration for each
 * RecyclerView. The decorations read the layout manager through orientationOf on every layout
 * pass, so a list that changes orientation gets the new direction on its next pass. Offsets go
 * only between neighbours, on the leading or the trailing side, so nothing is added before the
 * first item or after the last. A manager that is neither linear nor grid is handled as vertical.
 */
package com.veldafen.mvvm.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.decoration.ItemDecorationFactory;

/**
 * Item decoration factories for ViewAdapter.setItemDecoration. Sizes are in pixels.
 * spacing, space and spacingDecoration put the gap between items along the list's orientation;
 * vertical and horizontal put it between rows or columns; grid and gridSpacing between the cells
 * of a grid (along the orientation for a linear list); divider draws a line of that thickness
 * between items.
 */
public class RecyclerViewDecorations {

    /**
     * Light grey fill for divider lines, shared by every DividerDecoration.
     */
    private static final int DIVIDER_COLOR = Color.parseColor("#EEEEEE");

    protected RecyclerViewDecorations() {
    }

    public static ItemDecorationFactory spacing(final int spacePx) {
        return recyclerView -> new SpaceDecoration(spacePx, SpaceDecoration.ALONG_LIST);
    }

    public static ItemDecorationFactory space(int spacePx) {
        return spacing(spacePx);
    }

    public static ItemDecorationFactory spacingDecoration(int spacePx) {
        return spacing(spacePx);
    }

    public static ItemDecorationFactory vertical(final int spacePx) {
        return recyclerView -> new SpaceDecoration(spacePx, RecyclerView.VERTICAL);
    }

    public static ItemDecorationFactory horizontal(final int spacePx) {
        return recyclerView -> new SpaceDecoration(spacePx, RecyclerView.HORIZONTAL);
    }

    public static ItemDecorationFactory horizontalSpacing(int spacePx) {
        return horizontal(spacePx);
    }

    public static ItemDecorationFactory grid(final int spacePx) {
        return recyclerView -> new GridSpaceDecoration(spacePx);
    }

    public static ItemDecorationFactory gridSpacing(int spacePx) {
        return grid(spacePx);
    }

    public static ItemDecorationFactory divider(final int thicknessPx) {
        return recyclerView -> new DividerDecoration(thicknessPx);
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids report their own orientation here
     * too. Any other manager, or none at all, counts as VERTICAL.
     */
    private static int orientationOf(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        return RecyclerView.VERTICAL;
    }

    /**
     * Gap before every item but the first: above it (VERTICAL) or left of it (HORIZONTAL).
     */
    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        /**
         * Sentinel meaning "read the orientation from the layout manager on each pass". It never
         * equals RecyclerView.VERTICAL (1) or HORIZONTAL (0).
         */
        static final int ALONG_LIST = -1;

        private final int spacePx;
        private final int orientation;

        SpaceDecoration(int spacePx, int orientation) {
            this.spacePx = spacePx;
            this.orientation = orientation;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Position 0 gets no gap, and neither does a view whose position is NO_POSITION (-1).
            // Every later item carries the gap on its leading side, so N items get N-1 gaps.
            if (parent.getChildAdapterPosition(view) <= 0) {
                return;
            }
            // An explicit orientation ignores the layout manager. For example, vertical(8) puts 8
            // px above each item even in a horizontal list.
            int o = orientation == ALONG_LIST ? orientationOf(parent) : orientation;
            if (o == RecyclerView.HORIZONTAL) {
                outRect.left = spacePx;
            } else {
                outRect.top = spacePx;
            }
        }
    }

    /**
     * Equal gaps between the cells of a grid, none at its outer edges.
     */
    private static class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int spacePx;

        GridSpaceDecoration(int spacePx) {
            this.spacePx = spacePx;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // NO_POSITION (-1) leaves every offset at 0.
            if (position < 0) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // Any other manager is handled as a single column, which gives plain leading gaps
            // between items.
            int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
            boolean horizontal = orientationOf(parent) == RecyclerView.HORIZONTAL;
            // The column comes from the adapter position alone, with each item counted as one
            // cell.
            int column = position % spanCount;
            // Each cell gives up the same total width, so all cells stay the same size.
            int before = column * spacePx / spanCount;
            // Example with spacePx 10 and spanCount 3, using integer division: column 0 gets 0
            // before and 10-3=7 after, column 1 gets 3 and 10-6=4, column 2 gets 6 and 10-10=0.
            // Neighbouring cells add up to 10 (7+3, 4+6), the outer edges stay 0, and the cells
            // give up 7, 7 and 6 in total.
            int after = spacePx - (column + 1) * spacePx / spanCount;
            // The first line, meaning the first spanCount positions, gets no leading gap; every
            // later line gets the full spacePx before it.
            boolean firstLine = position < spanCount;
            // In a horizontal grid the spans run top to bottom. The before/after split therefore
            // goes on top and bottom, and the gap between lines goes on the left.
            if (horizontal) {
                outRect.top = before;
                outRect.bottom = after;
                outRect.left = firstLine ? 0 : spacePx;
            } else {
                outRect.left = before;
                outRect.right = after;
                outRect.top = firstLine ? 0 : spacePx;
            }
        }
    }

    /**
     * A line after every item but the last, below it in a vertical list, right of it in a
     * horizontal one.
     */
    private static class DividerDecoration extends RecyclerView.ItemDecoration {
        private final int thicknessPx;
        private final Paint paint = new Paint();

        DividerDecoration(int thicknessPx) {
            this.thicknessPx = thicknessPx;
            paint.setColor(DIVIDER_COLOR);
            paint.setStyle(Paint.Style.FILL);
        }

        private boolean isLast(View view, RecyclerView parent) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            // Also true when there is no adapter or the view has no position, so such views get
            // neither an offset nor a line. With 5 items, positions 0 to 3 get a divider and
            // position 4 does not.
            return adapter == null || position < 0 || position >= adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (isLast(view, parent)) {
                return;
            }
            if (orientationOf(parent) == RecyclerView.HORIZONTAL) {
                // The offset reserves the room that onDraw fills. Without it the line, drawn under
                // the items, would be covered by the next item.
                outRect.right = thicknessPx;
            } else {
                outRect.bottom = thicknessPx;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            boolean horizontal = orientationOf(parent) == RecyclerView.HORIZONTAL;
            // Only attached children are walked, so lines are drawn for laid-out items alone.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                // The margin is added so the line starts just past the child's margin, inside the
                // reserved offset. The cast holds because RecyclerView children carry
                // RecyclerView.LayoutParams.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (horizontal) {
                    int left = child.getRight() + lp.rightMargin;
                    // A line in a horizontal list spans only the child's own height.
                    c.drawRect(left, child.getTop(), left + thicknessPx, child.getBottom(), paint);
                } else {
                    int top = child.getBottom() + lp.bottomMargin;
                    // A line in a vertical list spans the list's width inside its padding, not
                    // just the child's width.
                    c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + thicknessPx, paint);
                }
            }
        }
    }
}
