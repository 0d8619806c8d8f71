/*
 * Shows a patient's disposal items, one card per PatientDisposal: a ToothView of the affected
 * teeth above labelled rows for item, price, quantity, amount, discount and staff. Every field is
 * written on each bind, so recycled cards never keep old values.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.widget.HorizontalItemLayout;
import com.drasazo.veldafen.widget.ToothView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DispositionDetailAdapter extends BaseQuickAdapter<DisposalVo.PatientDisposal, BaseViewHolder> {

    public DispositionDetailAdapter(int layoutResId, @Nullable List<DisposalVo.PatientDisposal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, DisposalVo.PatientDisposal disposalVo) {
        // findView is used for all ten views, and each is used without a null check, so the layout
        // must contain every id.
        ToothView dispositionDetailToothView = holder.findView(R.id.disposition_detail_tooth_view);
        HorizontalItemLayout dispositionDetailProjectItem = holder.findView(R.id.disposition_detail_project);
        HorizontalItemLayout dispositionDetailPriceItem = holder.findView(R.id.disposition_detail_price);
        HorizontalItemLayout dispositionDetailCountItem = holder.findView(R.id.disposition_detail_count);
        HorizontalItemLayout dispositionDetailAmountItem = holder.findView(R.id.disposition_detail_amount);
        HorizontalItemLayout dispositionDetailDiscountItem = holder.findView(R.id.disposition_detail_discount);
        HorizontalItemLayout dispositionDetailDoctorItem = holder.findView(R.id.disposition_detail_doctor);
        HorizontalItemLayout dispositionDetailNurseItem = holder.findView(R.id.disposition_detail_nurse);
        HorizontalItemLayout dispositionDetailAssistantDoctorItem = holder.findView(R.id.disposition_detail_assistant_doctor);

        // The tooth diagram is fed the item's tooth list and draws whatever that list holds.
        dispositionDetailToothView.setToothList(disposalVo.getToothBitDto());
        dispositionDetailProjectItem.setSummary(disposalVo.getDisposalName());
        // The price and the final amount use two decimals in the default locale, so 30 shows
        // "30.00元".
        dispositionDetailPriceItem.setSummary(String.format("%.2f", disposalVo.getPrice()) + "元");
        dispositionDetailCountItem.setSummary(String.valueOf(disposalVo.getNum()) + disposalVo.getUnit());
        dispositionDetailAmountItem.setSummary(String.format("%.2f", disposalVo.getFinalPrice()) + "元");
        // The discount here is a number printed with one decimal plus "折", so 8.5 shows "8.5折".
        // This differs from ChargeDetailAdapter, which shows a ratio string as it is.
        dispositionDetailDiscountItem.setSummary(String.format("%.1f", disposalVo.getCtDiscountRatio()) + "折");
        // An empty or null doctor, nurse or assistant name is replaced by "无" instead of a blank
        // row.
        dispositionDetailDoctorItem.setSummary(TextUtils.isEmpty(disposalVo.getDoctorName()) ? "无" : disposalVo.getDoctorName());
        dispositionDetailNurseItem.setSummary(TextUtils.isEmpty(disposalVo.getNurseName()) ? "无" : disposalVo.getNurseName());
        dispositionDetailAssistantDoctorItem.setSummary(TextUtils.isEmpty(disposalVo.getAssistantName()) ? "无" : disposalVo.getAssistantName());
    }
}
