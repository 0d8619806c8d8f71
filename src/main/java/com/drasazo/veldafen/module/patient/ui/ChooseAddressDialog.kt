/*
 * Shows a bottom dialog where the user drills down a region hierarchy one level at a time. Each
 * level is fetched by parent code id and shown in a list. Three parallel lists hold the chosen
 * path: addressList labels the tab strip, and addressCodeIdList and addressCodeNameList are handed
 * to the caller. Tapping a row loads its children. If there are children, a level is appended; if
 * there are none, the choice is final and the list is hidden. Tapping an earlier tab cuts the path
 * back to that level and reloads it, and the ensure button passes the id and name lists to
 * onChooseAddress.
 */
package com.drasazo.veldafen.module.patient.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldafen.mvvm.base.BaseDialogFragment
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter
import com.drasazo.veldafen.bean.ProvinceCityAreaAddressRespBean
import com.drasazo.veldafen.databinding.DialogChooseAddressBinding
import com.drasazo.veldafen.databinding.ItemChooseAddressBinding
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.util.ObservableListUtil
import com.drasazo.veldafen.util.UiUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ChooseAddressDialog : BaseDialogFragment<DialogChooseAddressBinding>() {
    companion object Factory {
        const val TAG = "ChooseAddressDialog"
        const val ARG_CODE_ID_LIST = "codeIdList"
        const val ARG_CODE_NAME_LIST = "codeNameList"

        /**
         * Both lists go into the arguments and are read back by restoreArguments in initView. They
         * are used as parallel lists, so index i holds the id and the name of level i.
         */
        fun newInstance(codeIdList: ArrayList<String>, codeNameList: ArrayList<String>): ChooseAddressDialog {
            val dialog = ChooseAddressDialog()
            val bundle = Bundle().apply {
                putStringArrayList(ARG_CODE_ID_LIST, codeIdList)
                putStringArrayList(ARG_CODE_NAME_LIST, codeNameList)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set by the caller before showing. It receives the dialog's own list objects as they stand
     * when ensure is tapped.
     */
    var onChooseAddress: ((List<String>, List<String>) -> Unit)? = null
    private lateinit var mAdapter: BaseQuickMvvmAdapter<ProvinceCityAreaAddressRespBean, ItemChooseAddressBinding>
    /**
     * Set to true only when the dialog opens on a saved path, and cleared only when an earlier tab
     * is tapped. It decides whether a leaf tap overwrites the last saved level or appends a new
     * one.
     */
    private var replaceForFirstClick: Boolean = false
    override fun createBinding(): DialogChooseAddressBinding {
        return DialogChooseAddressBinding.inflate(layoutInflater)
    }

    /**
     * Tab labels. After a fresh open it can hold the placeholder tab, which has no entry in the id
     * or name list, so its size can differ from theirs.
     */
    private var addressList: MutableList<String> = mutableListOf()
    private var addressCodeIdList: MutableList<String> = mutableListOf()
    private var addressCodeNameList: MutableList<String> = mutableListOf()
    /**
     * Backs the adapter. The callback registered in initView forwards its changes to mAdapter, so
     * the clear and addAll in loadRegions redraw the rows.
     */
    private val showData = ObservableArrayList<ProvinceCityAreaAddressRespBean>()
    private val disposables = CompositeDisposable()

    /**
     * 设置沉浸式状态栏
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.global_white).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        restoreArguments()
        bindClickListeners()
        initRecyclerView()
        // Must come after initRecyclerView, because mAdapter is lateinit.
        showData.addOnListChangedCallback(ObservableListUtil<ObservableArrayList<ProvinceCityAreaAddressRespBean>>(mAdapter))

        // 初始化地址列表
        if (addressCodeNameList.isNotEmpty()) {
            addressList.clear()
            addressList.addAll(addressCodeNameList)
        }
        renderAddressTabs()

        // 加载数据
        if (addressCodeIdList.isEmpty()) {
            loadRegions("") { success ->
                if (success) {
                    addressList.add("请选择")
                    renderAddressTabs()
                }
            }
        } else {
            // Saved path: reload the siblings of the deepest saved level, with that level
            // pre-selected. For ids [p, c, a], the children of c are loaded and a is marked. For a
            // single id [p], the top level is loaded and p is marked.
            replaceForFirstClick = true
            if (addressCodeIdList.size == 1) {
                loadRegions("", addressCodeIdList[0]) { success ->
                    if (success) {
                        renderAddressTabs()
                    }
                }
            } else {
                loadRegions(
                    addressCodeIdList[addressCodeIdList.size - 2],
                    addressCodeIdList[addressCodeIdList.size - 1]
                ) { success ->
                    if (success) {
                        renderAddressTabs()
                    }
                }
            }
        }
    }

    /**
     * 恢复外部参数
     */
    private fun restoreArguments() {
        // 恢复选中的地址
        val savedAddressIdList = arguments?.getStringArrayList(ARG_CODE_ID_LIST)
        // The saved lists replace the fields only when present and non-empty, so missing arguments
        // leave all three lists empty.
        if (!savedAddressIdList.isNullOrEmpty()) {
            addressCodeIdList.clear()
            addressCodeIdList.addAll(savedAddressIdList)
        }
        val savedAddressNameList = arguments?.getStringArrayList(ARG_CODE_NAME_LIST)
        if (!savedAddressNameList.isNullOrEmpty()) {
            addressCodeNameList.clear()
            addressCodeNameList.addAll(savedAddressNameList)
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding.addressCancelText.setOnClickListener { onCancelClick(it) }
        binding.addressEnsureText.setOnClickListener { onEnsureClick(it) }
    }

    /**
     * 处理取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 处理确定按钮点击事件
     */
    private fun onEnsureClick(view: View) {
        // The callback gets the lists after any leaf overwrite or tab truncation, and only if one
        // is set.
        dismiss()
        onChooseAddress?.invoke(addressCodeIdList, addressCodeNameList)
    }

    /**
     * 初始化RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        mAdapter = AddressAdapter(showData)
        // Marks only the tapped row as selected, then fetches that row's children. Every row is
        // redrawn because its color and check mark depend on the selection.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= showData.size) {
                return@setOnItemClickListener
            }
            showData.forEachIndexed { index, item ->
                item.setSelected(index == position)
            }
            mAdapter.notifyDataSetChanged()
            val lastSelectedItem = showData[position]
            loadRegions(lastSelectedItem.getCode_id(), onSuccessCallback = itemRegionCallback(lastSelectedItem))
        }
        binding.addressList.apply {
            layoutManager = LinearLayoutManager(this@ChooseAddressDialog.context)
            adapter = mAdapter
        }
    }

    /**
     * Builds the callback bound to the tapped row. By the time it runs on success, loadRegions has
     * already replaced showData with that row's children, so an empty showData means the row is a
     * leaf. On failure, nothing is added and the current path is shown as the result. On a network
     * error the callback is never called.
     */
    private fun itemRegionCallback(
        lastSelectedItem: ProvinceCityAreaAddressRespBean
    ) = { success: Boolean ->
        if (success) {
            if (showData.isNotEmpty()) {
                addressList.add(lastSelectedItem.getCodeName())
                addressCodeIdList.add(lastSelectedItem.getCode_id())
                addressCodeNameList.add(lastSelectedItem.getCodeName())
                renderAddressTabs()
            } else if (!replaceForFirstClick) {
                // No children: the tapped region is a leaf, the deepest level, added like the others.
                addressList.add(lastSelectedItem.getCodeName())
                addressCodeIdList.add(lastSelectedItem.getCode_id())
                addressCodeNameList.add(lastSelectedItem.getCodeName())
                setAddressResult()
            } else {
                // A leaf tapped first in a dialog opened on a saved address: it overwrites the last
                // saved level instead of adding one. This expects both lists to be non-empty.
                addressCodeIdList[addressCodeIdList.size - 1] = lastSelectedItem.getCode_id()
                addressCodeNameList[addressCodeNameList.size - 1] = lastSelectedItem.getCodeName()
                addressList[addressList.size - 1] = lastSelectedItem.getCodeName()

                setAddressResult()
            }
        } else {
            setAddressResult()
        }
    }

    /**
     * Ends the drill-down by hiding the region list, leaving only the tab strip with the final
     * path.
     */
    private fun setAddressResult() {
        binding.addressList.isVisible = false

        renderAddressTabs()
    }

    /**
     * Rebuilds every tab from addressList on each call. The tag stores the tab's index. The last
     * tab is highlighted and gets no click listener; each earlier tab can be tapped to step back.
     */
    private fun renderAddressTabs() {
        binding.addressNameLayout.removeAllViews()
        addressList.forEachIndexed { index, name ->
            val addressTv = TextView(requireContext()).apply {
                text = name
                tag = index
                gravity = Gravity.CENTER
                setPadding(
                    UiUtil.dpToPx(context, 16f),
                    0,
                    UiUtil.dpToPx(context, 16f),
                    0
                )
                if (index == addressList.size - 1) {
                    setTextColor(ContextCompat.getColor(context, R.color.common_res_colorPrimary))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.global_black_99000000))
                }
                textSize = 14f
            }

            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            if (index != addressList.size - 1) {
                addressTv.setOnClickListener { view ->
                    // 回退到所点的层级，并重新加载该层级的地区
                    replaceForFirstClick = false

                    val tag = view.tag
                    if (tag is Int) {
                        // subList(0, tag) keeps the levels before the tapped one. For [A, B, C],
                        // tapping tab 1 leaves [A], and the children of A are reloaded so B's
                        // level can be picked again. The fields become views backed by the
                        // previous lists, so later adds also write into those lists.
                        addressList = addressList.subList(0, tag)
                        addressCodeIdList = addressCodeIdList.subList(0, tag)
                        addressCodeNameList = addressCodeNameList.subList(0, tag)
                        // The parent is the last remaining id, or the top level when none remain.
                        // The callback shows the list again whether or not the load succeeded.
                        loadRegions(
                            if (addressCodeIdList.size > 0) addressCodeIdList[addressCodeIdList.size - 1] else "",
                            onSuccessCallback = { success ->
                                binding.addressList.isVisible = true

                                renderAddressTabs()
                            })
                    }
                }
            }

            binding.addressNameLayout.addView(addressTv, lp)
        }
    }

    /**
     * Posts a JSON search on table ct_region filtered by parent_id equal to codeId, and handles
     * the result on the main thread. On success it replaces showData and marks the row whose id
     * equals autoSelectedCodeId, then calls back with true. A failed response calls back with
     * false. An error only prints the stack trace.
     */
    private fun loadRegions(
        codeId: String,
        autoSelectedCodeId: String = "",
        onSuccessCallback: (Boolean) -> Unit
    ) {
        val searchApiRequestBody = """
             {
              "params" : {
                "table" : "ct_region"
              },
              "data" : {
                "search" : [
                  {
                    "key" : "parent_id",
                    "val" : "$codeId"
                  }
                ],
                "isDisabled" : false
              }
            }
        """.trimIndent()

        // The subscription is tracked so onDestroyView can cancel it before the binding is gone.
        disposables.add(HttpClientHelper.getInstance().createApi(VeldafenApiService::class.java)
            .findProvinceCityAreaAddresses(searchApiRequestBody.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // showData is cleared only on success. A null data field leaves it empty,
                    // which the item callback treats as a leaf.
                    showData.clear()
                    response.data?.let { regions ->
                        regions.forEach { region ->
                            region.setSelected(region.getCode_id() == autoSelectedCodeId)
                        }
                        showData.addAll(regions)
                    }
                    onSuccessCallback(true)
                } else {
                    onSuccessCallback(false)
                }
            }, { throwable ->
                throwable.printStackTrace()
            }))
    }

    /**
     * Fills each row by hand in convert. A selected row gets the primary color and a check
     * drawable on its right. Child items are indented with two leading spaces.
     */
    private inner class AddressAdapter(data: ObservableArrayList<ProvinceCityAreaAddressRespBean>) :
        BaseQuickMvvmAdapter<ProvinceCityAreaAddressRespBean, ItemChooseAddressBinding>
            (R.layout.item_choose_address, data) {

        // item_choose_address has no binding variable; the row is filled below
        override fun getBindingVariableId() = 0

        override fun convert(
            holder: BaseDataBindingHolder<ItemChooseAddressBinding>,
            item: ProvinceCityAreaAddressRespBean
        ) {
            super.convert(holder, item)

            val binding = holder.dataBinding

            item?.let {
                binding?.addressNameText?.apply {
                    setTextColor(
                        if (item.isSelected()) ContextCompat.getColor(
                            context,
                            R.color.common_res_colorPrimary
                        ) else ContextCompat.getColor(
                            context,
                            R.color.global_black_99000000
                        )
                    )
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (item.isSelected()) ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_blue_check
                        ) else null,
                        null
                    )
                    text = if (item.isChild()) "  ${item.getCodeName()}" else item.getCodeName()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels pending region requests so their callbacks cannot touch the destroyed view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Anchors the window to the bottom with a slide animation, full width (-1 is
        // MATCH_PARENT), 660dp tall, with a transparent window background.
        window.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomAnimation)
            setLayout(-1, UiUtil.dpToPx(this@ChooseAddressDialog.context, 660f))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
