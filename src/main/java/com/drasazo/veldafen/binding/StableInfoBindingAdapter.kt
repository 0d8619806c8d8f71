/*
 * Binds the stableInfo attribute straight to CommonStableInfoBar.setStableText, passing the
 * nullable string unchanged with no default or formatting.
 */
package com.drasazo.veldafen.binding

import androidx.databinding.BindingAdapter
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar

class StableInfoBindingAdapter {

    companion object {

        /**
         * 绑定固定内容
         */
        @BindingAdapter("stableInfo")
        @JvmStatic
        fun bindStableInfo(
            commonStableInfoBar: CommonStableInfoBar, stableInfo: String?,
        ) {
            commonStableInfoBar.setStableText(stableInfo)
        }
    }
}
