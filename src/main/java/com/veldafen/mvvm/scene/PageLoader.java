/*
 * State and operations of a paged list: the observable list the UI binds, the current page, the
 * load type, the page size and the total count. Item is the element type of the list and T the
 * element type of the server response, so the two may differ. The Disposable from loadData or
 * refreshData is never null.
 */
package com.veldafen.mvvm.scene;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.veldafen.authhttp.RestHttpRsp;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A paged list: getDataList requests the current page, loadData adds its items to the observable
 * list (refreshData from page 1). The callback gets whether there is data (refresh) or more data
 * (load more).
 */
public interface PageLoader<Item, T> {

    @NonNull
    ObservableList<Item> getObservableList();

    int getCurPage();

    void setCurPage(int page);

    @NonNull
    LoadType getLoadType();

    void setLoadType(@NonNull LoadType loadType);

    void resetPage();

    int getTotalCount();

    int getPageSize();

    @NonNull
    Observable<RestHttpRsp<List<T>>> getDataList();

    @NonNull
    Disposable loadData(@Nullable Function1<? super Boolean, Unit> callback);

    @NonNull
    Disposable refreshData(@Nullable Function1<? super Boolean, Unit> callback);
}
