/*
 * Lists staff as pill-shaped name tags for choosing a doctor, and draws the selected one in the
 * primary style. Selection is read from each StaffInfoRespBean's selected flag, so a caller
 * changes the flags and refreshes the adapter.
 */
package com.drasazo.veldafen.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.StaffInfoRespBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChooseDoctorAdapter extends BaseQuickAdapter<StaffInfoRespBean, BaseViewHolder> {

    public ChooseDoctorAdapter(int layoutResId, @Nullable List<StaffInfoRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StaffInfoRespBean bean) {
        holder.setText(R.id.choose_doctor_tv, bean.getPersonName());
        // Both branches set the text colour and the background, so recycled tags always match
        // their current bean. Selected tags use white text on the primary 20dp-radius shape, and
        // others use black text on the gray one.
        if (bean.isSelected()) {
            holder.setTextColor(R.id.choose_doctor_tv, ContextCompat.getColor(getContext(), R.color.global_white));
            holder.setBackgroundResource(R.id.choose_doctor_tv, R.drawable.shape_primary_bg_20dp_radius);
        } else {
            holder.setBackgroundResource(R.id.choose_doctor_tv, R.drawable.shape_gray_bg_20dp_radius);
            holder.setTextColor(R.id.choose_doctor_tv, ContextCompat.getColor(getContext(), R.color.global_black));

        }
    }
}
