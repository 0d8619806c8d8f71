/*
 * Holds one ToothCheckRespBean as a list item owned by a SymptomListViewModel.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel

import com.veldafen.mvvm.base.ItemViewModel
import com.drasazo.veldafen.bean.ToothCheckRespBean

class ToothCheckItemViewModel(viewModel: SymptomListViewModel, val toothCheckResp: ToothCheckRespBean)
    : ItemViewModel<SymptomListViewModel>(viewModel) {

    override fun getPosition(): Int {
        // Looked up on each call; gives -1 if this item is absent.
        return viewModel.pagingAdapter.observableList.indexOf(this)
    }

}
