/*
 * Data-binding adapters let layout XML set a RecyclerView's adapter and layout manager, attach
 * item click listeners, switch load-more on or off and close refresh on a SmartRefreshLayout, and
 * show or hide views depending on whether a list is empty. The click and child-id adapters work
 * through whatever adapter the RecyclerView holds when they run. They do anything only when that
 * adapter is a BaseQuickAdapter, so they depend on the setData binding having already set one. The
 * public static factory methods return lambdas that build a decoration or layout manager only once
 * they are given the RecyclerView.
 */
package com.drasazo.veldafen.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.decoration.ItemDecorationFactory;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.layoutmanager.LayoutManagerFactory;
import com.drasazo.veldafen.widget.recyclerviewdivider.BottomOffsetDecoration;
import com.drasazo.veldafen.widget.recyclerviewdivider.MarginDividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class RecyclerViewBindings {
    @BindingAdapter(value = {"setData"}, requireAll = true)
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // The listener and child-id methods below act on the adapter object present at the time
        // they run, so a newly bound adapter does not carry listeners set on the previous one;
        // they must be applied again.
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = {"setEnableLoadMore"}, requireAll = true)
    public static void setEnableLoadMore(SmartRefreshLayout refreshLayout, boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @BindingAdapter(value = {"setLayoutManager"}, requireAll = true)
    public static void bindLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("setOnItemClick")
    public static void bindOnItemClick(RecyclerView recyclerView, OnItemClickListener listener) {
        // The instanceof test is false for a null adapter and for a plain RecyclerView.Adapter, so
        // in those cases the listener is dropped without any error; the same guard is used by each
        // of the click methods that follow.
        if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemClickListener(listener);
        }
    }

    @BindingAdapter("setOnItemLongClick")
    public static void bindOnItemLongClick(RecyclerView recyclerView, OnItemLongClickListener listener) {
        if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemLongClickListener(listener);
        }
    }

    @BindingAdapter("setOnItemChildClick")
    public static void bindOnItemChildClick(RecyclerView recyclerView, OnItemChildClickListener listener) {
        if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemChildClickListener(listener);
        }
    }

    @BindingAdapter("setOnItemChildLongClick")
    public static void bindOnItemChildLongClick(RecyclerView recyclerView, OnItemChildLongClickListener listener) {
        if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemChildLongClickListener(listener);
        }
    }

    @BindingAdapter("addChildClick")
    public static void setChildClickViewIds(RecyclerView recyclerView, int... viewIds) {
        // The ids are handed to the adapter's child-click set, so only child views with these ids
        // report clicks to the listener bound through setOnItemChildClick.
        if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).addChildClickViewIds(viewIds);
        }
    }

    @BindingAdapter("addChildLongClick")
    public static void setChildLongClickViewIds(RecyclerView recyclerView, int... viewIds) {
        if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).addChildLongClickViewIds(viewIds);
        }
    }

    @BindingAdapter("setOnRefreshLoadMore")
    public static void bindOnRefreshLoadMore(SmartRefreshLayout refreshLayout, OnRefreshLoadMoreListener listener) {
        refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    @BindingAdapter("finishRefresh")
    public static void finishRefreshing(SmartRefreshLayout refreshLayout, boolean success) {
        // Refresh and load-more are checked separately, so whichever one is running is closed,
        // both are closed if both run, and the call does nothing when the layout is idle.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @BindingAdapter(value = "showDefaultEmpty")
    public static <T> void bindDefaultEmptyVisibility(View emptyView, List<T> list) {
        // A null list leaves the empty view exactly as it was, unlike setEmptyVisibility where
        // null counts as empty; an empty list shows the view and a list with one item hides it.
        if (list == null) {
            return;
        }
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The opposite of bindDefaultEmptyVisibility, for the container of a list: shown only while
     * the list has items, and a null list counts as empty.
     */
    @BindingAdapter(value = "showWhenNotEmpty")
    public static <T> void setEmptyVisibility(View container, List<T> list) {
        container.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter(value = "containerItems")
    public static <T> void bindItems(View container, List<T> list) {
        // containerItems follows the same rule, for example GONE for null or an empty list and
        // VISIBLE for a list with one element.
        setEmptyVisibility(container, list);
    }

    public static ItemDecorationFactory bottomOffsetDecorationFactory(int bottomOffset) {
        // The offset is captured now, and a new decoration is built each time the factory is
        // called with a RecyclerView.
        return ctx -> createBottomOffsetDecoration(bottomOffset, ctx);
    }

    private static RecyclerView.ItemDecoration createBottomOffsetDecoration(int bottomOffset, RecyclerView recyclerView) {
        // The recyclerView argument is not passed on, so the captured offset alone shapes the
        // decoration.
        return new BottomOffsetDecoration(bottomOffset);
    }

    public static LayoutManagerFactory flexLayoutManagerFactory(final int flexDirection, final int flexWrap) {
        return ctx -> createFlexLayoutManager(flexDirection, flexWrap, ctx);
    }

    private static RecyclerView.LayoutManager createFlexLayoutManager(int flexDirection, int flexWrap, RecyclerView recyclerView) {
        // Each call builds a fresh FlexboxLayoutManager from the RecyclerView's context, and both
        // Flexbox settings are passed through without checks.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        layoutManager.setFlexDirection(flexDirection);
        layoutManager.setFlexWrap(flexWrap);
        return layoutManager;
    }

    public static ItemDecorationFactory marginDividerFactory(final int orientation, final int marginStart, final int marginEnd, final Drawable drawable) {
        return ctx -> createMarginDivider(orientation, marginStart, marginEnd, drawable, ctx);
    }

    private static RecyclerView.ItemDecoration createMarginDivider(int orientation, int marginStart, int marginEnd, Drawable drawable, RecyclerView recyclerView) {
        MarginDividerItemDecoration itemDecoration = new MarginDividerItemDecoration(recyclerView.getContext(), orientation, marginStart, marginEnd);
        // The drawable is applied after the decoration is built from the context, orientation and
        // the two margins captured by marginDividerFactory.
        itemDecoration.setDrawable(drawable);
        return itemDecoration;
    }
}
