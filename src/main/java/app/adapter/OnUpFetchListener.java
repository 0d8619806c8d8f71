/*
 * Single-method callback, the start-of-list counterpart of OnLoadMoreListener; implementers fetch
 * earlier items.
 */
package app.adapter;

public interface OnUpFetchListener {

    /**
     * The list has scrolled to its start and wants earlier items.
     */
    void onUpFetch();
}
