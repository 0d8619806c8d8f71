/*
 * Loads the patient custom-column definitions from the server and answers lookups against them.
 * getCustomDetailInfo fills customInfoDetailDataList, and every other method finds a column by
 * comparing bean.id with the given tag, using the first match. Those methods translate between
 * option keys and display names, track which options are selected, and evaluate
 * preCondition/postCondition links between columns. Until a successful load, lookups find no
 * column and return their fallback values.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import androidx.databinding.ObservableArrayList
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean
import com.drasazo.veldafen.bean.PatientBean
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.network.HttpClientHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewPatientCustomInfoViewModel : BaseViewModel() {

    /**
     * Shared state for all the lookup methods. It is only filled by getCustomDetailInfo, and it
     * stays empty if that call fails or returns no data.
     */
    val customInfoDetailDataList = ObservableArrayList<NewPatientCustomInfoDetailRespBean>()

    /**
     * Fired only after a successful, non-empty load has replaced the list, so observers can
     * rebuild from the new contents.
     */
    val listChangeVisitDate = SingleLiveEvent<Any>()

    fun getCustomDetailInfo() {
        // The request runs on the io scheduler and its result is handled on the Android main
        // thread. The subscription is registered through addDisposable.
        addDisposable(
            HttpClientHelper.getInstance()
                .createApi(VeldafenApiService::class.java)
                .findCustomInfoDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An unsuccessful response, or a null or empty data list, leaves the current
                    // list untouched and sends no event.
                    if (it.isSuccess) {
                        if (!it.data.isNullOrEmpty()) {
                            // The sorted copy is not used; the list keeps the server's order
                            it.data.sortedBy { bean -> bean.id }
                            // Clearing before addAll replaces the columns instead of appending
                            // duplicates from a repeated load.
                            customInfoDetailDataList.clear()
                            customInfoDetailDataList.addAll(it.data)
                            listChangeVisitDate.call()
                        }
                    }
                }, {
                    // Errors are only printed; the list and the event stay unchanged.
                    it.printStackTrace()
                })
        )
    }

    /**
     * Turns chosen option keys into names joined by commas, in the column's option order rather
     * than chooseInfo's order. For example, with options (1,A) and (2,B) and chooseInfo [2,1], the
     * result is "A,B". An unknown column or no matching key returns originKey.
     */
    fun resolveChosenValue(
        tag: String,
        chooseInfo: List<String>,
        originKey: String = ""
    ): String {
        customInfoDetailDataList.stream()
            .filter { bean -> bean.id == tag }
            .findFirst()
            .orElse(null)?.let { col ->
                return col.options.stream()
                    .filter { opt -> chooseInfo.contains(opt.key) }
                    .toList()
                    .takeIf { it.isNotEmpty() }
                    ?.stream()
                    ?.map { it.name }
                    ?.toList()
                    ?.joinToString(",")
                    ?: originKey
            } ?: return originKey
    }

    /**
     * Maps the chosen option names back to their keys, joined with commas; with no match, originKey.
     */
    fun bindFilterTagFromOptions(
        tag: String,
        chooseInfo: List<String>,
        originKey: String = ""
    ): String {
        val col = customInfoDetailDataList.find { bean -> bean.id == tag } ?: return originKey
        // With options (1,A) and (2,B), chooseInfo [B] gives "2".
        return col.options.filter { opt -> chooseInfo.contains(opt.name) }
            .joinToString(",") { it.key }
            .ifEmpty { originKey }
    }

    fun getOptionsByKeys(
        tag: String,
        keyString: String
    ): List<NewPatientCustomInfoDetailRespBean.Option> {
        val result = ArrayList<NewPatientCustomInfoDetailRespBean.Option>()
        // Splitting does not trim, so "1, 2" yields " 2", which matches no key. An empty keyString
        // yields a single empty key.
        val keys = keyString.split(',').toList()
        customInfoDetailDataList.stream()
            .filter { bean -> bean.id == tag }
            .findFirst()
            .orElse(null)?.let { col ->
                col.options.stream()
                    .filter { opt -> keys.contains(opt.key) }
                    .toList()
                    .let {
                        result.addAll(it)
                    }
            }
        // A new list, empty when the column is unknown or no key matches, in the column's option
        // order.
        return result
    }

    /**
     * Keeps only options whose delStatus is 0. An unknown column gives an empty list.
     */
    fun getEnabledOptions(columnTag: String): List<NewPatientCustomInfoDetailRespBean.Option> {
        customInfoDetailDataList.stream()
            .filter { bean -> bean.id == columnTag }
            .findFirst()
            .orElse(null)?.let { col ->
                return col.options.filter { opt ->
                    opt.delStatus == 0
                }.toList()
            }
        return arrayListOf()
    }

    /**
     * An unknown column gives "". A known column without the key gives keyString back unchanged,
     * so a key of 9 with no option 9 returns "9".
     */
    fun resolveOptionName(tag: String, keyString: String): String {
        customInfoDetailDataList.stream()
            .filter { bean -> bean.id == tag }
            .findFirst()
            .orElse(null)?.let { col ->
                return col.options.stream()
                    .filter { it.key == keyString }
                    .findFirst()
                    .orElse(null)
                    .let { option -> if (option == null) keyString else option.name }
            } ?: return ""
    }

    /**
     * An unknown column also gives false. An empty optionKeys list gives true, since containsAll
     * of nothing holds.
     */
    fun hasAllPreConditionOptions(columnTag: String, selectedOption: List<String>): Boolean {
        // Checks that the selection holds every one of the precondition's optionKeys; a null
        // optionKeys gives false.
        customInfoDetailDataList.find { bean -> bean.id == columnTag }?.let { col ->
            return col.preCondition?.optionKeys?.let { selectedOption.containsAll(it) } ?: false
        } ?: return false
    }

    /**
     * Reads the stored value of the column named by this column's preCondition.columnSettingId
     * from allColumnDataItems. For example, a value of "1,3" satisfies optionKeys [1] but not
     * [1,2]. A missing column, a missing item or null optionKeys gives false.
     */
    fun isPreConditionMet(
        tag: String,
        allColumnDataItems: List<PatientBean.CustomColumnDataItem>
    ): Boolean {
        customInfoDetailDataList.stream().filter { bean -> bean.id == tag }
            .findFirst()
            .orElse(null)?.let { col ->
                val columnSettingId = col.preCondition?.columnSettingId
                val optionKeys = col.preCondition?.optionKeys
                allColumnDataItems.stream()
                    .filter { it.columnId == columnSettingId }
                    .findFirst()
                    .orElse(null)?.let { item ->
                        return optionKeys?.let { ok ->
                            item.value.split(',').let { ois ->
                                ok.stream().allMatch { o ->
                                    o in ois
                                }
                            }
                        } ?: false
                    } ?: return false
            } ?: return false
    }

    /**
     * Options are matched by name, not key. Every option of each column with this id is
     * reassigned, so names not listed are deselected.
     */
    fun setSelectedOptions(columnTag: String, selectedOption: List<String>) {
        for (col in customInfoDetailDataList) {
            if (col.id == columnTag) {
                col.options.forEach {
                    it.selected = selectedOption.contains(it.name)
                }
            }
        }
    }

    /**
     * Follows this column's postCondition to the dependent column and tests chooseList's keys
     * against that column's preCondition optionKeys.
     */
    fun getPostConditionResult(
        multiChooseBarId: String,
        chooseList: List<NewPatientCustomInfoDetailRespBean.Option>
    ): Pair<Boolean, String> {
        customInfoDetailDataList.stream()
            .filter { bean -> bean.id == multiChooseBarId }
            .findFirst()
            .orElse(null)?.let { col ->
                if (col.postCondition != null) {
                    // Holds the dependent column's id, which is returned as the pair's second
                    // value.
                    val postCondition = col.postCondition.columnSettingId
                    customInfoDetailDataList.stream()
                        .filter { bean -> bean.id == postCondition }
                        .findFirst()
                        .orElse(null)?.let { col2 ->
                            if (col2.preCondition?.columnSettingId == multiChooseBarId) {
                                val conditionOptions = col2.preCondition?.optionKeys
                                if (conditionOptions != null) {
                                    // Reported only when the dependent column's preCondition
                                    // points back at this column; first is true when the chosen
                                    // option keys include every entry of its optionKeys.
                                    return Pair(
                                        first = chooseList.map { it.key }
                                            .containsAll(conditionOptions),
                                        second = postCondition
                                    )
                                }
                            }
                        }
                }
            }
        // Reached when there is no postCondition, the dependent column is missing, its
        // preCondition does not point back here, or its optionKeys are null.
        return Pair(first = false, second = "")
    }
}
