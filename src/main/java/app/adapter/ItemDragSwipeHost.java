/*
 * Lets a component register or clear listeners for item drag and swipe events.
 */
package app.adapter;

import androidx.annotation.Nullable;

public interface ItemDragSwipeHost {

    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
