/*
 * Lists doctor reception times as selectable cells, reformatting each time for display and
 * highlighting the one equal to a stored selection.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FindListByConditionRespBean;
import com.drasazo.veldafen.util.DateUtils;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SeeDoctorTimeAdapter extends BaseQuickAdapter<FindListByConditionRespBean, BaseViewHolder> {

    private String selectedTime;

    public SeeDoctorTimeAdapter(int layoutResId, @Nullable List<FindListByConditionRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FindListByConditionRespBean item) {
        holder.setText(R.id.see_doctor_time_tv, DateUtils.convertDateFormat(item.getReceptionTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
        // The match compares the raw receptionTime strings, so selectedTime must use the
        // unconverted seconds format; TextUtils.equals also treats two nulls as equal.
        holder.setBackgroundResource(R.id.see_doctor_time_tv, TextUtils.equals(selectedTime,item.getReceptionTime()) ? R.drawable.shape_white_bg_8dp_radius_primary_stroke :
                R.drawable.shape_white_bg_8dp_radius);

    }

    /**
     * Only stores the value; rows already on screen keep their background until the caller
     * notifies the adapter and they rebind.
     */
    public void setSelectedTime(String selectedTime) {
        this.selectedTime = selectedTime;
    }
}
