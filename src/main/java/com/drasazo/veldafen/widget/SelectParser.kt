/*
 * Contract for the selector's data source: fetch the records, label each one, and build each next
 * level from a selected item.
 */
package com.drasazo.veldafen.widget

import androidx.databinding.ObservableList

import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.model.Repository

import io.reactivex.Observable

/**
 * 选择器的解析器
 */
interface SelectParser<T : Any> {

    fun fetchRecords(model: Repository): Observable<RestHttpRsp<List<T>>>

    /**
     * Implementations add children to observableList as well as to the returned level.
     */
    fun buildItems(
        viewModel: MultiLevelSelectViewModel,
        itemViewModel: MultiLevelDetailViewModel,
        observableList: ObservableList<MultiLevelDetailViewModel>
    ): LevelItemViewModel

    fun convert(data: Any): String
}
