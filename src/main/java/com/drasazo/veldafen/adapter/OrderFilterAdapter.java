/*
 * Renders each OrderFilterTypeBean as a label in choose_doctor_tv, styled by the bean's selected
 * flag. A selected item gets white text on the primary rounded background, and any other item gets
 * black text on the gray one.
 */
package com.drasazo.veldafen.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.OrderFilterTypeBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderFilterAdapter extends BaseQuickAdapter<OrderFilterTypeBean, BaseViewHolder> {

    public OrderFilterAdapter(int layoutResId, @Nullable List<OrderFilterTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderFilterTypeBean item) {
        // The label text comes from getShowTypeName. Both branches below set the text colour and
        // the background, so a recycled row never keeps the style of the item it showed before.
        helper.setText(R.id.choose_doctor_tv, item.getShowTypeName());
        //item选中的背景
        if (item.isSelected()) {
            helper.setTextColor(R.id.choose_doctor_tv, ContextCompat.getColor(getContext(), R.color.global_white));
            helper.setBackgroundResource(R.id.choose_doctor_tv, R.drawable.shape_primary_bg_20dp_radius);
        } else {
            helper.setBackgroundResource(R.id.choose_doctor_tv, R.drawable.shape_gray_bg_20dp_radius);
            helper.setTextColor(R.id.choose_doctor_tv, ContextCompat.getColor(getContext(), R.color.global_black));
        }


    }
}
