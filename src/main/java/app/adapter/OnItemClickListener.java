package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Unlike the other click listeners, adapter carries wildcard type arguments, and view is the whole
 * item view.
 */
public interface OnItemClickListener {

    /**
     * callback method to be invoked when an item in this RecyclerView has been clicked.
     *
     * @param adapter  BaseQuickAdapter
     * @param view     The itemView within the RecyclerView that was clicked
     * @param position The position of the view in the adapter
     */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
