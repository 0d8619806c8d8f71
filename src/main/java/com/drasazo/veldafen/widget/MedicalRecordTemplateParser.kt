/*
 * Supplies the multi-level selector with medical record templates: fetchRecords loads them through
 * the API service, convert labels each one by codeName, and buildItems expands a selected item
 * into its next level. Templates with children yield one child per child template. Childless ones
 * become leaf entries cut from the text field named by extra. Each child goes into both the shared
 * flat list and the returned level.
 */
package com.drasazo.veldafen.widget

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.bean.RecordTemplateRespBean
import com.drasazo.veldafen.model.Repository
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.util.ListUtils

import io.reactivex.Observable

import java.lang.reflect.Modifier

/**
 * 病历模板的解析器
 */
class MedicalRecordTemplateParser(val extra: String) :
    SelectParser<RecordTemplateRespBean> {
    /**
     * Requests all templates with a null-bodied request and returns the service stream unchanged.
     */
    override fun fetchRecords(model: Repository): Observable<RestHttpRsp<List<RecordTemplateRespBean>>> {
        return model.httpDataSource.getService(VeldafenApiService::class.java)
            .findIndistinctRecordTemplates(BaseReqBean(null))
    }

    /**
     * Assumes data is a RecordTemplateRespBean; any other type throws ClassCastException.
     */
    override fun convert(data: Any): String {
        return (data as RecordTemplateRespBean).codeName
    }

    override fun buildItems(
        viewModel: MultiLevelSelectViewModel,
        itemViewModel: MultiLevelDetailViewModel,
        observableList: ObservableList<MultiLevelDetailViewModel>
    ): LevelItemViewModel {
        val children = ObservableArrayList<MultiLevelDetailViewModel>()
        // itemViewModel.data must be a RecordTemplateRespBean; a childless template is read as
        // text instead of being expanded.
        if (ListUtils.isEmpty((itemViewModel.data as RecordTemplateRespBean).children)) {
            // 按字段名反射读取模板中的内容
            val filedValue = (itemViewModel.data as RecordTemplateRespBean).hisMedicalRecordTemplateVo?.let { vo ->
                val field = vo::class.java.getDeclaredField(extra)
                // extra must name a field declared on the vo's own class, otherwise
                // getDeclaredField throws; private and protected fields are made accessible before
                // reading.
                if (Modifier.isProtected(field.modifiers) || Modifier.isPrivate(field.modifiers)) {
                    field.isAccessible = true
                }
                // A missing vo skips the lookup, and orEmpty turns the null into an empty string.
                field.get(vo) as String
            }.orEmpty()
            // If "$#" is present, each piece becomes a leaf, so "a$#b" gives children "a" and "b";
            // with one piece takeIf yields null and the elvis branch adds a single child holding
            // the whole value, so "" still gives one empty-named child.
            split(filedValue).takeIf {
                it.size > 1
            }?.forEach {
                MultiLevelDetailViewModel(
                    viewModel,
                    null,
                    parent = itemViewModel.data,
                    name = it
                ).let { childItem ->
                    observableList.add(childItem)
                    // Leaves carry null data and keep the selected template as their parent.
                    children.add(childItem)
                }
            } ?: MultiLevelDetailViewModel(
                viewModel,
                null,
                parent = itemViewModel.data,
                name = filedValue
            ).let { childItem ->
                observableList.add(childItem)
                children.add(childItem)
            }
        } else {
            (itemViewModel.data as RecordTemplateRespBean).children?.forEach { data ->
                MultiLevelDetailViewModel(
                    viewModel,
                    data,
                    parent = itemViewModel.data,
                    name = data.codeName
                ).let { childItem ->
                    observableList.add(childItem)
                    children.add(childItem)
                }
            }
        }
        // The level lists only the children built here, headed by a select prompt label.
        return LevelItemViewModel(viewModel, children, "请选择")
    }
}
