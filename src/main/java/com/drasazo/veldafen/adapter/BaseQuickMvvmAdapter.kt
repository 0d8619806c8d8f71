/*
 * Generic base adapter for rows inflated with data binding: each bind hands the item to the
 * binding variable that the subclass names through getBindingVariableId, then applies the binding
 * at once.
 */
package com.drasazo.veldafen.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseQuickMvvmAdapter<T, BD : ViewDataBinding>(@LayoutRes layoutResId: Int, data: MutableList<T>)
    : BaseQuickAdapter<T, BaseDataBindingHolder<BD>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<BD>, item: T) {
        // When the holder has no binding, the row is left as it was inflated.
        holder.dataBinding?.let {
            it.setVariable(getBindingVariableId(), item)
            // Executing now makes the row show the new item during this bind instead of on a later
            // frame.
            it.executePendingBindings()
        }
    }

    abstract fun getBindingVariableId(): Int
}
