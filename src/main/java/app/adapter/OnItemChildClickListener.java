package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * adapter has the raw BaseQuickAdapter type. view is the clicked child inside the item, not the
 * item view itself.
 */
public interface OnItemChildClickListener {

    /**
     * callback method to be invoked when a child view of an item has been clicked
     *
     * @param adapter  BaseQuickAdapter
     * @param view     The view within the ItemView that was clicked
     * @param position The position of the view in the adapter
     */
    void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
