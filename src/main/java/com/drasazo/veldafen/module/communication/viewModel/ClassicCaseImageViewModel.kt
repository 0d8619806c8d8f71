/*
 * Holds the display state for one image type of a classic case: a title taken from the type data,
 * an image and a subtitle that this class never assigns, and a list of child image view models
 * shown through one item layout, while taps are handed to the parent item view model.
 */
package com.drasazo.veldafen.module.communication.viewModel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.ClassicCaseRespBean
import com.drasazo.veldafen.bean.TemplateTypeRespBean
import com.drasazo.veldafen.model.Repository as CommunicationRepository
import com.veldafen.mvvm.binding.command.BindingCommand
import com.veldafen.mvvm.binding.command.BindingConsumer
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ClassicCaseImageViewModel(application: Application, itemViewModel: ClassicCaseTreatmentItemViewModel, data: TemplateTypeRespBean) : BaseViewModel(application) {
    /**
     * Parent item view model; the click command calls its previewImage.
     */
    val classicCaseItemViewModel = itemViewModel

    val imageTypeData = data

    //列表
    val observableList: ObservableList<ClassicCaseImageItemViewModel> = ObservableArrayList()

    //ItemView的ViewModel
    val itemBinding = ItemBinding.of<ClassicCaseImageItemViewModel>(2, R.layout.classic_case_image_item)

    //图片
    val imageField = ObservableField<ClassicCaseRespBean.TreatmentStageImage>()

    /**
     * Filled once at construction from the data's parent name; later changes to that data do not
     * update it.
     */
    val nameField = ObservableField<String>(data.ctImageTypeParentName)

    /**
     * Starts as null.
     */
    val subtitleField = ObservableField<String>()

    /**
     * Passes this view model itself, not a child item, together with the tapped view.
     */
    val clickCommand = BindingCommand<View>(BindingConsumer { view -> classicCaseItemViewModel.previewImage(this, view) })


    /**
     * 根据条目的位置
     */
    fun indexOfItem(itemViewModel: ClassicCaseImageItemViewModel): Int = observableList.indexOf(itemViewModel)

}
