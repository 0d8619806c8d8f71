/*
 * Binds each PatientSearchRespBean to a row with a circular avatar loaded by Glide from the
 * picture URL, the patient name, and a summary of gender, phone and doctor name. The fallback
 * avatar depends on sex and age.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientSearchRespBean;

import app.constants.ClinicDisplayUtils;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatientSearchListAdapter extends BaseQuickAdapter<PatientSearchRespBean, BaseViewHolder> {
    public PatientSearchListAdapter(int layoutResId, @Nullable List<PatientSearchRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatientSearchRespBean item) {
        ImageView ivAvatar = helper.findView(R.id.patient_avatar_iv);
        TextView tvName = helper.findView(R.id.patient_name_tv);
        TextView tvPatientInfo = helper.findView(R.id.patient_info_tv);

        /**
         * 加载头像
         */
        int defaultImage = ClinicDisplayUtils.getPatientAvatar(item.getSex(), item.getAge());
        RequestOptions opt = new RequestOptions()
                .placeholder(defaultImage)
                .error(defaultImage)
                .transform(new CircleCrop());
        // Glide is bound to the adapter's context, and the CircleCrop transform makes the picture
        // round.
        Glide.with(getContext())
                .load(item.getPictureUrl())
                .apply(opt)
                .into(ivAvatar);
        tvName.setText(item.getPatientName());
        // Joins the gender text, phone and doctor name through ClinicDisplayUtils.joinNonEmpty.
        tvPatientInfo.setText(ClinicDisplayUtils.joinNonEmpty(ClinicDisplayUtils.getGenderText(item.getSex()), item.getPhone(), item.getDoctorName()));
    }
}
