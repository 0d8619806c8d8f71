/*
 * Static factories that put off building a layout manager until a RecyclerView is at hand. Each
 * manager needs that view's context, and a manager can be attached to only one RecyclerView at a
 * time.
 */
package com.veldafen.mvvm.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.layoutmanager.LayoutManagerFactory;

/**
 * Layout manager factories for ViewAdapter.setLayoutManager. verticalLayout, defaultFactory and
 * createLayoutManager are the vertical linear one.
 */
public class LayoutManagers {

    protected LayoutManagers() {
    }

    public static LayoutManagerFactory linear() {
        // LinearLayoutManager defaults to vertical and not reversed, so linear() and
        // linear(RecyclerView.VERTICAL, false) build equal managers.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    /**
     * spanCount is passed on without a check, and GridLayoutManager rejects values below 1.
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public static LayoutManagerFactory grid(final int spanCount, final int orientation, final boolean reverseLayout) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, reverseLayout);
    }

    public static LayoutManagerFactory verticalLayout() {
        return linear(RecyclerView.VERTICAL, false);
    }

    public static LayoutManagerFactory defaultFactory() {
        return linear();
    }

    public static LayoutManagerFactory createLayoutManager() {
        return linear();
    }
}
