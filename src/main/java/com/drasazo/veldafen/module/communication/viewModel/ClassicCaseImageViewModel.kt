package com.drasazo.veldafen.module.communication.viewModel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.TemplateTypeRespBean
import com.drasazo.veldafen.model.Repository as CommunicationRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Holds the image rows for one template type. Nothing here adds rows, so observableList stays
 * empty until a caller fills it, and indexOfItem returns -1 for absent items.
 */
class ClassicCaseImageViewModel(application: Application, itemViewModel: ClassicCaseItemViewModel, data: TemplateTypeRespBean) : BaseViewModel(application) {
    val classicCaseItemViewModel = itemViewModel

    /**
     * Kept as passed in and never replaced, so it always names the type this list was built for.
     */
    val imageTypeData = data

    //列表
    val observableList: ObservableList<ClassicCaseImageItemViewModel> = ObservableArrayList()

    //ItemView的ViewModel
    val itemBinding = ItemBinding.of<ClassicCaseImageItemViewModel>(2, R.layout.classic_case_image_item)


    /**
     * 根据条目的位置
     */
    fun indexOfItem(itemViewModel: ClassicCaseImageItemViewModel): Int = observableList.indexOf(itemViewModel)

}
