/*
 * Lets a component register or clear a listener for fetching items upward.
 */
package app.adapter;

import androidx.annotation.Nullable;

public interface UpFetchHost {

    void setOnUpFetchListener(@Nullable OnUpFetchListener listener);
}
