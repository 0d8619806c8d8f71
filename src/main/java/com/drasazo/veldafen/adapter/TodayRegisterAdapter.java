/*
 * Binds today's registered patient rows with an avatar, the patient's name and a member badge.
 * Unlike the follow-up list, it passes both the OSS id and a direct photo URL to
 * ImageUtil.loadImage.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TodayRegisterRespBean;
import com.drasazo.veldafen.util.ImageUtil;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.constants.ClinicDisplayUtils;

public class TodayRegisterAdapter extends BaseQuickAdapter<TodayRegisterRespBean, BaseViewHolder> {
    public TodayRegisterAdapter(int layoutResId, @Nullable List<TodayRegisterRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder base_viewHolder, TodayRegisterRespBean item) {
        // The placeholder avatar comes from ClinicDisplayUtils, based on the patient's sex and
        // age.
        int patientDefaultAvatar = ClinicDisplayUtils.getPatientAvatar(item.getSex(), item.getAge());
        ImageView todayRegisterIv = base_viewHolder.findView(R.id.today_register_iv);
        ImageUtil.loadImage(getContext(), todayRegisterIv, item.getOssId(), item.getPatientPhotoUrl(), patientDefaultAvatar);
        base_viewHolder.setText(R.id.today_register_tv, item.getPatientName());
        // The badge shows for bound members and is removed for others, so recycled rows are reset
        // either way.
        base_viewHolder.setGone(R.id.today_vip_sign_iv, !item.isBindMember());
    }
}
