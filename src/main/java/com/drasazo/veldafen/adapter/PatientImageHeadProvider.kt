/*
 * Binds the header row of a node-tree list backed by a PatientImageCenterRespBean: the title, an
 * expand arrow and a select-all toggle that is shown only in selection mode. convert draws the
 * arrow and toggle text from the bean's isExpand and isAllSelected flags. onChildClick flips those
 * same flags and redraws the row directly, so the bean is the state the two share. Select-all
 * copies its new value into every treatmentStageImageRes entry's isChecked, then refreshes the
 * whole adapter.
 */
package com.drasazo.veldafen.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.PatientImageCenterRespBean
import com.drasazo.veldafen.util.UiUtil

class PatientImageHeadProvider(override val itemViewType: Int, override val layoutId: Int):BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The unchecked cast throws if this provider is registered for a node of any other type.
        val data = item as PatientImageCenterRespBean
        helper.setText(R.id.head_title_tv, data.title)
        helper.setGone(R.id.select_all_image_tv, !data.isSelectedMode)
        if(data.isSelectedMode) {
            if(data.isAllSelected) {
                helper.setText(R.id.select_all_image_tv, "取消全选")
            }else{
                helper.setText(R.id.select_all_image_tv, "全选")
            }
        }
        UiUtil.expandTouchArea(helper.getView(R.id.expend_image), UiUtil.dpToPx(context, 9f))
        if (data.isExpand) {
            helper.setImageResource(R.id.expend_image, R.mipmap.down_arrow_gray)
        } else {
            helper.setImageResource(R.id.expend_image, R.mipmap.arrow_goto)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        data as PatientImageCenterRespBean
        if (view.id == R.id.expend_image) {
            // The adapter toggles the children first, then isExpand is flipped to match, so the
            // flag must already equal the pre-click state.
            getAdapter()!!.expandOrCollapse(position)
            data.isExpand = !data.isExpand
            if (data.isExpand) {
                helper.setImageResource(R.id.expend_image, R.mipmap.down_arrow_gray)
            } else {
                helper.setImageResource(R.id.expend_image, R.mipmap.arrow_goto)
            }
        }else if (view.id == R.id.select_all_image_tv) {
            data.isAllSelected = !data.isAllSelected
            if(data.isAllSelected) {
                helper.setText(R.id.select_all_image_tv, "取消全选")
            }else{
                helper.setText(R.id.select_all_image_tv, "全选")
            }
            data.treatmentStageImageRes.forEach {
                it.isChecked = data.isAllSelected
            }
            // A full refresh rebinds the child rows so their checkboxes show the new isChecked
            // values, which is why the lint warning is suppressed above.
            getAdapter()!!.notifyDataSetChanged()
        }
    }
}
