/*
 * Wraps one PatientDisposal as a list item owned by a DispositionDetailViewModel. It exposes the
 * disposal directly for binding and takes its layout from ItemLayouts.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import com.veldafen.mvvm.base.ItemViewModel
import com.drasazo.veldafen.bean.DisposalVo

class PatientDisposalItemViewModel(
    owner: DispositionDetailViewModel,
    val disposal: DisposalVo.PatientDisposal
) :
    ItemViewModel<DispositionDetailViewModel>(owner) {
    override fun getLayoutId(): Int {
        return ItemLayouts.forPatientDisposal(this)
    }
}
