/*
 * Wraps one treatment-stage image from an inspection response as a list item owned by a
 * RecordImageParentViewModel. It exposes the whole image, its type name and its thumbnail URL as
 * observable fields for data binding, and its layout is chosen by ItemLayouts from this item.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import androidx.databinding.ObservableField
import com.veldafen.mvvm.base.ItemViewModel
import com.drasazo.veldafen.bean.InspectImageRespBean

class InspectImageItemViewModel(
    owner: RecordImageParentViewModel,
    data: InspectImageRespBean.TreatmentStageImageVoListDTO
) :
    ItemViewModel<RecordImageParentViewModel>(owner) {

    /**
     * Each field is filled once from data at construction. The getters below hand out these same
     * ObservableField instances, so anything that sets one changes this item's bound state.
     */
    private val image =
        ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO>(data)
    private val description = ObservableField<String>(data.ctImageTypeName)
    private val pictureUrl: ObservableField<String> = ObservableField(data.thumbnailOssViewUrl)


    val imageObservable: ObservableField<InspectImageRespBean.TreatmentStageImageVoListDTO>
        get() = image

    /**
     * 描述
     */
    val descriptionObservable: ObservableField<String>
        get() = description

    /**
     * 图片链接
     */
    val pictureUrlObservable: ObservableField<String>
        get() = pictureUrl


    override fun getLayoutId(): Int {
        return ItemLayouts.forInspectImage(this)
    }

}
