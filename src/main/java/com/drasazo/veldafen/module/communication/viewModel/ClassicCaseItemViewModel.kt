/*
 * Row view model for one classic case search result: it holds the case bean in an observable field
 * for binding. On tap it closes the current screen and opens ClassicCaseActivity with that case.
 * The bean is converted into a PatientInfo and passed in a Bundle together with its id and
 * category code and name.
 */
package com.drasazo.veldafen.module.communication.viewModel

import android.os.Bundle
import androidx.databinding.ObservableField
import com.veldafen.mvvm.base.ItemViewModel
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.module.communication.ClassicCaseActivity
import com.drasazo.veldafen.util.PatientInfoConverter

class ClassicCaseItemViewModel(
    viewModel: ClassicCaseSearchViewModel,
    data: CommunicationCaseTypeRespBean
    ) :
    ItemViewModel<ClassicCaseSearchViewModel>(viewModel) {

    val dataObservable = ObservableField(data)

    override fun getLayoutId(): Int {
        return viewModel.getItemLayoutId(this)
    }

    override fun onItemClick(position: Int) {
        super.onItemClick(position)
        val activitytask = viewModel.getUiChangeEvents().getFinishEvent()
        // The finish event is sent before the new activity starts; if the field is null, the
        // screen still finishes and nothing opens.
        activitytask.sendNull()
        dataObservable.get()?.let {
            val bundle = Bundle()
            val info = PatientInfo()
            PatientInfoConverter.copyFromCommunicationCase(it, info)
            bundle.putParcelable("patientInfo", info)
            bundle.putString("id", it.betterMedicalId)
            bundle.putString("CategoryCode", it.categoryCode)
            bundle.putString("CategoryName", it.categoryName)
            (viewModel as ClassicCaseSearchViewModel).startActivity(ClassicCaseActivity::class.java, bundle)
        }
    }
}
