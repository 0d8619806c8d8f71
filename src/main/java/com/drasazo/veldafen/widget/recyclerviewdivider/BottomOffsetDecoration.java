package com.drasazo.veldafen.widget.recyclerviewdivider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为表格列表最后一行的 item 添加底部偏移
 */
public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
    private int bottomOffset;

    public BottomOffsetDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int total = state.getItemCount();
        // Only a GridLayoutManager is supported; the cast fails for any other layout manager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = gridLayoutManager.getSpanCount();
        // True for items in the last row. For example, 10 items in 3 columns leave remainder
        // 1, so only position 9 qualifies. With a full last row the remainder is 0 and the whole
        // last row of spanCount items qualifies.
        int lastRowCount = total % spanCount == 0 ? spanCount : total % spanCount;
        if (total - parent.getChildAdapterPosition(view) <= lastRowCount) {
            // 最后一行
            outRect.set(0, 0, 0, bottomOffset);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
