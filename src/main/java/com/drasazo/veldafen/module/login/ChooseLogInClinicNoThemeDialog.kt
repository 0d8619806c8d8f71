/*
 * Provides the same clinic picker built on BaseSizeNoThemeDialog, but it always preselects the
 * first clinic instead of a saved one. Selection lives in each CorpInfo's isSelected flag in the
 * caller's list. Clicks move the flag, the adapter paints it, and agree reports the flagged
 * corpId. Reject dismisses the dialog and then calls onCancel, so the listener hears of both
 * outcomes.
 */
package com.drasazo.veldafen.module.login

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.GlobalLoginRespBean
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.widget.BaseSizeNoThemeDialog
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration

@SuppressLint("NotifyDataSetChanged")
class ChooseLogInClinicNoThemeDialog(
    private val clinicNameList: MutableList<GlobalLoginRespBean.CorpInfo>,
    context: Context,
    private val mOnChooseClinic: NoThemeClinicSelectionListener
) : BaseSizeNoThemeDialog(context) {

    init {
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)

        // Without this RecyclerView in the layout, both preselection and list setup are skipped.
        findViewById<RecyclerView>(R.id.choose_log_in_clinic_rv)?.also { recyclerView ->
            if (clinicNameList.size > 0) {
                // Index 0 is marked before binding. Flags on the other items stay as they were
                // passed in, and an empty list leaves nothing selected.
                clinicNameList[0].isSelected = true
            }
            recyclerView.layoutManager = LinearLayoutManager(getContext())
            val adapter = ChooseLogInClinicAdapter(R.layout.item_choose_log_in_clinic, clinicNameList)
            // The typed adapter is captured so the click handler can refresh it directly.
            adapter.setOnItemClickListener { adapter1, view, position ->
                onClinicItemClick(
                    adapter1,
                    adapter,
                    view,
                    position
                )
            }
            recyclerView.adapter = adapter
            // Adds spacing between rows, using 16 converted by UiUtil.dpToPx.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    getContext(),
                    true,
                    UiUtil.dpToPx(getContext(), 16f)
                )
            )
        }

        findViewById<TextView>(R.id.reject)?.also {
            it.setOnClickListener { view ->
                onRejectClick(view)
            }
        }

        findViewById<TextView>(R.id.agree)?.also {
            it.setOnClickListener { view ->
                onAgreeClick(view)
            }
        }
    }

    private fun onRejectClick(view: View) {
        dismiss()
        // Called after dismiss, so cancel handling runs once the dialog is closed.
        mOnChooseClinic.onCancel()
    }

    private fun onAgreeClick(view: View) {
        dismiss()
        clinicNameList.forEach {
            if (it.isSelected) {
                // The return exits onAgreeClick from inside the inline forEach, so only the first
                // flagged clinic is reported. With no flag set, neither callback fires.
                mOnChooseClinic.onClinicChosen(it.corpId)
                return
            }
        }
    }

    private fun onClinicItemClick(
        adapter: BaseQuickAdapter<*, *>,
        chooseLogInClinicAdapter: ChooseLogInClinicAdapter,
        view: View,
        position: Int
    ) {
        val selected = clinicNameList[position]

        // All flags are cleared so exactly one stays set. The full refresh then repaints both the
        // old and the new row.
        clinicNameList.forEach {
            it.isSelected = false
        }
        selected.isSelected = true
        chooseLogInClinicAdapter.notifyDataSetChanged()
    }

    /**
     * This base class asks for getLayoutResId rather than getLayoutRes.
     */
    override fun getLayoutResId(): Int {
        return R.layout.dialog_choose_log_in_clinic
    }

    override fun getWidth(): Int {
        return 394
    }

    override fun getHeight(): Int {
        return 334
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    interface NoThemeClinicSelectionListener {

        /**
         * Receives the corpId string of the confirmed clinic.
         */
        fun onClinicChosen(cropId: String)

        /**
         * Invoked only from the reject button, after the dialog is dismissed.
         */
        fun onCancel()
    }

    class ChooseLogInClinicAdapter(
        @LayoutRes layoutResId: Int,
        showData: MutableList<GlobalLoginRespBean.CorpInfo>
    ) : BaseQuickAdapter<GlobalLoginRespBean.CorpInfo, BaseViewHolder>(
        layoutResId,
        showData
    ) {
        /**
         * The row background follows item.isSelected and changes only when the adapter rebinds.
         */
        override fun convert(holder: BaseViewHolder, item: GlobalLoginRespBean.CorpInfo) {
            holder.apply {
                setText(R.id.clinic_name_tv, item.clinicName)
                if (item.isSelected) {
                    setBackgroundResource(
                        R.id.clinic_name_tv,
                        R.drawable.shape_light_primary_bg_8dp_radius_primary_stroke
                    )
                } else {
                    setBackgroundResource(
                        R.id.clinic_name_tv,
                        R.drawable.shape_white_bg_8dp_radius_gray_stroke
                    )
                }
            }
        }
    }
}
