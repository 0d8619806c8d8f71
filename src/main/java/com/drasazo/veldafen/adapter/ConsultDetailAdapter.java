/*
 * Renders consultation records, one card per Consult, with the active time, consultant name and a
 * stack of VerticalItemLayout sections for complaint, symptoms, histories, habits, diagnosis and
 * advice. Most sections pass the Consult getter straight through. Brushing and smoking are built
 * from numeric strings with units attached only when present.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.widget.VerticalItemLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConsultDetailAdapter extends BaseQuickAdapter<Consult, BaseViewHolder> {

    public ConsultDetailAdapter(int layoutResId, @Nullable List<Consult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Consult item) {
        // The row layout must contain every id below, because each looked-up view is used without
        // a null check.
        TextView clinicTv = holder.findView(R.id.consult_detail_clinic_tv);
        TextView nameTv = holder.findView(R.id.consult_detail_name_tv);
        VerticalItemLayout mainSuitVerticalItemLayout = holder.findView(R.id.consult_detail_main_suit);
        VerticalItemLayout symptomVerticalItemLayout = holder.findView(R.id.consult_detail_symptom);
        VerticalItemLayout currentPresentIllnessVerticalItemLayout = holder.findView(R.id.consult_detail_current_present_illness);
        VerticalItemLayout historyPresentIllnessVerticalItemLayout = holder.findView(R.id.consult_detail_history_present_illness);
        VerticalItemLayout allergicHistoryVerticalItemLayout = holder.findView(R.id.consult_detail_allergic_history);
        VerticalItemLayout familyHistoryVerticalItemLayout = holder.findView(R.id.consult_detail_family_history);
        VerticalItemLayout teethHygieneVerticalItemLayout = holder.findView(R.id.consult_detail_teeth_clean_habits);
        VerticalItemLayout clinicExperienceVerticalItemLayout = holder.findView(R.id.consult_detail_clinic_experience);
        VerticalItemLayout brushingFrequencyItemLayout = holder.findView(R.id.consult_detail_brushing_frequency);
        VerticalItemLayout smokeItemLayout = holder.findView(R.id.consult_detail_smoke_frequency);
        VerticalItemLayout preliminaryDiagnosisVerticalItemLayout = holder.findView(R.id.consult_detail_preliminary_diagnosis);
        VerticalItemLayout suggestVerticalItemLayout = holder.findView(R.id.consult_detail_suggest);

        // The header shows the consult's active time, and the consultant name follows a fixed
        // prefix.
        clinicTv.setText(item.getActiveTime());
        nameTv.setText("咨询师：" + item.getConsultantName());
        // These sections show the stored text as is, with no fallback for empty values.
        mainSuitVerticalItemLayout.setSummary(item.getMainSuit());
        symptomVerticalItemLayout.setSummary(item.getSymptom());
        currentPresentIllnessVerticalItemLayout.setSummary(item.getCurrentPresentIllness());
        historyPresentIllnessVerticalItemLayout.setSummary(item.getHistoryPresentIllness());
        allergicHistoryVerticalItemLayout.setSummary(item.getAllergicHistory());
        familyHistoryVerticalItemLayout.setSummary(item.getFamilyHistory());
        teethHygieneVerticalItemLayout.setSummary(item.getTeethCleaningHabits());
        clinicExperienceVerticalItemLayout.setSummary(item.getClinicExperience());
        // The text is built in two parts, each added only when its source is non-empty. Frequency
        // "2" and duration "3" give "2次/天，3分钟/次". An empty frequency with duration "3" gives
        // "，3分钟/次". Both empty give "".
        String brushingFrequency = TextUtils.isEmpty(item.getBrushingFrequency()) ? "" : item.getBrushingFrequency() + "次/天";
        brushingFrequency += TextUtils.isEmpty(item.getDuration()) ? "" : ("，" + item.getDuration() + "分钟/次");
        brushingFrequencyItemLayout.setSummary(brushingFrequency);
        // A smoke count of "1" shows "1包/天", and an empty or null count shows nothing.
        smokeItemLayout.setSummary(TextUtils.isEmpty(item.getSmokeNumDay()) ? "" : item.getSmokeNumDay() + "包/天");
        preliminaryDiagnosisVerticalItemLayout.setSummary(item.getPreliminaryDiagnosis());
        suggestVerticalItemLayout.setSummary(item.getSuggest());
    }
}
