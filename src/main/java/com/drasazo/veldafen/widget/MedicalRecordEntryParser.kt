/*
 * Supplies the medical-record-entry level for a multi-level selection: fetchRecords asks the
 * repository's HTTP data source for the entries under codeId, buildItems turns a chosen entry's
 * contents into child rows for the next level, and convert returns the text shown for an entry.
 */
package com.drasazo.veldafen.widget

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.bean.MedicalRecordEntryReqBean
import com.drasazo.veldafen.bean.MedicalRecordEntryRespBean
import com.drasazo.veldafen.model.Repository
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.util.ListUtils
import io.reactivex.Observable

class MedicalRecordEntryParser(val codeId: String) : SelectParser<MedicalRecordEntryRespBean> {

    override fun fetchRecords(model: Repository): Observable<RestHttpRsp<List<MedicalRecordEntryRespBean>>> {
       // The service is created on each call, and codeId is wrapped first in
       // MedicalRecordEntryReqBean and then in BaseReqBean.
       return model.getHttpDataSource().createService(VeldafenApiService::class.java).findMedicalRecordEntries(BaseReqBean(MedicalRecordEntryReqBean(codeId)))
    }

    override fun buildItems(viewModel: MultiLevelSelectViewModel, itemViewModel: MultiLevelDetailViewModel, observableList: ObservableList<MultiLevelDetailViewModel>): LevelItemViewModel {
        val subList = ObservableArrayList<MultiLevelDetailViewModel>()
        // The item's value is cast to MedicalRecordEntryRespBean, so any other type throws
        // ClassCastException; when its contents are empty, the returned level holds an empty list.
        if (!ListUtils.isEmpty((itemViewModel.value as MedicalRecordEntryRespBean).contents)) {
            (itemViewModel.value as MedicalRecordEntryRespBean).contents?.forEach {
                val item = MultiLevelDetailViewModel(viewModel, null, itemViewModel.value, it)
                // Each child goes into the caller's shared list and into this level's own sublist,
                // and it keeps the parent value beside its content item.
                observableList.add(item)
                subList.add(item)
            }
        }
        return LevelItemViewModel(viewModel, subList, "请选择")
    }


    override fun convert(data: Any): String {
        // The cast throws if the data is not a MedicalRecordEntryRespBean.
        data as MedicalRecordEntryRespBean
        return data.codeName
    }


}
