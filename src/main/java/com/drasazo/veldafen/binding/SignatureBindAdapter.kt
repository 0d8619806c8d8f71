/*
 * Turns integer signature codes into what a TextView shows, for data binding layouts. One adapter
 * draws a status badge from the state code by setting text, text color and background. The other
 * builds a title from the document kind code and the signing mode code. Both write straight to the
 * view and keep no state between calls.
 */
package com.drasazo.veldafen.binding

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.drasazo.veldafen.R

/**
 * 签名绑定
 */
class SignatureBindAdapter {
    companion object SignatureBinder {
        // 签名状态绑定
        // 0:未开始 1:签署中 2:已完成 3:已撤回 4:已退回 5:已作废 6:作废中 7:已结束 8:已过期
        @BindingAdapter("signatureSate")
        @JvmStatic
        fun bindSignatureState(textView: TextView, signatureSate: Int) {
            // Each known code sets the text, text color and background together. Codes 5 to 8
            // share one grey color and one background and differ only in their text.
            when (signatureSate) {
                0 -> {
                    textView.text = "未开始"
                    textView.setTextColor(Color.parseColor("#009A6A"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_un_signature)
                }
                1 -> {
                    textView.text = "签署中"
                    textView.setTextColor(Color.parseColor("#3363FF"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_signatureing)
                }
                2 -> {
                    textView.text = "已完成"
                    textView.setTextColor(Color.parseColor("#00B42A"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_signatured)
                }
                3 -> {
                    textView.text = "已撤回"
                    textView.setTextColor(Color.parseColor("#B000B4"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_un_signatured)
                }
                4 -> {
                    textView.text = "已退回"
                    textView.setTextColor(Color.parseColor("#F86B3A"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_return_signatured)
                }
                5 -> {
                    textView.text = "已作废"
                    textView.setTextColor(Color.parseColor("#7F7F7F"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_cancel_signatured)
                }
                6 -> {
                    textView.text = "作废中"
                    textView.setTextColor(Color.parseColor("#7F7F7F"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_cancel_signatured)
                }
                7 -> {
                    textView.text = "已结束"
                    textView.setTextColor(Color.parseColor("#7F7F7F"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_cancel_signatured)
                }
                8 -> {
                    textView.text = "已过期"
                    textView.setTextColor(Color.parseColor("#7F7F7F"))
                    textView.setBackgroundResource(R.drawable.shape_attendance_cancel_signatured)
                }
                else -> {
                    // Unknown codes clear the text and make the background transparent. The text
                    // color is not reset, so it keeps whatever an earlier bind set.
                    textView.text = ""
                    textView.setBackgroundResource(R.color.global_transparent)
                }
            }

        }

        // 签名标题绑定: 0:病例 1:知情同意书 2:处方; 签名方式 0:手动 1:自动
        @SuppressLint("SetTextI18n")
        @BindingAdapter("signatureTitle", "signatureTitleType", "signatureStatus")
        @JvmStatic
        fun bindSignatureTitle(textView: TextView, signatureTitleNameType: Int, signatureType: Int, signatureStatus: Int) {
            // All three attributes appear in one BindingAdapter with requireAll at its default, so
            // a layout must set all of them for this adapter to be used. The title starts empty,
            // so a kind outside 0 to 2 gives no name prefix. With mode 1 the view then shows only
            // "-自动签名".
            var title = ""

            // Kind and mode are matched separately, and each adds its own piece to the title.
            when (signatureTitleNameType) {
                0 -> {
                    title = "病例"
                }
                1 -> {
                    title = "知情同意书"
                }
                2 -> {
                    title = "处方"
                }
            }
            // For example, kind 1 with mode 0 gives "知情同意书-手动签名". Any mode other than 0 or 1 shows
            // the kind name alone, with no suffix.
            when (signatureType) {

                0 -> {
                    title += "-手动签名"
                    textView.text = title
                }

                1 -> {
                    title += "-自动签名"
                    textView.text = title
                }
                else -> {
                    textView.text = title
                }
            }

        }

    }


}
