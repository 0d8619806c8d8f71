/*
 * Row view model for one bound patient: it exposes the patient record and the hide-unbind flag as
 * observable fields for data binding, and it handles two bound click commands. A row tap converts
 * the record into a PatientInfo, asks the parent list model whether that patient still exists, and
 * only then opens a screen chosen by itemType; otherwise it shows a tip dialog saying the patient
 * was deleted. An unbind tap shows a confirmation dialog, and on agree it passes this item back to
 * the parent's unbindPatient, so the parent carries out the removal.
 */
package com.drasazo.veldafen.module.communication.viewModel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.veldafen.mvvm.binding.command.BindingCommand
import com.veldafen.imcore.http.bean.BindPatientListRespDTO
import com.veldafen.mvvm.base.ItemViewModel
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.module.order.NewOrderActivity
import com.drasazo.veldafen.module.patient.PatientDetailActivity
import com.drasazo.veldafen.util.PatientInfoConverter
import com.drasazo.veldafen.widget.CommonTipDialog

class BoundPatientItemViewModel(viewModel: BoundPatientListViewModel, val dto: BindPatientListRespDTO.Inner, hideUnbind: Boolean, private val itemType: Int) :
    ItemViewModel<BoundPatientListViewModel>(viewModel) {

    val dtoObservable = ObservableField(dto)
    val hideUnbindObservable = ObservableField(hideUnbind)

    override fun getLayoutId(): Int {
        // Layout choice is delegated to the parent, which receives this item so it can decide per
        // row.
        return viewModel.getItemLayoutId(this)
    }

    val unbindPatientClickCommand = BindingCommand<View>({ onUnbindClick(it) })
    val onItemClickCommand = BindingCommand<View>({ onItemClick(viewModel, it) })

    private fun onItemClick(viewModel: BoundPatientListViewModel, view: View) {
        val info = PatientInfo()
        PatientInfoConverter.copyFromBindPatient(dto, info)
        val patientId = info.patientId
        // Navigation happens inside the callback, so a screen opens only after the existence check
        // reports true.
        viewModel.checkPatientExists(patientId) {
            if (it) {
                // itemType 1 opens patient details and 2 starts a new order for the patient; any
                // other value does nothing even when the patient exists.
                if (itemType == 1) {
                    PatientDetailActivity.start(view.context, info)
                } else if (itemType == 2) {
                    NewOrderActivity.startFromPatient(view.context, info)
                }
            } else {
                CommonTipDialog.TipBuilder().setTitle("提示").setContent("该患者已被删除")
                    .setRejectHidden(true).create(view.context).show()
            }
        }
    }

    private fun onUnbindClick(view: View) {
        val context = view.context
        val get = dtoObservable.get()
        // The !! throws if the field has been set to null since construction, when it held dto.
        showUnbindDialog(context, get!!)
    }

    private fun showUnbindDialog(context: Context, inner: BindPatientListRespDTO.Inner) {
        CommonTipDialog.TipBuilder().setTitle("提示").setContent("您确定要解除与${inner.patientName}的绑定么?")
            .setListener(object : CommonTipDialog.TipBuilder.ActionListener {
                override fun onReject() {
                }

                override fun onAgree() {
                    (viewModel as BoundPatientListViewModel).unbindPatient(this@BoundPatientItemViewModel)
                }

            }).create(context).show()
    }

}
