/*
 * Backs a multi-level picker: a row of level titles sits above a list of the current level's
 * choices, and both are exposed as observable lists bound through the two ItemBindings. setParser
 * stores the parser and calls load, which fetches the root records through it and fills the first
 * level. selectItem either reports a leaf's label through onSelect or fixes the current title and
 * appends a new level built by the parser. selectTitle truncates back to an earlier level and
 * shows its items again.
 */
package com.drasazo.veldafen.widget

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.blankj.utilcode.util.NetworkUtils
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.R
import com.drasazo.veldafen.model.Repository
import com.drasazo.veldafen.util.ListUtils
import com.veldafen.mvvm.scene.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding

@HiltViewModel
class MultiLevelSelectViewModel @Inject constructor(val model: Repository) : BaseViewModel() {
    // 标题栏绑定 (143: generated BR variable id used by the title layout)
    val titleBinding: ItemBinding<LevelItemViewModel> = ItemBinding.of(143, R.layout.item_multi_level_title)

    val titleObservableList: ObservableList<LevelItemViewModel> = ObservableArrayList()

    // 内容绑定 (75: generated BR variable id used by the detail layout)
    val itemBinding: ItemBinding<MultiLevelDetailViewModel> = ItemBinding.of(75, R.layout.item_multi_level_detail)

    val observableList: ObservableList<MultiLevelDetailViewModel> = ObservableArrayList()

    /**
     * Emitted after a level is added so an observer can scroll the title row to the newest tab.
     */
    val titleScroll: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Receives the label of a chosen item that has no children, which ends the selection.
     */
    var onSelect: ((String) -> Unit)? = null

    var extra: String = ""

    /**
     * Must be set through setParser before load, selectItem or convert run, or lateinit access
     * throws.
     */
    private lateinit var multiLevelSelectParser: SelectParser<*>

    private fun convert(item: Any): String {
        return multiLevelSelectParser.convert(item)
    }

    private fun createTitleViewModel(
            viewModel: MultiLevelSelectViewModel,
            detailViewModel: MultiLevelDetailViewModel,
            list: ObservableList<MultiLevelDetailViewModel>): LevelItemViewModel {
        return multiLevelSelectParser.buildItems(viewModel, detailViewModel, list)
    }

    private fun loadData(): Observable<out RestHttpRsp<out List<Any>>> {
        return multiLevelSelectParser.fetchRecords(model)
    }

    /**
     * Shows LOADING only when nothing is displayed yet, so a reload keeps the current list on
     * screen.
     */
    fun load() {
        if (ListUtils.isEmpty(observableList)) {
            setLoadState(LoadingState.LOADING.code)
        }

        addDisposable(loadData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp: RestHttpRsp<out List<Any>> ->
                    if (rsp.isSuccess) {
                        // Both lists are cleared before rebuilding, so a successful reload always
                        // restarts at the first level.
                        observableList.clear()
                        titleObservableList.clear()
                        if (!rsp.data.isEmpty()) {
                            // The root items are also kept in their own list on the first title,
                            // so selectTitle can restore them later.
                            val levelList = ObservableArrayList<MultiLevelDetailViewModel>()
                            for (item in rsp.data) {
                                val detailViewModel = MultiLevelDetailViewModel(
                                        this,
                                        item,
                                        null,
                                        convert(item))
                                observableList.add(detailViewModel)
                                levelList.add(detailViewModel)
                            }
                            val titleViewModel = LevelItemViewModel(
                                    this,
                                    levelList,
                                    "请选择")
                            titleObservableList.add(titleViewModel)
                        }

                        if (observableList.isEmpty()) {
                            setLoadState(LoadingState.NO_DATA.code)
                        } else {
                            setLoadState(LoadingState.HAS_DATA.code)
                        }
                    } else if (observableList.isEmpty()) {
                        setLoadState(LoadingState.LOAD_FAIL.code)
                    }
                }) { _ ->
                    if (observableList.isEmpty()) {
                        if (NetworkUtils.isConnected()) {
                            setLoadState(LoadingState.LOAD_FAIL.code)
                        } else {
                            setLoadState(LoadingState.NO_NET.code)
                        }
                    } else {
                        setLoadState(LoadingState.HAS_DATA.code)
                    }
                })
    }

    fun getItemPosition(itemViewModel: MultiLevelDetailViewModel): Int {
        return observableList.indexOf(itemViewModel)
    }

    fun getTitlePosition(titleViewModel: LevelItemViewModel): Int {
        return titleObservableList.indexOf(titleViewModel)
    }

    fun selectTitle(titleViewModel: LevelItemViewModel) {
        // Treats level as the title's index and drops every later title: with titles at 0, 1 and
        // 2, choosing level 0 removes indices 1 and 2. This needs level + 1 to be no greater than
        // size.
        titleObservableList.subList(titleViewModel.level + 1, titleObservableList.size).clear()
        titleViewModel.isSelected = false
        titleViewModel.showHint.set(true)
        titleViewModel.title.set("请选择")
        observableList.clear()
        // Restores the items stored on that title, discarding whatever deeper level was shown.
        observableList.addAll(titleViewModel.items)
    }

    fun selectItem(itemViewModel: MultiLevelDetailViewModel) {
        // An item without a next level ends the selection
        if (itemViewModel.children == null) {
            onSelect?.invoke(itemViewModel.label)
        } else {
            // The list is emptied before it is passed to the parser, so the previous level's items
            // do not stay on screen.
            observableList.clear()
            // The last title always stands for the level currently displayed, so it takes the
            // picked label.
            val curTitleViewModel = titleObservableList[titleObservableList.size - 1]
            curTitleViewModel.isSelected = true
            curTitleViewModel.showHint.set(false)
            curTitleViewModel.title.set(itemViewModel.label)

            // The new title is created from the picked item and the shared item list, and becomes
            // the new last level.
            titleObservableList.add(createTitleViewModel(this, itemViewModel, observableList))
            titleScroll.postValue(null)
        }
    }

    fun setParser(parser: SelectParser<*>) {
        this.multiLevelSelectParser = parser
        // Setting a parser immediately starts a fetch, so no separate load call is needed.
        load()
    }
}
