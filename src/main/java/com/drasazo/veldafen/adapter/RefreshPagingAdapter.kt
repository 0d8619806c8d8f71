package com.drasazo.veldafen.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import b6.h_2
import com.billy.android.loading.b_2
import com.blankj.utilcode.util.NetworkUtils
import com.veldafen.mvvm.base.BaseItemViewModel
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.scene.impl.ListScene
import com.drasazo.veldafen.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.LoadType
import io.reactivex.disposables.Disposable
import z5.f_2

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
        return NetworkUtils.L()
    }

    override fun showError(message: String) {
        ToastUtils.showPureTextToast(message)
    }

    fun bindRefreshLayout(
        lifecycleOwner: LifecycleOwner,
        refreshLayout: SmartRefreshLayout,
        needObserverLoading: Boolean
    ) {
        refreshLayout.Q(enableLoadMore)
        refreshLayout.k0(object : h_2 {
            // load more
            override fun e(refreshLayout: f_2) {
                // The load type is set first so that loadData runs this request as a load-more
                // rather than a refresh.
                loadType = LoadType.LOAD_MORE
                loadData(callback)
            }

            // refresh
            override fun k(refreshLayout: f_2) {
                refreshData(callback)
            }
        })
        refresh.observe(lifecycleOwner, Observer {
            refreshLayout.t()
            // When load-more is disabled, the refresh result is not forwarded, so the layout keeps
            // the false value passed at bind time.
            if (enableLoadMore) {
                refreshLayout.Q(it == true)
            }
        })
        loadMore.observe(lifecycleOwner, Observer {
            refreshLayout.U()
            // A null result is treated the same as false.
            refreshLayout.Q(it == true)
        })

        if (needObserverLoading) {
            // Retrying from the loading view reruns refreshData with the callback given at
            // construction.
            val loadService = b_2.f().j(refreshLayout).l {
                refreshData(callback)
            }
            loadingState.observe(lifecycleOwner, Observer {
                LoadingStatusBinder.bindLoadingStatus(loadService, it)
            })
        }
    }

    /**
     * A null callback falls back to the constructor's callback, and the returned Disposable is
     * registered with the view model.
     */
    override fun loadData(callback: ((result: Boolean?) -> Unit)?): Disposable {
        return super.loadData(callback ?: this.callback).also {
            viewModel.addDisposable(it)
        }
    }

    override fun refreshData(callback: ((result: Boolean?) -> Unit)?): Disposable {
        return super.refreshData(callback ?: this.callback).also {
            viewModel.addDisposable(it)
        }
    }
}
