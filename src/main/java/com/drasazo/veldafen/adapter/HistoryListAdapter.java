/*
 * Renders medical record rows for a history list that can switch into a selection mode. convert
 * reads the shared selectMode flag to choose between a selection icon and a permission-gated edit
 * label. It then shows the reception time with the clinic, the doctor, the chief complaint, a
 * record-type tag and the first diagnosis. setSelectMode only stores the flag, so rows change on
 * their next bind.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.layoutpermission.PermissionBindingAdapters;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 历史记录列表-适配器
 */
public class HistoryListAdapter extends BaseQuickAdapter<MedicalRecordPageVo, BaseViewHolder> {

    /**
     * 是否选择模式/编辑模式
     */
    private boolean selectMode = false;

    public HistoryListAdapter(int layoutResId, @Nullable List<MedicalRecordPageVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MedicalRecordPageVo item) {
        ImageView ivSelect = helper.findView(R.id.history_select_iv);
        TextView tvClinicDate = helper.findView(R.id.history_clinic_and_date_tv);
        TextView tvRecordType = helper.findView(R.id.history_medical_setting_tv);
        TextView tvDoctor = helper.findView(R.id.history_doctor_tv);
        TextView tvEdit = helper.findView(R.id.history_edit_tv);
        TextView tvMainTreat = helper.findView(R.id.history_main_suit_tv);
        TextView tvDiagnose = helper.findView(R.id.history_diagnose_tv);

        // In selection mode the edit label is always hidden; otherwise PermissionBindingAdapters
        // decides its visibility from the record type.
        if (selectMode) {
            ivSelect.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        } else {
            ivSelect.setVisibility(View.GONE);
            PermissionBindingAdapters.setMedicalHistoryEditVisibility(tvEdit, item.getRecordType());
        }
        // The icon is set in both modes so a recycled row never shows another record's selection
        // state.
        ivSelect.setImageResource(item.isSelected() ? R.drawable.svg_select_green : R.drawable.svg_unselect);

        StringBuilder sb = new StringBuilder();
        // Drops the seconds from the reception time, so 14:05:33 becomes 14:05. The clinic short
        // name, if any, is then appended in full-width parentheses.
        sb.append(DateUtils.convertDateFormat(item.getReceptionTime(), "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm"));
        if (!TextUtils.isEmpty(item.getClinicShortName())) {
            sb.append("（").append(item.getClinicShortName()).append("）");
        }
        tvClinicDate.setText(sb.toString());
        tvDoctor.setText("主治医生：" + item.getDoctorPersonName());
        tvMainTreat.setText("主诉：" + item.getMainSuit());
        PatientInfoBindingAdapters.showRecordTypeTag(tvRecordType, item.getRecordType(), item.getRecordTypeShow());

        // Only the first diagnosis is shown; an empty list and an empty first content both show
        // "无" (none).
        if (ListUtils.isEmpty(item.getDiagnosis())) {
            tvDiagnose.setText("诊断：无");
        } else {
            tvDiagnose.setText("诊断：" + (TextUtils.isEmpty(item.getDiagnosis().get(0).getContent()) ?
                    "无" : item.getDiagnosis().get(0).getContent()));
        }

    }

    /**
     * Does not refresh the list; the caller must notify the adapter so visible rows rebind with
     * the new mode.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
