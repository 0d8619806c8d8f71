/*
 * Shows a centered, fixed-size dialog that lists the clinics passed in and reports the one the
 * user confirms. Selection is kept in each CorpInfo's isSelected flag inside the caller's list.
 * preselectClinic sets the first flag, item clicks move it, the adapter paints rows from it, and
 * the agree button reads it back to hand that clinic's corpId to the listener. Reject only closes
 * the dialog and never calls the listener.
 */
package com.drasazo.veldafen.module.login

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drasazo.veldafen.R
import com.drasazo.veldafen.widget.BaseSizeDialog
import com.drasazo.veldafen.bean.GlobalLoginRespBean
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration

/**
 * Lint is silenced because selection changes redraw the whole list with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class ChooseLogInClinicDialog(
    private val clinicNameList: MutableList<GlobalLoginRespBean.CorpInfo>,
    context: Context,
    private val mOnChooseClinic: ClinicSelectionListener
) : BaseSizeDialog(context) {

    init {
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)

        // If the layout has no such RecyclerView, the whole list setup is skipped, preselection
        // included.
        findViewById<RecyclerView>(R.id.choose_log_in_clinic_rv)?.also { recyclerView ->
            preselectClinic()
            recyclerView.layoutManager = LinearLayoutManager(getContext())
            val adapter = ChooseLogInClinicAdapter(R.layout.item_choose_log_in_clinic, clinicNameList)
            // The typed adapter is passed along so the handler can refresh it without a cast.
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
    }

    private fun onAgreeClick(view: View) {
        // The dialog is dismissed before the listener is notified, so the callback runs with the
        // dialog already closed.
        dismiss()
        // The return leaves onAgreeClick from inside the inline forEach. Only the first flagged
        // clinic is reported, and if none is flagged the listener is never called.
        clinicNameList.forEach {
            if (it.isSelected) {
                mOnChooseClinic.onClinicChosen(it.corpId)
                return
            }
        }
    }

    // Selects the previously used clinic, falling back to the first one
    private fun preselectClinic() {
        // The saved id is an Int, and -1 skips the search entirely.
        val cropId = UserInfoManager.getSavedCorpId()

        var selected = false
        if (cropId != -1) {
            for (info in clinicNameList) {
                // Ids are compared as text, so a saved 12 matches corpId "12".
                if (TextUtils.equals(info.corpId, cropId.toString())) {
                    info.isSelected = true
                    selected = true
                    break
                }
            }
        }
        // For example, a saved id of 7 with no clinic "7" in the list falls back to index 0. An
        // empty list leaves nothing selected.
        if (clinicNameList.size > 0 && !selected) {
            clinicNameList[0].isSelected = true
        }
    }

    private fun onClinicItemClick(
        adapter: BaseQuickAdapter<*, *>,
        chooseLogInClinicAdapter: ChooseLogInClinicAdapter,
        view: View,
        position: Int
    ) {
        val selected = clinicNameList[position]

        // Every flag is cleared first so only the clicked row stays selected. notifyDataSetChanged
        // then rebinds all rows, which also repaints the previously highlighted one.
        clinicNameList.forEach {
            it.isSelected = false
        }
        selected.isSelected = true
        chooseLogInClinicAdapter.notifyDataSetChanged()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_choose_log_in_clinic
    }

    /**
     * A fixed size handed to BaseSizeDialog together with getHeight.
     */
    override fun getWidth(): Int {
        return 394
    }

    override fun getHeight(): Int {
        return 334
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    interface ClinicSelectionListener {

        /**
         * Receives the corpId string of the confirmed clinic, at most once per agree tap.
         */
        fun onClinicChosen(cropId: String)
    }

    class ChooseLogInClinicAdapter(
        @LayoutRes layoutResId: Int,
        showData: MutableList<GlobalLoginRespBean.CorpInfo>
    ) : BaseQuickAdapter<GlobalLoginRespBean.CorpInfo, BaseViewHolder>(
        layoutResId,
        showData
    ) {
        /**
         * The row background follows item.isSelected, so a changed flag only shows after the
         * adapter is notified.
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
