/*
 * Maps integer loading states to Gloading status views and binds them to Android views through
 * data binding. bindLoadingState wraps a view in a Gloading.Holder once, caches it in the view's
 * tag and passes the state to applyStatus, which calls the holder's matching show method. The
 * holder then asks getView for the view, and getView reuses convertView only when it already has
 * the right class. Codes 1 to 4 are loading, success, failed and empty. The custom codes 5, 100,
 * 101 and 102 go through showLoadingStatus.
 */
package com.drasazo.veldafen.adapter

import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.billy.android.loading.Gloading
import com.drasazo.veldafen.R
import com.drasazo.veldafen.widget.multistatus.LoadingEmptyView
import com.drasazo.veldafen.widget.multistatus.LoadingFailedView
import com.drasazo.veldafen.widget.multistatus.LoadingNoNetView
import com.drasazo.veldafen.widget.multistatus.LoadingNoSchedulingView
import com.drasazo.veldafen.widget.multistatus.LoadingSuccessView
import com.drasazo.veldafen.widget.multistatus.LoadingView

import kotlin.jvm.JvmStatic

class MultiStateAdapter : Gloading.Adapter {

    /**
     * Background colour for the failed, empty and no-network views when no custom colour was
     * given.
     */
    @DrawableRes
    private val defaultColorRes = R.color.global_gray_FFF6F6F8

    /**
     * -1 means "not set"; getView then falls back to defaultColorRes.
     */
    @DrawableRes
    private var customColorRes = -1

    constructor() {}

    constructor(@DrawableRes colorRes: Int) {
        customColorRes = colorRes
    }

    /**
     * Returns null for any status without a branch, including custom codes not listed here.
     */
    override fun getView(holder: Gloading.Holder?, convertView: View?, status: Int): View? {
        var retView = convertView

        // The colour is resolved on each call, so both constructors share one code path.
        var colorRes = customColorRes
        if (colorRes == -1) {
            colorRes = defaultColorRes
        }

        when (status) {
            1 -> {
                // A convertView of another class is discarded and a new view is built. For
                // example, a LoadingView passed in for status 3 is replaced by a new
                // LoadingFailedView.
                if (retView !is LoadingView) {
                    retView = null
                }
                if (retView == null) {
                    retView = LoadingView(holder?.context)
                }
            }

            2 -> {
                if (retView !is LoadingSuccessView) {
                    retView = null
                }
                if (retView == null) {
                    retView = LoadingSuccessView(holder?.context)
                }
            }

            3 -> {
                if (retView !is LoadingFailedView) {
                    retView = null
                }
                if (retView == null) {
                    // The failed view gets the holder's retry task and the background drawable.
                    // With a null holder, the context and drawable are null too.
                    retView = LoadingFailedView(holder?.context, holder?.retryTask, holder?.context?.let {
                        ContextCompat.getDrawable(
                            it, colorRes
                        )
                    })
                }
            }
            4 -> {
                if (retView !is LoadingEmptyView) {
                    retView = null
                }
                if (retView == null) {
                    // Plain empty state (4) uses an empty message. Codes 101 and 102 build the
                    // same view class with an upload or add prompt.
                    retView = LoadingEmptyView(
                        holder?.context,
                        holder?.retryTask,
                        holder?.context?.let { ContextCompat.getDrawable(it, colorRes) },
                        ""
                    )
                }
            }

            101 -> {
                if (retView !is LoadingEmptyView) {
                    retView = null
                }
                if (retView == null) {
                    retView = LoadingEmptyView(
                        holder?.context,
                        holder?.retryTask,
                        holder?.context?.let { ContextCompat.getDrawable(it, colorRes) },
                        "暂无数据，请上传"
                    )
                }
            }

            102 -> {
                if (retView !is LoadingEmptyView) {
                    retView = null
                }
                if (retView == null) {
                    retView = LoadingEmptyView(
                        holder?.context,
                        holder?.retryTask,
                        holder?.context?.let { ContextCompat.getDrawable(it, colorRes) },
                        "暂无数据，请添加"
                    )
                }
            }

            STATUS_NO_NET -> {
                if (retView !is LoadingNoNetView) {
                    retView = null
                }
                if (retView == null) {
                    retView = LoadingNoNetView(
                        holder?.context, holder?.retryTask, holder?.context?.let {
                            ContextCompat.getDrawable(
                                it, colorRes
                            )
                        }
                    )
                }
            }

            STATUS_NO_SCHEDULING -> {
                if (retView !is LoadingNoSchedulingView) {
                    retView = null
                }
                if (retView == null) {
                    // Unlike the other status views, this one gets only a context, with no retry
                    // task or background.
                    retView = LoadingNoSchedulingView(holder?.context)
                }
            }

            else -> return null
        }

        return retView
    }

    companion object {

        // 状态5是网络错误页面
        const val STATUS_NO_NET = 5

        // 待排班页面
        const val STATUS_NO_SCHEDULING = 100

        /**
         * Empty state whose view prompts the user to upload.
         */
        const val STATUS_AGREEMENT_EMPTY = 101

        /**
         * Empty state whose view prompts the user to add data.
         */
        const val STATUS_AGREEMENT_DOCUMENT_EMPTY = 102

        /**
         * 根据状态显示不同布局
         *
         * @param refreshView 需要显示状态的 View
         * @param state       状态
         * @param task        重试操作（可选）
         */
        @BindingAdapter(requireAll = false, value = ["loadingState", "retryBlock"])
        @JvmStatic
        fun bindLoadingState(
            refreshView: View,
            state: Int?,
            task: (() -> Unit)?
        ) {
            // A null state leaves the view's current status unchanged.
            if (state == null) {
                return
            }

            val holder: Gloading.Holder

            // The holder is cached in the view's tag, so later bindings reuse it. A retry task is
            // attached only when the view is first wrapped; tasks passed on later bindings are not
            // used.
            if (refreshView.tag is Gloading.Holder) {
                holder = refreshView.tag as Gloading.Holder
            } else {
                if (task == null) {
                    holder = Gloading.getDefault().wrap(refreshView)
                } else {
                    holder = Gloading.getDefault().wrap(refreshView).withRetry { task.invoke() }
                }

                refreshView.tag = holder
            }

            applyStatus(holder, state)
        }

        /**
         * The name the screens call applyStatus by.
         */
        @JvmStatic
        fun bindLoadingStatus(holder: Gloading.Holder?, state: Int?) = applyStatus(holder, state)

        @JvmStatic
        fun applyStatus(holder: Gloading.Holder?, state: Int?) {
            // Without a holder there is nothing to switch, so the call does nothing.
            if (holder == null) {
                return
            }

            // A state matching no branch, such as 0, falls through and leaves the display
            // unchanged.
            when (state) {

                null -> return
                1 -> holder.showLoading()
                2 -> holder.showLoadSuccess()
                3 -> holder.showLoadFailed()
                4 -> holder.showEmpty()
                STATUS_NO_NET -> {
                    // Custom codes go through showLoadingStatus, which ends up in getView with the
                    // same code. Each code here therefore needs a matching branch there.
                    holder.showLoadingStatus(STATUS_NO_NET)
                }

                STATUS_NO_SCHEDULING -> holder.showLoadingStatus(STATUS_NO_SCHEDULING)
                STATUS_AGREEMENT_EMPTY -> holder.showLoadingStatus(STATUS_AGREEMENT_EMPTY)
                STATUS_AGREEMENT_DOCUMENT_EMPTY -> holder.showLoadingStatus(STATUS_AGREEMENT_DOCUMENT_EMPTY)
            }
        }
    }

}
