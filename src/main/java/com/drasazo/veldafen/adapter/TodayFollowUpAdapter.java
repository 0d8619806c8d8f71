/*
 * Binds follow-up patient rows with an avatar, the patient's name and a member badge. The
 * placeholder avatar is chosen from sex and age, and the photo is looked up by OSS id alone.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.util.ImageUtil;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.constants.ClinicDisplayUtils;

public class TodayFollowUpAdapter extends BaseQuickAdapter<FollowUpRespBean, BaseViewHolder> {
    public TodayFollowUpAdapter(int layoutResId, @Nullable List<FollowUpRespBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder base_viewHolder, FollowUpRespBean item) {
        int patientDefaultAvatar = ClinicDisplayUtils.getPatientAvatar(item.getPatientSex(), item.getPatientAge());
        ImageView todayRegisterIv = base_viewHolder.findView(R.id.today_register_iv);
        // Null is passed for the direct photo URL, leaving the OSS id and the sex-and-age
        // placeholder as the image inputs.
        ImageUtil.loadImage(getContext(), todayRegisterIv, item.getPatientOssId(), null, patientDefaultAvatar);
        base_viewHolder.setText(R.id.today_register_tv, item.getPatientName());
        // Passing the negated flag shows the badge for bound members and removes it otherwise,
        // resetting recycled rows either way.
        base_viewHolder.setGone(R.id.today_vip_sign_iv, !item.isBindMember());
    }
}
