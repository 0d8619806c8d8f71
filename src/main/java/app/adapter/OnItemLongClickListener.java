package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The boolean reports whether the long click was consumed. adapter has the raw BaseQuickAdapter
 * type, as in the child listeners.
 */
public interface OnItemLongClickListener {

    /**
     * callback method to be invoked when an item in this RecyclerView has been clicked and held
     *
     * @param adapter  BaseQuickAdapter
     * @param view     The itemView within the RecyclerView that was clicked and held
     * @param position The position of the view in the adapter
     * @return true if the callback consumed the long click ,false otherwise
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
