/*
 * Shows each treatment record's creation time, a colored status label and its clinic name. The
 * charging view appears only for an in-treatment record that has sub-disposals.
 */
package com.drasazo.veldafen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.util.ListUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * <pre>
 *     desc   : 诊疗记录列表的Adapter
 * </pre>
 */
public class DispositionListAdapter extends BaseQuickAdapter<DisposalVo, BaseViewHolder> {


    public DispositionListAdapter(int layoutResId, @Nullable List<DisposalVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DisposalVo item) {
        TextView medicalDispositionTime = helper.findView(R.id.medical_disposition_time);
        TextView medicalDispositionStatus = helper.findView(R.id.medical_disposition_status);
        TextView medicalDispositionClinic = helper.findView(R.id.medical_disposition_clinic);
        TextView medicalDispositionCharging = helper.findView(R.id.medical_disposition_charging);
        medicalDispositionTime.setText(item.getCreateTime());
        //0: 治疗中 1:待缴费 2:已完成
        if (item.getDisposalStatus() == 0) {
            medicalDispositionStatus.setText("治疗中");
            // Each known status sets both text and background, so a recycled row never keeps the
            // previous record's color.
            medicalDispositionStatus.setBackground(getContext().getDrawable(R.drawable.shape_blue_bg_4_radius));
            // For status 0, the charging view is VISIBLE only when ListUtils reports the disposal
            // list non-empty. Otherwise it is GONE and takes no space.
            medicalDispositionCharging.setVisibility(ListUtils.isEmpty(item.getHisPatientDisposalDtoList()) ? View.GONE : View.VISIBLE);
        } else if (item.getDisposalStatus() == 1) {
            medicalDispositionStatus.setText("待缴费");
            medicalDispositionStatus.setBackground(getContext().getDrawable(R.drawable.shape_red_bg_4_radius));
            // The other statuses use INVISIBLE, which keeps the view's space, so the row layout
            // does not shift.
            medicalDispositionCharging.setVisibility(View.INVISIBLE);
        } else if (item.getDisposalStatus() == 2) {
            medicalDispositionStatus.setText("已完成");
            medicalDispositionStatus.setBackground(getContext().getDrawable(R.drawable.shape_green_bg_4_radius));
            medicalDispositionCharging.setVisibility(View.INVISIBLE);
        } else {
            // A status outside 0 to 2 hides the label entirely.
            medicalDispositionStatus.setVisibility(View.GONE);
            medicalDispositionCharging.setVisibility(View.INVISIBLE);
        }
        medicalDispositionClinic.setText("就诊诊所：" + item.getClinicName());
    }
}
