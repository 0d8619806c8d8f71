/*
 * Binding adapters that fill a CommonStableInfoBar's stable text. They pass a string through
 * directly, join an order's project names with spaces, or substitute a default when the given text
 * is empty. They hold no state, and each adapter makes at most one setStableText call.
 */
package com.drasazo.veldafen.binding

import android.text.TextUtils
import androidx.databinding.BindingAdapter
import com.drasazo.veldafen.bean.OrderDetailRespBean
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar

class InfoBarBindingAdapter {

    companion object {

        /**
         * 设置infobar固定属性信息
         */
        @BindingAdapter("setStableText")
        @JvmStatic
        fun bindStableText(
            textView: CommonStableInfoBar, text: String?,
        ) {
            textView.setStableText(text)
        }

        /**
         * 设置infobar固定属性信息
         * 会setText项目列表
         */
        @BindingAdapter("setStableTextByList")
        @JvmStatic
        fun bindStableTextByList(
            textView: CommonStableInfoBar, orderDetailRespBean: OrderDetailRespBean?,
        ) {
            // If the bean or its project list is null, no call is made and the bar keeps its
            // earlier text.
            if (orderDetailRespBean != null && orderDetailRespBean.projects != null) {
                var stringBuilder = StringBuilder()
                orderDetailRespBean.projects!!.forEachIndexed { index, projectsDTO ->
                    stringBuilder.append(projectsDTO.name)
                    // A separator is added after every name except the last, so projects A, B and
                    // C give "A B C" with no trailing space.
                    if (index !=  orderDetailRespBean.projects!!.size - 1) {
                        stringBuilder.append(" ")
                    }
                }
                textView.setStableText(stringBuilder)
            }
        }

        /**
         * 设置详细信息，
         * 内容为空时显示默认文字
         */
        @BindingAdapter(value = ["setStableAndDefaultText", "defaultText"], requireAll = true)
        @JvmStatic
        fun bindStableAndDefaultText(
            textView: CommonStableInfoBar,
            stableAndDefaultText: String?,
            defaultText: String
        ) {
            // TextUtils.isEmpty treats null and "" alike, so either one shows defaultText.
            if (TextUtils.isEmpty(stableAndDefaultText)) {
                textView.setStableText(defaultText)
            } else {
                textView.setStableText(stableAndDefaultText)
            }
        }
    }
}
