/*
 * Binds each MedicalInfoRespBean in the adapter's list to one row, showing its selection state,
 * arrival time, record completeness and image count.
 */
package com.drasazo.veldafen.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalInfoRespBean;

import java.util.List;
import java.util.Locale;

public class RecordShareAdapter extends BaseQuickAdapter<MedicalInfoRespBean, BaseViewHolder> {

    public RecordShareAdapter(int layoutResId, @Nullable List<MedicalInfoRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MedicalInfoRespBean item) {
        // The icon is recomputed from isSelected on every bind, so a changed flag shows only once
        // the adapter is notified that the row changed.
        holder.setImageResource(R.id.record_share_item_select_iv, item.isSelected() ? R.drawable.svg_select_green : R.drawable.svg_unselect);
        holder.setText(R.id.record_share_item_date_tv, item.getArriveTime());
        // Label and color both follow isMedicalRecordStatus: true gives the "record complete" text
        // in one color, false the "incomplete" text in another.
        holder.setText(R.id.record_share_item_status_tv, item.isMedicalRecordStatus() ? "病历完善" : "病历不完善");
        holder.setTextColor(R.id.record_share_item_status_tv, Color.parseColor(item.isMedicalRecordStatus() ? "#31D09F" : "#FF4F28"));
        holder.setText(R.id.record_share_item_description_tv, String.format(Locale.CHINA, "影像图片：%d张", item.getImageCount()));
    }
}
