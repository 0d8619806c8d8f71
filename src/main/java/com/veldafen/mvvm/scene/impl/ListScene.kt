/*
 * Runs paged list loading for a view model. Each load subscribes to the source from getDataList on
 * an IO thread, then on the main thread turns each raw T into an Item and adds it to one shared
 * observable list. A refresh clears that list and starts again at page 1, while a load-more
 * appends. Every result, whether success, error response or stream failure, posts a loading state
 * and then reports through the refresh or loadMore event and the optional callback. Subclasses
 * supply item conversion, error display and the network check.
 */
package com.veldafen.mvvm.scene.impl

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.veldafen.mvvm.scene.LoadType
import com.veldafen.mvvm.scene.LoadingState
import com.veldafen.mvvm.scene.PageLoader
import com.veldafen.log.LogSingleTon
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @desc 业务分页通用逻辑，负责分页数据请求、列表数据刷新、状态变化过程等逻辑
 */
abstract class ListScene<VM : BaseViewModel, Item, T>(
    @JvmField protected val viewModel: VM,
    private val pageSize: Int = 10,
    @JvmField protected val refresh: SingleLiveEvent<Boolean>,
    @JvmField protected val loadMore: SingleLiveEvent<Boolean>,
    @JvmField protected val loadingState: MutableLiveData<Int>,
) : PageLoader<Item, T> {

    /**
     * Holds every item loaded so far across all pages, so each empty check below looks at the
     * whole list, not just the latest page.
     */
    private val observableList: ObservableList<Item> = ObservableArrayList()
    private var hasMoreData = false
    private var loadType: LoadType = LoadType.REFRESH
    /**
     * Becomes true on the first loadData call, so LOADING is posted only before the first load and
     * never on later refreshes or pages.
     */
    private var hasLoadDataList = false
    private var curPage = 1
    private var totalCount: Int = 0

    override fun getObservableList(): ObservableList<Item> = observableList

    override fun getCurPage(): Int = curPage

    protected fun getViewModel(): VM = viewModel

    fun getRefresh(): SingleLiveEvent<Boolean> = refresh

    override fun setCurPage(k: Int) {
        curPage = k
    }

    override fun getLoadType(): LoadType {
        return loadType
    }

    override fun setLoadType(loadType: LoadType) {
        this.loadType = loadType
    }

    override fun resetPage() {
        setCurPage(1)
    }

    override fun getTotalCount(): Int {
        return totalCount
    }

    open fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    override fun getPageSize(): Int = pageSize

    fun getLoadMore(): SingleLiveEvent<Boolean> {
        return loadMore
    }

    fun getLoadingState(): MutableLiveData<Int> {
        return loadingState
    }

    @SuppressLint("CheckResult")
    override fun loadData(callback: ((hasData: Boolean?) -> Unit)?): Disposable {
        // The source is fetched before subscribing, so it reads the loadType and curPage set by
        // the caller at that moment.
        val dataSource = getDataList()
        if (!hasLoadDataList) {
            loadingState.postValue(LoadingState.LOADING.toValue())
            hasLoadDataList = true
        }
        return dataSource.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Starts as false, so an error response or a page-less response reports that no
                // more pages remain.
                hasMoreData = false
                if (it.isSuccess()) {
                    // 根据获取loadType判断是刷新还是加载更多
                    if (getLoadType() == LoadType.REFRESH) {
                        // The list is cleared only on a successful refresh, so a failed refresh
                        // keeps the old items on screen.
                        getObservableList().clear()
                    }
                    if (it.getData().isNotEmpty()) {
                        // The page advances only when the response has items, so an empty page is
                        // requested again on the next load.
                        setCurPage(getCurPage() + 1)
                        // 3、业务数据，统一把逐个item数据转换为ItemViewModel
                        val items = it.getData().map {
                            convertItem(getViewModel(), it)
                        }
                        getObservableList().addAll(items)
                    }
                    if (getObservableList().isEmpty()) {
                        // 无数据
                        loadingState.postValue(LoadingState.NO_DATA.toValue())
                    } else {
                        // 有数据
                        loadingState.postValue(LoadingState.HAS_DATA.toValue())
                    }
                    // 判断是否需要上拉加载更多
                    it.getPage()?.apply {
                        // For example, with 25 total items, page 2 and page size 10, 25 > 20 means
                        // more remain; on page 3, 25 > 30 means none remain.
                        hasMoreData = totalCount.toInt() > curPage.toInt() * pageSize.toInt()
                        setTotalCount(totalCount.toInt())
                    }
                } else {
                    // 展示接口错误
                    if (getObservableList().isEmpty()) {
                        // An error shows LOAD_FAIL only when nothing has been loaded yet;
                        // otherwise the existing items stay visible under HAS_DATA.
                        loadingState.postValue(LoadingState.LOAD_FAIL.toValue())
                    } else {
                        loadingState.postValue(LoadingState.HAS_DATA.toValue())
                    }
                    showError(it.getMsg())
                }
                notifyLoadFinished(callback)
            }, {
                LogSingleTon.e("ListScene", "${getViewModel().javaClass.simpleName} getDataList exception: ${it.message}")
                if (getObservableList().isEmpty()) {
                    // If the stream fails on an empty list, the network check decides between a
                    // general failure (LOAD_FAIL) and no connection (NO_NET).
                    if (isNetworkConnected()) {
                        loadingState.postValue(LoadingState.LOAD_FAIL.toValue())
                    } else {
                        loadingState.postValue(LoadingState.NO_NET.toValue())
                    }
                } else {
                    loadingState.postValue(LoadingState.HAS_DATA.toValue())
                }
                notifyLoadFinished(callback)
            })
    }

    override fun refreshData(callback: ((hasData: Boolean?) -> Unit)?): Disposable {
        // loadType and curPage must be set before loadData, because both the source and the clear
        // step read them.
        setLoadType(LoadType.REFRESH) // 刷新清空原数据
        setCurPage(1) // 第1页数据
        return loadData(callback)
    }

    /**
     * Called once per raw element on the main thread, in response order.
     */
    abstract fun convertItem(viewModel: VM, data: T): Item

    abstract fun showError(message: String)

    abstract fun isNetworkConnected(): Boolean

    /**
     * 列表加载结束：发送刷新/加载更多状态，并回调加载结果
     * @param callback 加载更多时回调是否还有更多数据，否则回调列表是否有数据
     */
    private fun notifyLoadFinished(callback: ((hasData: Boolean?) -> Unit)?) {
        // 加载更多和下拉刷新
        if (getLoadType() == LoadType.REFRESH) {
            refresh.postValue(hasMoreData)
        } else if (getLoadType() == LoadType.LOAD_MORE) {
            loadMore.postValue(hasMoreData)
        }
        // 加载结束状态
        val hasData: Boolean = if (getLoadType() == LoadType.LOAD_MORE) {
            hasMoreData
        } else {
            !getObservableList().isEmpty()
        }
        callback?.invoke(hasData)
    }
}
