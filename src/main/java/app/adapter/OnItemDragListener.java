package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A drag is reported in three phases. Each move pairs the index where the drag began with the
 * current collision index.
 */
public interface OnItemDragListener {

    /**
     * Callback when item drag start.
     *
     * @param viewHolder ViewHolder that are being moved
     * @param pos        Position index
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Callback when item drag moving.
     *
     * @param source    ViewHolder being dragged
     * @param from      Position index wherein the drag was initiated
     * @param target    ViewHolder to be occupied on drag
     * @param to        Final index of collision
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * Callback when item drag finished.
     *
     * @param viewHolder ViewHolder that are being moved
     * @param pos        Position index
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
