/*
 * Shows the charge items of one payment record, one row per DisposalDetailDTO, as labelled rows
 * built from HorizontalItemLayout. Each bound row writes nine summaries: item name, unit price,
 * quantity, discount, final amount, parent type, doctor, nurse and assistant doctor.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.widget.HorizontalItemLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 缴费详情收费项目适配器
 */
public class ChargeDetailAdapter extends BaseQuickAdapter<ChargeRecordRespBean.DisposalDetailDTO, BaseViewHolder> {
    /**
     * The layout passed in must contain all nine HorizontalItemLayout ids that convert looks up.
     */
    public ChargeDetailAdapter(int layoutResId, @Nullable List<ChargeRecordRespBean.DisposalDetailDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Sets every summary on each bind, so a recycled row never keeps text from an earlier item.
     * Money uses two decimals plus "元": a price of 12.5 shows "12.50元". String.format has no
     * locale here, so the decimal separator follows the device's default locale. The quantity is
     * the number followed directly by the unit: num 2 with unit "颗" gives "2颗". The discount ratio
     * string is shown as it is, and becomes "无" when empty or null. Names are passed through
     * unchanged.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChargeRecordRespBean.DisposalDetailDTO bean) {

        // All nine views are looked up on each bind before any text is set.
        HorizontalItemLayout chargeProjectItem = holder.getView(R.id.charge_project_item);
        HorizontalItemLayout chargePriceItem = holder.getView(R.id.charge_price_item);
        HorizontalItemLayout chargeCountItem = holder.getView(R.id.charge_count_item);
        HorizontalItemLayout chargeDiscountItem = holder.getView(R.id.charge_discount_item);
        HorizontalItemLayout chargeAmountItem = holder.getView(R.id.charge_amount_item);
        HorizontalItemLayout chargeTypeItem = holder.getView(R.id.charge_type_item);
        HorizontalItemLayout chargeDoctorItem = holder.getView(R.id.charge_doctor_item);
        HorizontalItemLayout chargeNurseItem = holder.getView(R.id.charge_nurse_item);
        HorizontalItemLayout chargeAssistantDoctorItem = holder.getView(R.id.charge_assistant_doctor_item);

        //项目
        chargeProjectItem.setSummary(bean.getDisposalName());
        //原价
        chargePriceItem.setSummary(String.format("%.2f", bean.getPrice()) + "元");
        //数量
        chargeCountItem.setSummary(String.valueOf(bean.getNum()) + bean.getUnit());
        //折扣
        chargeDiscountItem.setSummary(TextUtils.isEmpty(bean.getFinalDiscountRatio()) ? "无" : bean.getFinalDiscountRatio());
        //总价
        chargeAmountItem.setSummary(String.format("%.2f", bean.getFinalPrice()) + "元");
        //类型
        chargeTypeItem.setSummary(bean.getParentName());
        //医生
        chargeDoctorItem.setSummary(bean.getDoctorName());
        //护士
        chargeNurseItem.setSummary(bean.getNurseName());
        // 助理医生
        chargeAssistantDoctorItem.setSummary(bean.getAssistantName());

    }
}
