/*
 * Shows a list of charge disposal details, one row each, where each row holds a scroll view and a
 * layout that is filled with text views at bind time. Each row gets one text view per entry of
 * projectNameList, and formatFieldValue picks the text for each entry from the row's detail.
 * Scroll changes in any row's scroll view go to the single scrollListener. Each scroll view also
 * gets a fixed tag so other code can find it.
 */
package com.drasazo.veldafen.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.ChargeRecordRespBean
import com.drasazo.veldafen.databinding.ItemChargeMoreDetailLayoutBinding
import com.drasazo.veldafen.util.UiUtil
import java.util.Locale

class ChargeMoreDetailAdapter(
    private val context: Context,
    private val showData: List<ChargeRecordRespBean.DisposalDetailDTO>,
    private val projectNameList: Array<String>
) : RecyclerView.Adapter<ChargeMoreDetailAdapter.ChargeMoreDetailViewHolder>() {

    /**
     * Read when each scroll event fires, so setting it after rows exist still takes effect; null
     * drops the events.
     */
    var scrollListener: ((scrollX: Int, scrollY: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return showData.size
    }

    override fun onBindViewHolder(holder: ChargeMoreDetailViewHolder, position: Int) {
        holder.bindDetails(context, showData[position], projectNameList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeMoreDetailViewHolder {
        val binding = ItemChargeMoreDetailLayoutBinding.inflate(LayoutInflater.from(context))
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, scrollX: Int, scrollY: Int, _: Int, _: Int ->
            scrollListener?.invoke(scrollX, scrollY)
        }
        // Tags the scroll view so code holding a row's view can find it with the shared constant.
        binding.scrollView.tag = CHILD_NEST_SCROLL_VIEW_TAG
        val view = binding.root
        return ChargeMoreDetailViewHolder(binding, view)
    }

    class ChargeMoreDetailViewHolder(
        val binding: ItemChargeMoreDetailLayoutBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        // Maps a field label to the display value taken from the disposal detail
        private fun formatFieldValue(
            name: String,
            dto: ChargeRecordRespBean.DisposalDetailDTO
        ): String {
            // Labels must match these branch strings exactly, including the colon and the trailing
            // space; any other label gives an empty string. Amounts use two decimals, so a
            // finalPrice of 12.5 shows as "12.50元". Nullable fields that are null show as empty
            // text.
            return when (name) {
                "应收金额: " -> String.format(Locale.CHINA, "%.2f", dto.finalPrice) + "元"
                "数量: " -> dto.num?.toString() ?: ""
                "单价: " -> dto.price?.toString() ?: ""
                "项目折扣: " -> dto.discount ?: ""
                "欠费金额: " -> String.format(Locale.CHINA, "%.2f", dto.arrearagePrice) + "元"
                "退费金额: " -> String.format(Locale.CHINA, "%.2f", dto.refundedAmount) + "元"
                "实收金额: " -> String.format(Locale.CHINA, "%.2f", dto.receivedPrice) + "元"
                "减免金额: " -> String.format(Locale.CHINA, "%.2f", dto.relief) + "元"
                "小计: " -> String.format(Locale.CHINA, "%.2f", dto.totalPrice) + "元"
                "费用类型: " -> dto.parentName ?: ""
                "处置项目: " -> dto.disposalName ?: ""
                "整单折扣: " -> dto.wholeDiscount ?: ""
                "折扣金额: " -> String.format(Locale.CHINA, "%.2f", dto.deratePrice) + "元"
                "咨询师: " -> dto.consultName ?: ""
                "医助: " -> dto.assistantName ?: ""
                "医生: " -> dto.doctorName ?: ""
                "护士: " -> dto.nurseName ?: ""
                else -> ""
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindDetails(
            context: Context, disposalDetailDTO: ChargeRecordRespBean.DisposalDetailDTO,
            projectNameList: Array<String>
        ) {
            // Holders are reused, so the old text views are cleared first; without this each
            // rebind would add more rows.
            binding.detailLayout.removeAllViews()
            // Text views follow the order of projectNameList, and an empty array leaves the row
            // blank.
            projectNameList.forEach { fieldName ->
                val contextThemeWrapper = ContextThemeWrapper(
                    context,
                    R.style.style_more_charge_detail_tv
                )
                val textView = TextView(contextThemeWrapper)
                textView.text = formatFieldValue(fieldName, disposalDetailDTO)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Converts an 8dp gap to pixels for the device.
                params.topMargin = UiUtil.dpToPx(context, 8f)
                binding.detailLayout.addView(textView, params)
            }
        }
    }

    companion object{
        const val CHILD_NEST_SCROLL_VIEW_TAG = "child_nest_scroll_view_tag"
    }
}
