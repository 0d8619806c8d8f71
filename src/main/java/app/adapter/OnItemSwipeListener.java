package app.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A swipe is reported through four callbacks. Only the moving callback gets the canvas and the dX,
 * dY displacement, and it gets no position.
 */
public interface OnItemSwipeListener {

    /**
     * Callback when item swipe start.
     *
     * @param viewHolder ViewHolder that are being moved
     * @param pos        Position index
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Callback when the swiped item View is cleared.
     *
     * @param viewHolder ViewHolder that are being moved
     * @param pos        Position index
     */
    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Callback when item swipe has completed.
     *
     * @param viewHolder ViewHolder that are being moved
     * @param pos        Position index
     */
    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Callback when item swipe is moving.
     *
     * @param canvas   Canvas which RecyclerView is drawing its children
     * @param viewHolder The ViewHolder which is being swiped
     * @param dX       The amount of horizontal displacement caused by user's action
     * @param dY       The amount of vertical displacement caused by user's action
     * @param isCurrentlyActive Whether the user is currently interacting with the View
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
