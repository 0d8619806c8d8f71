/*
 * Shows a server list in a pull-to-refresh RecyclerView built in code, for subclasses that only
 * supply an item layout, a request and a binding step. onCreateView puts a SmartRefreshLayout
 * around the RecyclerView and gives the adapter the shared items list. load runs on every onResume
 * and every pull. The request runs on the io scheduler, and onLoaded gets the result on the main
 * thread, replaces items and ends the refresh. Subscriptions are kept in disposables and cleared
 * when the view goes.
 */
package com.drasazo.veldafen.module.workbench;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldafen.authhttp.RestHttpRsp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 待办里只有一个列表的标签（回访、电子签名）：下拉刷新的列表，每次显示时重新加载
 */
abstract class TodoApiListFragment<T, B extends ViewDataBinding> extends Fragment {

    /**
     * Owned here and handed by reference to the adapter, so onLoaded edits it in place and then
     * notifies; swapping in a new list object would leave the adapter showing the old one.
     */
    private final List<T> items = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<T, BaseDataBindingHolder<B>> adapter;

    protected abstract int getItemLayoutId();

    protected abstract Observable<RestHttpRsp<List<T>>> request();

    protected abstract void bindItem(B itemBinding, T item);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // convert runs for each bound row; subclasses only set variables in bindItem, and the
        // pending bindings are flushed here so the row shows its new item at once rather than on
        // the next frame.
        adapter = new BaseQuickAdapter<T, BaseDataBindingHolder<B>>(getItemLayoutId(), items) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<B> holder, T item) {
                B itemBinding = holder.getDataBinding();
                if (itemBinding != null) {
                    bindItem(itemBinding, item);
                    itemBinding.executePendingBindings();
                }
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        // The RecyclerView fills the refresh layout, and that layout is the whole view this
        // fragment returns.
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The whole list comes in one request, so only pull-down refresh is on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> load());
        return refreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so data changed elsewhere is shown on return.
        load();
    }

    private void load() {
        // request() is called again on every load, so subclasses build a fresh body each time.
        disposables.add(request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, throwable -> {
                    // On a failed call the current rows stay and the refresh ends as failed.
                    LogUtils.errorWithTag(getClass().getSimpleName(), "load error message = " + throwable.getMessage());
                    refreshLayout.finishRefresh(false);
                }));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onLoaded(RestHttpRsp<List<T>> rsp) {
        // Cleared first, so a reply that is not a success or has null data leaves an empty list:
        // isSuccess false with three old rows shows zero rows.
        items.clear();
        if (rsp.isSuccess() && rsp.getData() != null) {
            items.addAll(rsp.getData());
        }
        // A full redraw, since every row may have changed.
        adapter.notifyDataSetChanged();
        // Passing isSuccess marks the refresh as failed when the server reports failure.
        refreshLayout.finishRefresh(rsp.isSuccess());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose keeps the CompositeDisposable usable if the view is created
        // again, and stops late results from touching a refreshLayout that is gone.
        disposables.clear();
    }
}
