/*
 * Binds patient rows for communication case types: an avatar loaded from an image id or picture
 * URL with a placeholder picked from sex and age, the patient name, and one info line built from
 * gender, age and category.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean;
import com.drasazo.veldafen.util.ImageUtil;

import java.util.List;

import app.constants.ClinicDisplayUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommunicationCaseTypeAdapter extends BaseQuickAdapter<CommunicationCaseTypeRespBean, BaseViewHolder> {
    public CommunicationCaseTypeAdapter(int layoutResId, @Nullable List<CommunicationCaseTypeRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunicationCaseTypeRespBean item) {
        ImageView patientAvatarIv = helper.getView(R.id.patient_avatar_iv);
        TextView patientNameTv = helper.getView(R.id.patient_name_tv);
        TextView patientInfoTv = helper.getView(R.id.patient_info_tv);
        // The placeholder depends on both sex and age, so a row without a picture still gets an
        // avatar matched to the patient.
        int placeholder = ClinicDisplayUtils.getPatientAvatar(item.getSex(), item.getAge());
        ImageUtil.loadImage(getContext(), patientAvatarIv, item.getOssId(),
                item.getPictureUrl(), placeholder);

        patientNameTv.setText(item.getPatientName());
        String sex;
        String patientAge;//病人年龄
        // A null age becomes an empty string instead of "null岁"; an age of 45 becomes "45岁".
        patientAge = item.getAge() == null ? "" : item.getAge() + "岁";
        sex = ClinicDisplayUtils.getGenderText(item.getSex());
        // Gender text, age text and category name are passed in that order to build the single
        // info line.
        String patientInfo = ClinicDisplayUtils.joinNonEmpty(sex, patientAge, item.getCategoryName());
        patientInfoTv.setText(patientInfo);
    }
}
