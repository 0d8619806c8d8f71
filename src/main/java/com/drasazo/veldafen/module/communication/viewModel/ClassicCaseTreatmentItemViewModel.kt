/*
 * Builds one treatment-stage row of the classic case screen from a ClassicCaseRespBean: a
 * selectable name tab, a bound list of stage images and a record slot that ClassicCaseViewModel
 * fills after construction. Tab taps and image previews are passed to the parent
 * ClassicCaseViewModel, which keeps one stage selected at a time.
 */
package com.drasazo.veldafen.module.communication.viewModel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.veldafen.mvvm.base.ItemViewModel
import com.drasazo.veldafen.BR
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.ClassicCaseRespBean
import com.drasazo.veldafen.bean.MedicalRecordPageVo
import com.drasazo.veldafen.bean.TemplateTypeRespBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.lang.ref.WeakReference

/**
 * One treatment stage of a classic case: its name tab, its images and the medical record of its
 * visit. Tapping the tab makes it the case's current stage.
 */
class ClassicCaseTreatmentItemViewModel(viewModel: ClassicCaseViewModel, val data: ClassicCaseRespBean) :
    ItemViewModel<ClassicCaseViewModel>(viewModel) {

    val selectedField = ObservableField(false)

    val textField = ObservableField<String>(data.treatmentName)

    //阶段图片
    val imageList: ObservableList<ClassicCaseImageViewModel> = ObservableArrayList()

    val imageItemBinding = ItemBinding.of<ClassicCaseImageViewModel>(BR.imageViewModel, R.layout.classic_case_image_item)

    //本次就诊病历
    val medicalRecord = ObservableField<MedicalRecordPageVo>()

    /**
     * Each stage image gets its own ClassicCaseImageViewModel with a TemplateTypeRespBean built
     * from the image. A null image list leaves imageList empty.
     */
    init {
        data.treatmentStageImages?.forEach { image ->
            val type = TemplateTypeRespBean()
            type.ctImageTypeParentId = image.ctImageTypeParentId
            // The image's own type name wins, and the parent name is used when it is null or
            // empty. For example, an empty name with parent X gives X.
            type.ctImageTypeParentName = if (image.ctImageTypeName.isNullOrEmpty()) image.ctImageTypeParentName else image.ctImageTypeName
            val imageViewModel = ClassicCaseImageViewModel(viewModel.getApplication<Application>(), this, type)
            imageViewModel.imageField.set(image)
            imageViewModel.subtitleField.set(image.thumbnailOssViewUrl)
            imageList.add(imageViewModel)
        }
    }

    override fun onItemClick(position: Int) {
        viewModel.selectCase(this)
    }

    /**
     * 预览图片
     */
    fun previewImage(image: ClassicCaseImageViewModel, view: View?) {
        // The image's position in imageList and a weak reference to the tapped view go with the
        // state, so the held state does not keep the view alive.
        viewModel.previewImage(ImagePreviewState(image, this, imageList.indexOf(image), WeakReference(view)))
    }
}
