/*
 * Binds each agreement record to a list row: the visit time is reformatted, the doctor name is
 * shown, an optional description goes into a folding text view, and the record's attachments fill
 * a nested three-column grid. Every bind builds a fresh AgreementRecordChildAdapter for that
 * record's attachments. Taps on an attachment go to onPreviewListener, which the hosting screen
 * sets.
 */
package com.drasazo.veldafen.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.AgreementRecordRespBean
import com.drasazo.veldafen.util.DateUtils
import com.drasazo.veldafen.widget.FoldTextView
import java.text.SimpleDateFormat
import java.util.Locale

class AgreementRecordAdapter constructor(@LayoutRes layoutResId: Int, data: MutableList<AgreementRecordRespBean>) :
        BaseQuickAdapter<AgreementRecordRespBean, BaseViewHolder>(layoutResId, data) {

    private val yearMonthDayHhMmFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val yearMonthDayHhMmSsFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Receives the tapped attachment; while it is null, taps in the attachment grid do nothing.
     */
    var onPreviewListener: ((AgreementRecordRespBean.Attachment) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AgreementRecordRespBean) {
        val treatmentTimeTv = holder.getView<TextView>(R.id.treatment_time_tv)
        // Parses registerDate with the seconds pattern and rewrites it without seconds, so a time
        // of 14:30:45 shows as 14:30.
        treatmentTimeTv.text = DateUtils.convertDateFormat(item.registerDate,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm")
        val treatmentDoctorNameTv = holder.getView<TextView>(R.id.treatment_doctor_name_tv)
        treatmentDoctorNameTv.text = item.doctorName

        val agreementRemarkTv = holder.getView<FoldTextView>(R.id.agreement_remark_tv)
        // Rows are recycled, so the fold state left by a previous record is reset before the new
        // text is set.
        agreementRemarkTv.collapse()
        // A null or empty description hides the view instead of leaving a blank gap.
        if (TextUtils.isEmpty(item.fileDesc)) {
            agreementRemarkTv.visibility = View.GONE
        } else {
            agreementRemarkTv.visibility = View.VISIBLE
            agreementRemarkTv.text = item.fileDesc
        }

        val agreementRecordChildRv = holder.getView<RecyclerView>(R.id.agreement_record_child_rv)
        // A null attachment list becomes an empty one, so the row shows an empty grid.
        val attachmentList = item.attachmentList?.toMutableList() ?: ArrayList()
        val list: MutableList<AgreementRecordRespBean.Attachment> = attachmentList
        val agreementRecordChildAdapter = AgreementRecordChildAdapter(
                R.layout.item_agreement_record_child_layout, list)

        agreementRecordChildAdapter.setOnItemClickListener { adapter, _, position ->
            item.attachmentList?.let {
                // The position is checked against the record's own attachment list, so an index
                // outside it is ignored.
                if (position >= 0 && position < it.size) {
                    onPreviewListener?.invoke(it[position])
                }
            }
        }
        agreementRecordChildRv.adapter = agreementRecordChildAdapter
        // Each bind replaces both the child adapter and the layout manager with new instances.
        agreementRecordChildRv.layoutManager = GridLayoutManager(context, 3)
    }
}
