/*
 * Lists payment records, each showing its time, bill number, total and a status label with an
 * action text whose wording and colour depend on bill and refund status. The status choice needs
 * both getBillStatus and getRefundStatus, and each branch sets colour, action text, status text
 * and status background together, so recycled rows are fully overwritten.
 */
package com.drasazo.veldafen.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChargeRecordAdapter extends BaseQuickAdapter<ChargeRecordRespBean, BaseViewHolder> {
    public ChargeRecordAdapter(int layoutResId, @Nullable List<ChargeRecordRespBean> data) {
        super(layoutResId, data);
    }

    /**
     * The total uses Locale.CHINA, so it always has a dot decimal and two places: 128.5 shows
     * "总费用：¥128.50元".
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChargeRecordRespBean bean) {
        //时间
        holder.setText(R.id.charge_record_time,bean.getBizTime());
        //账单号
        holder.setText(R.id.bill_no,"账单编号：" + bean.getBillNo());

        //总费用
        holder.setText(R.id.total_bill,"总费用：\u00a5" + String.format(Locale.CHINA, "%.2f", bean.getTotalAmount()) + "元");

        //按钮功能
        if (bean.getBillStatus() != 0 && bean.getBillStatus() != 5) {
            // Reached only when billStatus is neither 0 nor 5, since those two fall to the unpaid
            // branch. A refundStatus of 2 wins over any bill status. Otherwise, a billStatus other
            // than 1 clears both texts. Only billStatus 1 with refundStatus not 2 reaches the "退费"
            // branch. Example: billStatus 1 and refundStatus 0 give "已缴费", while billStatus 3 and
            // refundStatus 0 give blank texts.
            if (bean.getRefundStatus() == 2 || bean.getBillStatus() != 1) {
                if (bean.getRefundStatus() == 2) {
                    // The refunded amount is appended as the getter returns it, without the
                    // two-decimal formatting the total gets.
                    holder.setTextColor(R.id.charge_function_tv, Color.parseColor("#FF4F28"));
                    //退费
                    holder.setText(R.id.charge_function_tv,"已退费：" + bean.getRefundedMoney());
                    //状态
                    holder.setText(R.id.charge_status_tv,"已退费");
                    //状态背景
                    holder.setBackgroundResource(R.id.charge_status_tv,R.drawable.shape_charge_status_refund);
                } else {
                    // Both texts become empty, but the refund background is still set on the
                    // status view.
                    holder.setTextColor(R.id.charge_function_tv, ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
                    //按钮文字
                    holder.setText(R.id.charge_function_tv,"");
                    //状态
                    holder.setText(R.id.charge_status_tv,"");
                    //状态背景
                    holder.setBackgroundResource(R.id.charge_status_tv,R.drawable.shape_charge_status_refund);

                }
            } else {
                // A paid, unrefunded bill offers the refund action in red and shows the paid
                // status background.
                holder.setTextColor(R.id.charge_function_tv, Color.parseColor("#FF4F28"));
                //退费
                holder.setText(R.id.charge_function_tv,"退费");
                //状态
                holder.setText(R.id.charge_status_tv,"已缴费");
                //状态背景
                holder.setBackgroundResource(R.id.charge_status_tv,R.drawable.shape_charge_status_paid);
            }
        } else {
            // billStatus 0 or 5 both land here, showing "缴费" in the primary colour with the unpaid
            // status.
            holder.setTextColor(R.id.charge_function_tv, ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
            //缴费
            holder.setText(R.id.charge_function_tv,"缴费");
            //状态
            holder.setText(R.id.charge_status_tv,"待缴费");
            //状态背景
            holder.setBackgroundResource(R.id.charge_status_tv,R.drawable.shape_charge_status_unpaid);
        }

    }
}
