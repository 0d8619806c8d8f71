package com.drasazo.veldafen.widget.recyclerviewdivider;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Offsets are computed from the adapter position and span count alone, treating every item as one
 * cell.
 */
public class GridOffsetsItemDecoration extends RecyclerView.ItemDecoration {
    public final static int HORIZONTAL = 0;
    public final static int VERTICAL = 1;

    @IntDef({HORIZONTAL, VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    private @interface OrientationDef {
    }

    /**
     * If true, edge items and their respective sides won't add any margin/padding to keep the original size as it was before
     * Default value is true
     */
    private boolean keepLastEdges;
    /**
     * If true, it will add offset to all edge items, respecting also keepEdges variable
     * Default value is true
     */
    private boolean drawOuterBorders;
    /**
     * Default horizontal offset to apply
     */
    private int defaultHorizontalOffset;
    /**
     * Default vertical offset to apply
     */
    private int defaultVerticalOffset;
    /**
     * Offsets providers for each item view type.
     */
    private final SparseArray<OffsetProvider> offsetProviders = new SparseArray<>();
    /**
     * Grid orientation, HORIZONTAL or VERTICAL
     */
    private int orientation;

    public GridOffsetsItemDecoration(@OrientationDef int orientation) {
        this.setOrientation(orientation);
        keepLastEdges = true;
        drawOuterBorders = true;
    }

    /**
     * Returns the horizontal offset to apply to the given item order.
     * This order takes into account spans (size of the item in the grid), so
     * this method will supposed you give it the order of the first column the item start
     *
     * @param parent The recyclerview that own the item.
     * @param child  The view child which i want to know the order.
     * @return The associated horizontal offset to use.
     */
    private int getHorizontalOffset(final RecyclerView parent, final View child) {
        // With no providers the defaults apply. Once any provider is registered, view types
        // without one get 0 instead.
        if (offsetProviders.size() == 0) {
            return defaultHorizontalOffset;
        }
        final int order = parent.getChildAdapterPosition(child);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        final int viewType = adapter.getItemViewType(order);
        final OffsetProvider provider = offsetProviders.get(viewType);
        if (provider != null) {
            return provider.getHorizontalOffset(parent, order);
        } else {
            return 0;
        }
    }

    /**
     * 列数
     */
    private int getSpanCount2(final RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Throws for any other layout manager.
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanCount = gridLayoutManager.getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanCount = staggeredGridLayoutManager.getSpanCount();
        } else {
            throw new UnsupportedOperationException("the GridDividerItemDecoration can only be used in the RecyclerView which use a GridLayoutManager or StaggeredGridLayoutManager");
        }
        return spanCount;
    }

    /**
     * Returns the vertical offset to apply to the given item order.
     * <p>
     * This order takes into account spans (size of the item in the grid), so
     * this method will suppose that you give it the order of the first line the item start to.
     *
     * @param parent The recyclerview that own the item.
     * @param child  The view child which i want to know the order.
     * @return The associated vertical offset to use.
     */
    private int getVerticalOffset(final RecyclerView parent, final View child) {
        if (offsetProviders.size() == 0) {
            return defaultVerticalOffset;
        }
        final int order = parent.getChildAdapterPosition(child);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        final int viewType = adapter.getItemViewType(order);
        final OffsetProvider provider = offsetProviders.get(viewType);
        if (provider != null) {
            return provider.getVerticalOffset(parent, order);
        } else {
            return 0;
        }
    }

    /**
     * With VERTICAL, coll is the column count and this is true for the leftmost cell. With
     * HORIZONTAL it is true for every item outside the last group. The last group holds total %
     * coll items, or coll when that is 0; with 7 items and 3 spans, orders 0 to 5 qualify.
     */
    private boolean isStartColumn(final int order, final int coll, final int total) {
        if (orientation == VERTICAL) {
            return order % coll == 0;
        } else {
            return order < total - (total % coll != 0 ? total % coll : coll);
        }
    }

    /**
     * VERTICAL: the first row (order < coll). HORIZONTAL: the first cell of each span group.
     */
    private boolean isStartRow(final int order, final int coll, final int total) {
        if (orientation == VERTICAL) {
            return order < coll;
        } else {
            return order % coll == 0;
        }
    }

    /**
     * VERTICAL: the rightmost cell, e.g. orders 2 and 5 with 3 columns. HORIZONTAL: the items of
     * the last group.
     */
    private boolean isEndRow(final int order, final int coll, final int total) {
        if (orientation == VERTICAL) {
            return (order + 1) % coll == 0;
        } else {
            return order >= total - (total % coll != 0 ? total % coll : coll);
        }
    }

    /**
     * VERTICAL: the items of the last row, e.g. order 6 for 7 items in 3 columns, or orders 3 to 5
     * for 6 items. HORIZONTAL: the last cell of each span group.
     */
    private boolean isEndColumn(final int order, final int coll, final int total) {
        if (orientation == VERTICAL) {
            return order >= total - (total % coll != 0 ? total % coll : coll);
        } else {
            return (order + 1) % coll == 0;
        }
    }

    /**
     * 对RecyclerView设定每个item的边距
     */
    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // 列数
        int spanCount = getSpanCount2(parent);
        // total
        final int total = parent.getAdapter().getItemCount();
        // 当前 position
        final int order = parent.getChildAdapterPosition(view);
        int horizontalOffset = getHorizontalOffset(parent, view);
        int verticalOffset = getVerticalOffset(parent, view);

        // some conditions
        final boolean startRow = isStartRow(order, spanCount, total);
        final boolean endRow = isEndRow(order, spanCount, total);
        final boolean startColumn = isStartColumn(order, spanCount, total);
        final boolean endColumn = isEndColumn(order, spanCount, total);

        // by default, every item has the right and bottom offsets
        outRect.set(0, 0, horizontalOffset, verticalOffset);
        // edge case
        outRect.bottom = (orientation != VERTICAL && endColumn) ? 0 : verticalOffset;
        outRect.right = (orientation != HORIZONTAL && endRow) ? 0 : horizontalOffset;

        // Outer borders add the leading offsets on the first row and first column. They also
        // restore right and bottom on every item, undoing the trims above.
        if (drawOuterBorders) {
            outRect.top = startRow ? verticalOffset : 0;
            outRect.left = startColumn ? horizontalOffset : 0;
            outRect.right = horizontalOffset;
            outRect.bottom = verticalOffset;
        }

        // Removes the trailing offset of the final row (VERTICAL) or final column (HORIZONTAL);
        // the default keeps it.
        if (!keepLastEdges) {
            if (orientation == VERTICAL && endColumn) {
                outRect.bottom = 0;
            } else if (orientation == HORIZONTAL && endRow) {
                outRect.right = 0;
            }
        }
    }

    /**
     * Registering any provider moves every view type away from the default offsets.
     */
    public void setOffsetProvider(final int viewType, final OffsetProvider provider) {
        offsetProviders.put(viewType, provider);
    }

    public void setDefaultHorizontalOffset(final int horizontalOffset) {
        this.defaultHorizontalOffset = horizontalOffset;
    }

    public void setDrawOuterBorders(final boolean drawOuterBorders) {
        this.drawOuterBorders = drawOuterBorders;
    }

    public void setKeepLastEdges(final boolean keepLastEdges) {
        this.keepLastEdges = keepLastEdges;
    }

    public void setDefaultVerticalOffset(final int verticalOffset) {
        this.defaultVerticalOffset = verticalOffset;
    }

    public void setOrientation(@OrientationDef final int orientation) {
        this.orientation = orientation;
    }

    public interface OffsetProvider {
        int getHorizontalOffset(final RecyclerView parent, final int position);

        int getVerticalOffset(final RecyclerView parent, final int position);
    }


}
