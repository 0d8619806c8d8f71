/*
 * Draws an order state as a rounded colored label. The state string is parsed to a number, and
 * ClinicDisplayUtils supplies the label text, the text color and the fill color for it. Padding
 * and corner radius are converted from dp using each view's own context.
 */
package com.drasazo.veldafen.binding

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.constants.ClinicDisplayUtils
import com.drasazo.veldafen.util.UiUtil

/**
 * 通用的文本状态显示绑定
 */
class StatusTextBindAdapter {
    companion object StatusTextBinder {
        // 状态文本绑定, 无法解析的状态按 0 处理
        @BindingAdapter("setStatusTv")
        @JvmStatic
        fun bindStatusText(tv: TextView, status: String?) {
            var orderState = 0
            try {
                // Null becomes 0 through the elvis operator. Text that is not a number, such as
                // "abc", throws NumberFormatException. The catch swallows it, so the state stays
                // 0.
                orderState = status?.toInt() ?: 0
            } catch (e: Exception) {
            }
            tv.text = ClinicDisplayUtils.getOrderStateText(orderState)
            tv.setTextColor(ContextCompat.getColor(tv.context, ClinicDisplayUtils.getOrderStateStressColorRes(orderState)))
            tv.setPadding(UiUtil.dpToPx(tv.context, 8f), 0, UiUtil.dpToPx(tv.context, 8f), 0)
            // A new GradientDrawable is made on every bind, so views never share one mutable
            // background.
            val drawable = GradientDrawable()
            drawable.cornerRadius = UiUtil.dpToPx(tv.context, 4f).toFloat()
            drawable.setColor(ContextCompat.getColor(tv.context, ClinicDisplayUtils.getOrderStateColorRes(orderState)))
            tv.background = drawable
        }
    }


}
