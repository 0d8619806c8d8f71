/*
 * Renders each staff position as a rounded chip showing the position name, highlighted when the
 * item is selected.
 */
package com.drasazo.veldafen.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.StaffClassificationRespBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChooseStaffClassificationAdapter extends BaseQuickAdapter<StaffClassificationRespBean, BaseViewHolder> {
    public ChooseStaffClassificationAdapter(int layoutResId, @Nullable List<StaffClassificationRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StaffClassificationRespBean item) {
        holder.setText(R.id.choose_staff_classification_tv, item.getPositionName());

        // Each branch sets both text colour and background, so a recycled chip cannot carry over
        // the earlier item's state: selected is white text on a primary 20dp-radius shape,
        // unselected is black on a grey one.
        if (item.isSelected()) {
            holder.setTextColor(R.id.choose_staff_classification_tv, ContextCompat.getColor(getContext(), R.color.global_white));
            holder.setBackgroundResource(R.id.choose_staff_classification_tv, R.drawable.shape_primary_bg_20dp_radius);
        } else {
            holder.setBackgroundResource(R.id.choose_staff_classification_tv, R.drawable.shape_gray_bg_20dp_radius);
            holder.setTextColor(R.id.choose_staff_classification_tv, ContextCompat.getColor(getContext(), R.color.global_black));
        }
    }
}
