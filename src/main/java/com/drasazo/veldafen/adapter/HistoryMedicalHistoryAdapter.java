/*
 * Lists past medical records as two lines: the record's creation time exactly as received, and the
 * attending doctor's name behind a "医生：" (doctor) prefix.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @ClassName HistoryMedicalHistoryAdapter
 * @Description 历史病历列表-适配器
 */
public class HistoryMedicalHistoryAdapter extends BaseQuickAdapter<MedicalRecordPageVo, BaseViewHolder> {

    public HistoryMedicalHistoryAdapter(int layoutResId, @Nullable List<MedicalRecordPageVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MedicalRecordPageVo item) {
        TextView tvDate = helper.findView(R.id.history_date_tv);
        TextView tvDoctor = helper.findView(R.id.history_doctor_tv);

        // createTime is set unchanged, so the row shows whatever format the bean holds.
        tvDate.setText(item.getCreateTime());
        tvDoctor.setText("医生：" + item.getDoctorPersonName());
    }
}
