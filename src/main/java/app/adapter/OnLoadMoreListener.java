/*
 * Single-method callback; implementers fetch and append the next page whenever it fires.
 */
package app.adapter;

public interface OnLoadMoreListener {

    /**
     * The list has scrolled to its end and wants the next page.
     */
    void onLoadMore();
}
