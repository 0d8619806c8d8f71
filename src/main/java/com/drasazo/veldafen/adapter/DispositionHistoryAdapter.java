/*
 * Shows past treatment records as rows with the creation time and the treating doctor. It reuses
 * the treatment list's row views, but the status label and the charging view are always hidden.
 */
package com.drasazo.veldafen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DispositionHistoryAdapter extends BaseQuickAdapter<DisposalVo, BaseViewHolder> {


    public DispositionHistoryAdapter(int layoutResId, @Nullable List<DisposalVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DisposalVo item) {
        TextView medicalDispositionTime = helper.findView(R.id.medical_disposition_time);
        TextView medicalDispositionStatus = helper.findView(R.id.medical_disposition_status);
        TextView medicalDispositionClinic = helper.findView(R.id.medical_disposition_clinic);
        TextView medicalDispositionCharging = helper.findView(R.id.medical_disposition_charging);
        medicalDispositionTime.setText(item.getCreateTime());
        // The doctor name is prefixed with 就诊医生 (treating doctor).
        medicalDispositionClinic.setText("就诊医生：" + item.getDoctorName());
        // Both views are set to GONE on every bind, so no recycled row can show them.
        medicalDispositionStatus.setVisibility(View.GONE);
        medicalDispositionCharging.setVisibility(View.GONE);
    }
}
