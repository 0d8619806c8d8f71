/*
 * Lists patients with avatar, name, visit setting, visit status and a gender, phone and doctor
 * line. The row's action icon shows only when showAction is true.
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
import com.drasazo.veldafen.bean.PatientBean;
import app.constants.ClinicDisplayUtils;
import com.drasazo.veldafen.util.ImageUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PatientTodayAdapter extends BaseQuickAdapter<PatientBean, BaseViewHolder> {

    /**
     * Stays true unless the three-argument constructor or setShowAction changes it.
     */
    private boolean showAction = true;

    public PatientTodayAdapter(int layoutResId, @Nullable List<PatientBean> data) {
        super(layoutResId, data);
    }

    public PatientTodayAdapter(int layoutResId, @Nullable List<PatientBean> data, boolean showAction) {
        super(layoutResId, data);
        this.showAction = showAction;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PatientBean item) {
        // showAction is read on every bind, so setShowAction applies to rows as they are next
        // bound.
        helper.findView(R.id.patient_action_iv).setVisibility(showAction ? View.VISIBLE : View.GONE);
        ImageView avatarImg = helper.findView(R.id.patient_avatar_iv);
        TextView nameTv = helper.findView(R.id.patient_name_tv);
        TextView settingTypeTv = helper.findView(R.id.patient_medical_setting_Type_tv);
        TextView statusTv = helper.findView(R.id.patient_state_tv);
        TextView infoTv = helper.findView(R.id.patient_info_tv);
        // The int derived from sex and age goes to ImageUtil.loadImage along with the image id and
        // URL.
        int genderAndAge = ClinicDisplayUtils.getPatientAvatar(item.getSex(), item.getAge());
        ImageUtil.loadImage(getContext(), avatarImg, item.getOssId(), item.getPictureUrl(),genderAndAge);
        nameTv.setText(item.getPatientName());
        settingTypeTv.setText(item.getMedicalSettingName());
        // The status code is turned into display text by ClinicDisplayUtils.getVisitStatusText.
        statusTv.setText(ClinicDisplayUtils.getVisitStatusText(item.getPatientStatus()));
        // Phone and doctor are each added after " | " only when non-empty, e.g. with no phone the
        // line is gender | doctor, and with neither it is the gender text alone.
        infoTv.setText(ClinicDisplayUtils.getGenderText(item.getSex()) + (TextUtils.isEmpty(item.getPhone()) ? "" : " | " + item.getPhone()) + (TextUtils.isEmpty(item.getDoctorName()) ? "" : " | " + item.getDoctorName()));
    }


    public boolean getShowAction() {
        return showAction;
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }
}
