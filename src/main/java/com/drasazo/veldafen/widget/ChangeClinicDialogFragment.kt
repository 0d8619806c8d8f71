/*
 * A dialog lets the user pick a login clinic from a tree of clinics shown as a flat list.
 * newInstance puts the current clinic id, name and an optional list into the arguments. initView
 * reads them, marks the matching node as selected and flattens the tree into corpData, which backs
 * the adapter. When no list was passed, loadClinics fetches one and refills corpData in place. Row
 * clicks move the single selection, and confirm hands the selected name and id to
 * changeLogInClinicListener.
 */
package com.drasazo.veldafen.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.mvvm.base.BaseDialogFragment
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.ChangeLogInClinicAdapter
import com.drasazo.veldafen.bean.ChangeLoginClinicRespBean
import com.drasazo.veldafen.databinding.DialogChangeClinicBinding
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.WorkBenchApi
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UiUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChangeClinicDialogFragment : BaseDialogFragment<DialogChangeClinicBinding>(){

    companion object {
        const val TAG = "ChangeClinicDialogFragment"

        @JvmStatic
        fun newInstance(clinicId: Int?, clinicName: String?, clinicList: ArrayList<ChangeLoginClinicRespBean>?): ChangeClinicDialogFragment =
            ChangeClinicDialogFragment().apply {
                Bundle().apply {
                    // Null values are left out of the bundle, so initView falls back to its
                    // defaults: -1, an empty name and an empty list.
                    clinicId?.let {
                        putInt("clinicId", clinicId)
                    }
                    clinicName?.let {
                        putString("clinicName", clinicName)
                    }
                    clinicList?.let {
                        putParcelableArrayList("clinicList", clinicList)
                    }
                }.also {
                    arguments = it
                }
            }
    }

    /**
     * Called by onConfirmClick after dismiss, with the selected row's corpName and corpId.
     */
    var changeLogInClinicListener: ((clinicName:String, clinicId:Int)->Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    /**
     * Each bean stores one of these as an ordinal in itemType. HEAD marks top-level rows and
     * CENTER marks every descendant. END and HEAD_AND_END replace the type of the last row of each
     * top-level group.
     */
    enum class ItemType {
        HEAD_TYPE, CENTER_TYPE, END_TYPE, HEAD_AND_END_TYPE
    }


    private var clinicId: Int = -1
    private var clinicName: String = ""
    private var corpData: ArrayList<ChangeLoginClinicRespBean> = arrayListOf()
    /**
     * Set to false when no clinicId argument arrived, and passed to the adapter.
     */
    private var showCorpId = true
    private lateinit var clinicAdapter: ChangeLogInClinicAdapter

    override fun createBinding(): DialogChangeClinicBinding {
        return DialogChangeClinicBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.clinicId = arguments?.getInt("clinicId", -1) ?: -1
        this.clinicName = arguments?.getString("clinicName", "") ?: ""
        this.corpData = arguments?.getParcelableArrayList("clinicList") ?: arrayListOf()
        binding.resetButton.setOnClickListener(::onCancelClick)
        binding.ensureButton.setOnClickListener(::onConfirmClick)
        // -1 means no id was given, so the saved corp id is used only to preselect a row.
        if (this.clinicId == -1) {
            this.showCorpId = false
            this.clinicId = UserInfoManager.getSavedCorpId()
        }
        if (corpData.isNotEmpty()) {
            setupCheckRecursion(corpData, clinicId)
            val flaternCorpData = flaternCorpData(corpData)
            // corpData is filled in place rather than reassigned.
            corpData.clear()
            corpData.addAll(flaternCorpData)
        }
        clinicAdapter = ChangeLogInClinicAdapter(R.layout.item_change_log_in_clinic, corpData, clinicId, showCorpId)
        clinicAdapter.setOnItemClickListener(::onClinicItemClick)
        binding.changeLogInClinicList.layoutManager = LinearLayoutManager(context)
        binding.changeLogInClinicList.adapter = clinicAdapter

    }

    /**
     * 更新诊所
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loadClinics() {
        super.loadClinics()
        // No request is made when the arguments already supplied a list or a load already filled
        // it.
        if (corpData.isNotEmpty()) return
        val reqBody = Gson().toJson(BaseReqBean(true))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpClientHelper.getInstance().createApi(WorkBenchApi::class.java)
            .postLoginClinicListByBody(reqBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({

                val data = it.data
                if (it.isSuccess && data != null) {
                    // The response is processed the same way as an argument list.
                    setupCheckRecursion(data, clinicId)
                    val flaternCorpData = flaternCorpData(data)
                    // Filling in place keeps corpData the same object given to the adapter's
                    // constructor. notifyDataSetChanged then redraws every row.
                    corpData.clear()
                    corpData.addAll(flaternCorpData)
                    clinicAdapter.notifyDataSetChanged()
                }
            }, { it.printStackTrace() })
    }

    override fun onStart() {
        super.onStart()
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.AnimCenter)
        // The window is a fixed 375 by 570 dp, converted to pixels.
        window.setLayout(UiUtil.dpToPx(context, 375f), UiUtil.dpToPx(context, 570f))
        // Outside taps and back do not close the dialog, so only the two buttons do.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    /**
     * 由于是递归，需要展平再传入Adapter中
     */
    private fun flaternCorpData(corpData: List<ChangeLoginClinicRespBean>?): List<ChangeLoginClinicRespBean> {
        // Example: A(children B(child C)) followed by D gives the list A, B, C, D. The types are A
        // HEAD, B CENTER, C END and D HEAD_AND_END.
        val flaternCorpData = arrayListOf<ChangeLoginClinicRespBean>()
        corpData?.let {
            for (merchantBean in it) {
                addRecursion(flaternCorpData,ItemType.HEAD_TYPE,merchantBean) // 转换后的数据
                // After addRecursion, the last row is the group's last descendant, or the head
                // itself when it has no children.
                if (flaternCorpData.isNotEmpty()) {
                    val merchantBean1 = flaternCorpData[flaternCorpData.size - 1]
                    if (merchantBean1.itemType == ItemType.CENTER_TYPE.ordinal) {
                        merchantBean1.itemType = ItemType.END_TYPE.ordinal
                    } else if (merchantBean1.itemType == ItemType.HEAD_TYPE.ordinal) {
                        merchantBean1.itemType = ItemType.HEAD_AND_END_TYPE.ordinal
                    }
                }
            }
        }
        return flaternCorpData
    }

    private fun onCancelClick(view: View) {
        dismiss()
        onCancelListener?.invoke()
    }

    private fun onConfirmClick(view: View) {
        // Only one row should be selected. If several are, the first in flattened order wins.
        val selectedItem = corpData.firstOrNull { it.isSelected }
        val corpName = selectedItem?.corpName ?: ""
        val corpId = selectedItem?.corpId ?: -1
        // -1 means nothing is selected, and the dialog stays open.
        if (corpId == -1) {
            ToastUtils.showPureTextToast("请选择登录诊所")
            return
        }
        dismiss()
        changeLogInClinicListener?.invoke(corpName, corpId)
    }

    private fun onClinicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions outside corpData are ignored.
        if (position < 0 || position >= corpData.size) return
        // The previous selection is cleared first so only the clicked row stays selected.
        val selectedItem = corpData.firstOrNull { it.isSelected } // 上一个被选中
        selectedItem?.isSelected = false
        val clickedItem = corpData[position]
        clickedItem.isSelected = true
        clinicAdapter.notifyDataSetChanged()
    }

    /**
     * 递归设置
     */
    private fun setupCheckRecursion(corpData: List<ChangeLoginClinicRespBean>, clinicId: Int, hierarchy: Int = 0) {
        // Each node gets hierarchy 0 at the top, plus one per level. isSelected is set only where
        // corpId equals clinicId and cleared everywhere else.
        for (t in corpData) {
            t.hierarchy = hierarchy
            val isCheck = t.corpId == clinicId
            t.isSelected = isCheck
            if (t.children.isNotEmpty()) {
                setupCheckRecursion(t.children, clinicId, hierarchy + 1)
            }
        }

    }

    /**
     * This is a preorder walk: each parent is added before its children. Every descendant gets
     * CENTER, whatever its depth.
     */
    private fun addRecursion(datas: MutableList<ChangeLoginClinicRespBean>, type: ItemType, corpBean: ChangeLoginClinicRespBean) {
        corpBean.itemType = type.ordinal
        datas.add(corpBean)
        val children = corpBean.children
        if (children.isNotEmpty()) {
            for (childBean in children) {
                addRecursion(datas, ItemType.CENTER_TYPE, childBean)
            }
        }
    }


}
