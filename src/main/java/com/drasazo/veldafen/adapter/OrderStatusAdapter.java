/*
 * Binds each AppointmentStatusRespBean to a label showing its status name, using the same selected
 * and unselected styling as the order filter list. Selection is read from the bean on every bind,
 * so a refresh of the list is what moves the highlight.
 */
package com.drasazo.veldafen.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.AppointmentStatusRespBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 预约状态适配器
 */
public class OrderStatusAdapter extends BaseQuickAdapter<AppointmentStatusRespBean, BaseViewHolder> {
    public OrderStatusAdapter(int layoutResId, @Nullable List<AppointmentStatusRespBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppointmentStatusRespBean item) {
        helper.setText(R.id.choose_doctor_tv, item.getStatusName());
        // Each branch sets both the colour and the background, so rebinding a recycled row fully
        // replaces the previous item's look: white on primary when selected, black on gray
        // otherwise.
        if (item.isSelected()) {
            helper.setTextColor(R.id.choose_doctor_tv, ContextCompat.getColor(getContext(), R.color.global_white));
            helper.setBackgroundResource(R.id.choose_doctor_tv, R.drawable.shape_primary_bg_20dp_radius);
        } else {
            helper.setBackgroundResource(R.id.choose_doctor_tv, R.drawable.shape_gray_bg_20dp_radius);
            helper.setTextColor(R.id.choose_doctor_tv, ContextCompat.getColor(getContext(), R.color.global_black));
        }

    }
}
