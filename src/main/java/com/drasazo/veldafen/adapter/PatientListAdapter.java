/*
 * Lists patients with avatar, name, up to three colored tags and a gender, phone and doctor line,
 * plus an action icon shown only when showAction is true. convert clears all three tag views
 * before filling them, so a recycled row never keeps another patient's tags. showAction is read on
 * every bind, so a change made through setShowAction shows on rows as they are next bound.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientListRespBean;
import com.drasazo.veldafen.bean.PatientTagRespBean;
import app.constants.ClinicDisplayUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ListUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PatientListAdapter extends BaseQuickAdapter<PatientListRespBean.HisPatientListVosDTO, BaseViewHolder> {

    /**
     * Stays true unless the three-argument constructor or setShowAction changes it.
     */
    private boolean showAction = true;

    public PatientListAdapter(int layoutResId, @Nullable List<PatientListRespBean.HisPatientListVosDTO> data) {
        super(layoutResId, data);
    }

    public PatientListAdapter(int layoutResId, @Nullable List<PatientListRespBean.HisPatientListVosDTO> data, boolean showAction) {
        super(layoutResId, data);
        this.showAction = showAction;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PatientListRespBean.HisPatientListVosDTO item) {
        holder.findView(R.id.patient_action_iv).setVisibility(showAction ? View.VISIBLE : View.GONE);
        ImageView avatarImg = holder.findView(R.id.patient_avatar_iv);
        TextView nameTv = holder.findView(R.id.patient_name_tv);
        TextView tag1Tv = holder.findView(R.id.patient_tag1_tv);
        TextView tag2Tv = holder.findView(R.id.patient_tag2_tv);
        TextView tag3Tv = holder.findView(R.id.patient_tag3_tv);
        TextView infoTv = holder.findView(R.id.patient_info_tv);
        // The int derived from sex and age is handed to ImageUtil.loadImage together with the
        // stored image id and URL.
        int genderAndAge = ClinicDisplayUtils.getPatientAvatar(item.getSex(), item.getAge());
        ImageUtil.loadImage(getContext(), avatarImg, item.getOssId(), item.getPictureUrl(),genderAndAge);
        nameTv.setText(item.getPatientName());
        // Text and background of all three tags are reset first, so a patient with fewer than
        // three tags leaves the remaining views blank.
        tag1Tv.setText("");
        tag1Tv.setBackground(null);
        tag2Tv.setText("");
        tag2Tv.setBackground(null);
        tag3Tv.setText("");
        tag3Tv.setBackground(null);
        if (ListUtils.isEmpty(item.getPatientTagVoList()) == false) {
            // Only indexes 0 to 2 are drawn, e.g. five tags fill all three views and the last two
            // are skipped.
            for (int i = 0; i < item.getPatientTagVoList().size(); i++) {
                PatientTagRespBean.PatientTagVoList subTag = item.getPatientTagVoList().get(i);
                if (i == 0) {
                    UiUtil.applyTagStyleHex(getContext(), tag1Tv, subTag.getTagName(), subTag.getFontColor(), subTag.getCtColorName());
                } else if (i == 1) {
                    UiUtil.applyTagStyleHex(getContext(), tag2Tv, subTag.getTagName(), subTag.getFontColor(), subTag.getCtColorName());
                } else if (i == 2) {
                    UiUtil.applyTagStyleHex(getContext(), tag3Tv, subTag.getTagName(), subTag.getFontColor(), subTag.getCtColorName());
                }
            }
        }


        // Phone and doctor are each added after " | " only when non-empty. E.g. with no phone the
        // line is gender | doctor, and with neither it is just the gender text.
        infoTv.setText(ClinicDisplayUtils.getGenderText(item.getSex()) + (TextUtils.isEmpty(item.getPhone()) ? "" : " | " + item.getPhone()) + (TextUtils.isEmpty(item.getDoctorName()) ? "" : " | " + item.getDoctorName()));
    }


    public boolean getShowAction() {
        return showAction;
    }

    /**
     * Rows already on screen keep their icon until they are bound again, e.g. after
     * notifyDataSetChanged.
     */
    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }
}
