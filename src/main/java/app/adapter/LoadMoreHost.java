/*
 * Lets a component register or clear a listener for loading more items.
 */
package app.adapter;

import androidx.annotation.Nullable;

public interface LoadMoreHost {

    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
