/*
 * Connects a SmartRefreshLayout to a ListScene's paging. Pull-to-refresh and load-more gestures
 * call refreshData or loadData. The scene's refresh, loadMore and loadingState LiveData then end
 * those gestures, switch load-more on or off, and can drive a Gloading status view. The three
 * event streams come from the view model's events and are passed to ListScene in the constructor.
 * Each request started here uses the constructor callback when called with null, and its
 * Disposable is registered with the view model.
 */
package com.drasazo.veldafen.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.billy.android.loading.Gloading
import com.blankj.utilcode.util.NetworkUtils
import com.veldafen.mvvm.base.BaseItemViewModel
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.scene.impl.ListScene
import com.drasazo.veldafen.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldafen.mvvm.scene.LoadType
import io.reactivex.disposables.Disposable
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class RefreshPagingAdapter<VM : BaseViewModel, itemViewModel : BaseItemViewModel<VM>, T>(
    viewModel: VM,
    pageSize: Int = 10,
    private val enableLoadMore: Boolean,
    private val callback: ((result: Boolean?) -> Unit)?,
) : ListScene<VM, itemViewModel, T>(
    viewModel,
    pageSize,
    viewModel.events.refreshEvent,
    viewModel.events.loadMoreEvent,
    viewModel.events.loadingStateEvent
) {
    override fun isNetworkConnected(): Boolean {
        return NetworkUtils.isConnected()
    }

    override fun showError(message: String) {
        ToastUtils.showPureTextToast(message)
    }

    fun bindRefreshLayout(
        lifecycleOwner: LifecycleOwner,
        refreshLayout: SmartRefreshLayout,
        needObserverLoading: Boolean
    ) {
        refreshLayout.setEnableLoadMore(enableLoadMore)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // load more
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Sets the shared loadType before loadData; a refresh goes through refreshData
                // instead.
                loadType = LoadType.LOAD_MORE
                loadData(callback)
            }

            // refresh
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(callback)
            }
        })
        refresh.observe(lifecycleOwner, Observer {
            refreshLayout.finishRefresh()
            if (enableLoadMore) {
                // When load-more is disabled in the constructor, a refresh never turns it back on.
                // Otherwise a null or false result turns it off.
                refreshLayout.setEnableLoadMore(it == true)
            }
        })
        loadMore.observe(lifecycleOwner, Observer {
            refreshLayout.finishLoadMore()
            // Only an emitted true keeps load-more enabled; null or false stops further paging.
            refreshLayout.setEnableLoadMore(it == true)
        })

        if (needObserverLoading) {
            // The layout is wrapped for loading/error views, and retry re-runs a refresh with the
            // same fallback callback.
            val loadService = Gloading.getDefault().wrap(refreshLayout).withRetry {
                refreshData(callback)
            }
            loadingState.observe(lifecycleOwner, Observer {
                LoadingStatusBinder.bindLoadingStatus(loadService, it)
            })
        }
    }

    /**
     * A null callback falls back to the constructor callback. The returned Disposable is also
     * handed to the view model.
     */
    override fun loadData(callback: ((result: Boolean?) -> Unit)?): Disposable {
        return super.loadData(callback ?: this.callback).also {
            viewModel.addDisposable(it)
        }
    }

    /**
     * Same fallback and Disposable registration as loadData, applied to refreshes.
     */
    override fun refreshData(callback: ((result: Boolean?) -> Unit)?): Disposable {
        return super.refreshData(callback ?: this.callback).also {
            viewModel.addDisposable(it)
        }
    }
}
