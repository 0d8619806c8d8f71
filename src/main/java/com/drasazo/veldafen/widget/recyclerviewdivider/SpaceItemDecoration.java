/*
 * Adds fixed empty space between list items, along the vertical or the horizontal axis.
 * getItemOffsets looks up each item's adapter position and gives it space before it, plus space
 * after the last item when edges are included.
 */
package com.drasazo.veldafen.widget.recyclerviewdivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.util.UiUtil;

/**
 * Empty space between the items of a vertical (or horizontal) list. With includeEdge the same
 * space also goes before the first item and after the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final boolean vertical;
    private final int space;
    private final boolean includeEdge;

    /**
     * space in px.
     */
    public SpaceItemDecoration(Context context, boolean vertical, int space) {
        this(context, vertical, space, false);
    }

    public SpaceItemDecoration(Context context, boolean vertical, int space, boolean includeEdge) {
        this.vertical = vertical;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    /**
     * spaceDp in dp.
     */
    public SpaceItemDecoration(Context context, boolean vertical, float spaceDp) {
        // The dp value is converted to pixels once, here.
        this(context, vertical, UiUtil.dpToPx(context, spaceDp), false);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // Example, three items, space 10, no edges: item 0 gets 0 before, items 1 and 2 get 10
        // each, none after. With edges every item gets 10 before and the last also 10 after, four
        // gaps in all.
        int before = position > 0 || includeEdge ? space : 0;
        int after = includeEdge && position == count - 1 ? space : 0;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

}
