/*
 * load() is the only request path. It resets page for a refresh, subscribes createRequest() on the
 * IO scheduler, and routes a success to onResult and an error straight to finish. onResult changes
 * data and page, and hasMore decides whether a next page exists. finish stops the layout's
 * spinner, sets its no-more flag, and notifies onLoaded and then the per-call callback. Because
 * page is reset before createRequest runs, the subclass should read getPageNum() inside
 * createRequest.
 */
package com.drasazo.veldafen.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldafen.authhttp.RestHttpRsp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Paged list behind a SmartRefreshLayout: pull-to-refresh reloads page 1, pull-up loads the next
 * page. createRequest() builds the request for getPageNum(); getData() is the one list the
 * adapter shows, filled in place. After every load onLoaded hears whether there is data (after a
 * refresh) or more to load (after a load-more). Requests end with the owner's lifecycle.
 */
public abstract class PageLoader<VM, T> {

    /**
     * Used only when the answer has no page info: a page of at least this size means more may
     * follow.
     */
    private final int pageSize;
    private final SmartRefreshLayout refreshLayout;
    private final Function1<Boolean, Unit> onLoaded;
    private final List<T> data = new ArrayList<>();
    /**
     * Cleared on the owner's ON_DESTROY. clear disposes pending requests, and the container can
     * still take new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 1-based page the next request asks for.
     */
    private int page = 1;

    public PageLoader(VM viewModel, int pageSize, boolean enableLoadMore, LifecycleOwner owner,
                      SmartRefreshLayout refreshLayout, Function1<Boolean, Unit> onLoaded) {
        this.pageSize = pageSize;
        this.refreshLayout = refreshLayout;
        this.onLoaded = onLoaded;
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enableLoadMore);
            // Pull-to-refresh and pull-up both go through load with no per-call callback.
            refreshLayout.setOnRefreshListener(layout -> refresh(null));
            refreshLayout.setOnLoadMoreListener(layout -> load(false, null));
        }
        if (owner != null) {
            // Without an owner, nothing here disposes the requests.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposables.clear();
                }
            });
        }
    }

    public abstract Observable<RestHttpRsp<List<T>>> createRequest();

    public int getPageNum() {
        return page;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Reloads from page 1; the list is replaced once the answer is a success. callback may be
     * null.
     */
    public void refresh(Function1<Boolean, Unit> callback) {
        load(true, callback);
    }

    private void load(boolean fromStart, Function1<Boolean, Unit> callback) {
        if (fromStart) {
            // Reset before createRequest, so the subclass builds the request for page 1.
            page = 1;
        }
        disposables.add(createRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onResult(fromStart, rsp, callback),
                        throwable -> finish(fromStart, hasMore(null, 0), callback)));
    }

    private void onResult(boolean fromStart, RestHttpRsp<List<T>> rsp, Function1<Boolean, Unit> callback) {
        // A failed answer leaves data untouched, so even a refresh keeps the old list.
        List<T> items = rsp != null && rsp.isSuccess() ? rsp.getData() : null;
        if (rsp != null && rsp.isSuccess()) {
            if (fromStart) {
                data.clear();
            }
            if (items != null && !items.isEmpty()) {
                data.addAll(items);
                // page advances only when items arrived, so after an empty page the next request
                // asks for the same page again.
                page++;
            }
        }
        finish(fromStart, hasMore(rsp, items == null ? 0 : items.size()), callback);
    }

    /**
     * From the page info when the answer has it, else from whether a full page came back.
     */
    private boolean hasMore(RestHttpRsp<List<T>> rsp, int received) {
        if (rsp != null && rsp.getPage() != null) {
            // Compares against everything held so far: with a total of 45, 40 loaded means more
            // remain and 45 loaded means none.
            return rsp.getPage().getTotalCount() > data.size();
        }
        // With pageSize 20, 20 received means more may follow and 13 received marks the last page.
        return received >= pageSize;
    }

    private void finish(boolean fromStart, boolean hasMore, Function1<Boolean, Unit> callback) {
        if (refreshLayout != null) {
            if (fromStart) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.setNoMoreData(!hasMore);
        }
        // After a refresh the result means the list is not empty; after a load-more it means more
        // pages remain.
        boolean result = fromStart ? !data.isEmpty() : hasMore;
        if (onLoaded != null) {
            onLoaded.invoke(result);
        }
        if (callback != null) {
            callback.invoke(result);
        }
    }

}
