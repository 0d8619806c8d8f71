/*
 * Wraps the shared item-picker dialog to choose a date. It shows a caller-supplied title and sends
 * taps on the add button to a callback. It also lets callers read, replace and preselect the item
 * list. Call setBeans before selectIndex, because selection looks up the item by its position in
 * that list.
 */
package com.drasazo.veldafen.module.patient.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.R
import com.drasazo.veldafen.widget.CommonSelectItemDialog
import com.drasazo.veldafen.widget.PickerItem

/**
 * The dialog width is 360dp, converted to pixels for the device's screen density.
 */
class SelectDateDialog<T> constructor(
    context: Context, title: String, onAddNewDate: () -> Unit
) : CommonSelectItemDialog<T>(context, UiUtil.dpToPx(context, 360f))
        where  T : PickerItem {

    init {
        findViewById<TextView>(R.id.common_title_tv)?.apply {
            text = title
        }
        findViewById<View>(R.id.add_tv)?.apply {
            setOnClickListener { onAddNewDate.invoke() }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_date_select
    }

    override fun show() {
        super.show()
    }

    val beans: List<T> get() = items

    fun selectIndex(index: Int) {
        // An index out of range is ignored rather than throwing, and so is any index on an empty
        // list.
        if (index in items.indices) {
            (adapter as CommonSelectItemDialog.SimpleAdapter<T>).setSelectedItem(items[index])
        }
    }

    fun setBeans(beans: List<T>) {
        items.clear()
        items.addAll(beans)
    }

}
