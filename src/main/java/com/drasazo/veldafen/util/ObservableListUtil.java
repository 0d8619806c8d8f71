/*
 * Bridges data-binding list callbacks to RecyclerView adapter notifications. Register an instance
 * on the ObservableList with addOnListChangedCallback, and each insert, remove or change is
 * forwarded as the matching notification on the adapter.
 */
package com.drasazo.veldafen.util;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes each change of an observable list on to the RecyclerView adapter that shows it.
 */
public class ObservableListUtil<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {

    /**
     * The adapter is held for as long as the callback stays registered.
     */
    private final RecyclerView.Adapter<?> adapter;

    public ObservableListUtil(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(T sender) {
        // A change without a range means the whole list may differ, so every item is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
        // notifyItemMoved moves a single item, so a moved range of any size is answered by a full
        // refresh.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

}
