package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Same arguments as the child click, plus a boolean that tells the caller whether the long click
 * was consumed.
 */
public interface OnItemChildLongClickListener {

    /**
     * callback method to be invoked when a child view of an item has been clicked and held
     *
     * @param adapter  BaseQuickAdapter
     * @param view     The view within the ItemView that was clicked
     * @param position The position of the view in the adapter
     * @return true if the callback consumed the long click ,false otherwise
     */
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
