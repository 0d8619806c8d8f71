/*
 * A row of one level in a multi-level pick. It keeps the parsed data it came from, the choice of
 * the level above and the text it shows. Its click command reports the row back to the
 * MultiLevelSelectViewModel that created it. The remaining properties only expose those same two
 * values under other names.
 */
package com.drasazo.veldafen.widget

import android.view.View
import com.veldafen.mvvm.base.ItemViewModel
import com.veldafen.mvvm.binding.command.BindingAction
import com.veldafen.mvvm.binding.command.BindingCommand

/**
 * One choice of the current level in MultiLevelSelectViewModel. [data] is what the parser builds
 * the next level from; a choice without it is a leaf, and choosing a leaf ends the selection with
 * its [name]. [parent] is the choice of the level above.
 */
class MultiLevelDetailViewModel(
    viewModel: MultiLevelSelectViewModel,
    val data: Any?,
    val parent: Any?,
    val name: String
) : ItemViewModel<MultiLevelSelectViewModel>(viewModel) {

    val detailText: String
        get() = name

    /**
     * A tap passes this row to selectItem of the view model this row was built with; the row
     * itself holds no selection state.
     */
    @JvmField
    val command: BindingCommand<View> = BindingCommand<View>(BindingAction { viewModel.selectItem(this) })

    /** The parsed item, as the parsers read it back. */
    val value: Any?
        get() = data

    /** The source of the next level; null for a leaf. */
    val children: Any?
        get() = data

    val label: String
        get() = name
}
