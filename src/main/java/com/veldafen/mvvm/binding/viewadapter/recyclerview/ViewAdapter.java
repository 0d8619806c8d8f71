/*
 * Static setters that a binding layer calls with a RecyclerView and a value. Factories are called
 * with the view itself, so each view gets its own layout manager or decoration instance. The
 * aliases only forward, so every name behaves exactly like its target.
 */
package com.veldafen.mvvm.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.decoration.ItemDecorationFactory;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.layoutmanager.LayoutManagerFactory;

/**
 * RecyclerView bindings. A null factory, listener or adapter leaves the view as it is, except for
 * setItemAnimator, where null turns item animations off. lineManager is setLayoutManager;
 * addItemDecoration, itemDecoration, setLineManager and setHeaderFooter are setItemDecoration.
 */
public class ViewAdapter {

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory layoutManagerFactory) {
        if (layoutManagerFactory != null) {
            // Replaces any earlier layout manager, and each call with a factory builds a new one.
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
    }

    public static void lineManager(RecyclerView recyclerView, LayoutManagerFactory layoutManagerFactory) {
        setLayoutManager(recyclerView, layoutManagerFactory);
    }

    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator itemAnimator) {
        // The value is passed through on every call, so the animator from the last binding wins.
        recyclerView.setItemAnimator(itemAnimator);
    }

    public static void setItemDecoration(RecyclerView recyclerView, ItemDecorationFactory itemDecorationFactory) {
        if (itemDecorationFactory != null) {
            // Adds rather than replaces: every call appends another decoration, so binding the
            // same factory twice doubles the gaps or lines.
            recyclerView.addItemDecoration(itemDecorationFactory.create(recyclerView));
        }
    }

    public static void addItemDecoration(RecyclerView recyclerView, ItemDecorationFactory itemDecorationFactory) {
        setItemDecoration(recyclerView, itemDecorationFactory);
    }

    public static void itemDecoration(RecyclerView recyclerView, ItemDecorationFactory itemDecorationFactory) {
        setItemDecoration(recyclerView, itemDecorationFactory);
    }

    public static void setLineManager(RecyclerView recyclerView, ItemDecorationFactory itemDecorationFactory) {
        setItemDecoration(recyclerView, itemDecorationFactory);
    }

    /**
     * Header and footer offsets come as a decoration, e.g. a bottom offset.
     */
    public static void setHeaderFooter(RecyclerView recyclerView, ItemDecorationFactory headerFooterFactory) {
        setItemDecoration(recyclerView, headerFooterFactory);
    }

    /**
     * False keeps the list from scrolling on its own inside a scrolling parent.
     */
    public static void onScrollEnabled(RecyclerView recyclerView, Boolean enabled) {
        if (enabled != null) {
            // A null Boolean keeps the current setting instead of being unboxed, which would
            // throw.
            recyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    public static void setScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener) {
        if (listener != null) {
            // Listeners pile up too: each call adds one more, and nothing here removes them.
            recyclerView.addOnScrollListener(listener);
        }
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (adapter != null) {
            // Swaps in the new adapter, and the old adapter's items leave the view.
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }
}
