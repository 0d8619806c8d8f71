/*
 * Binds search results of any ISearchViewData type into a patient card: the name, an optional
 * action icon, the avatar, tags and a one-line summary. Two concrete types,
 * TodayPatientBean.RegisterPatientVo and HisPatientListVosDTO, load their avatar by oss id and
 * fill the tag layout. Any other type gets a fixed male image. The fallback avatar is chosen from
 * sex and age before the type check.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.ISearchViewData;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.util.ImageUtil;

import app.constants.ClinicDisplayUtils;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 患者搜索
 */
public class PatientSearchAdapter extends BaseQuickAdapter<ISearchViewData, BaseViewHolder> {
    /**
     * Decides whether the action icon is shown. The two-argument constructor sets it to true.
     */
    private boolean showAction;

    public PatientSearchAdapter(int layoutResId, @Nullable List<ISearchViewData> data) {
        super(layoutResId, data);
        this.showAction = true;

    }

    public PatientSearchAdapter(int layoutResId, @Nullable List<ISearchViewData> data, boolean showAction) {
        super(layoutResId, data);
        this.showAction = showAction;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ISearchViewData item) {
        helper.setText(R.id.patient_name_tv, item.getPatientName());
        // Hides the action icon when showAction is false, and shows it otherwise.
        helper.setGone(R.id.patient_action_iv, !showAction);
        ImageView ivAvatar = (ImageView) helper.findView(R.id.patient_avatar_iv);
        FlexboxLayout relationLayout = (FlexboxLayout) helper.findView(R.id.patient_tag_fl);
        // The image shown by ImageUtil for this patient when no avatar is available; it depends on
        // sex and age.
        int emptyAvatarRes = ClinicDisplayUtils.getPatientAvatar(item.getSex(), item.getAge());
        // Only these two concrete types are cast to reach getOssId and getPatientTagList. Items of
        // other types skip loading and get no tag update.
        if (item instanceof TodayPatientBean.RegisterPatientVo) {
            ImageUtil.loadImage(getContext(), ivAvatar, ((TodayPatientBean.RegisterPatientVo) item).getOssId(), item.getAvatar(), emptyAvatarRes);
            PatientInfoBindingAdapters.showTagLayout(relationLayout, ((TodayPatientBean.RegisterPatientVo) item).getPatientTagList());
        } else if (item instanceof HisPatientListVosDTO) {
            ImageUtil.loadImage(getContext(), ivAvatar, ((HisPatientListVosDTO) item).getOssId(), item.getAvatar(), emptyAvatarRes);
            PatientInfoBindingAdapters.showTagLayout(relationLayout, ((HisPatientListVosDTO) item).getPatientTagList());
        } else {
            ivAvatar.setImageResource(R.mipmap.patient_male);
        }
        // Age is shown with "岁" appended, so 30 becomes "30岁", and a null age becomes an empty
        // string. That part is then joined with the gender text and the phone.
        helper.setText(R.id.patient_info_tv, ClinicDisplayUtils.joinNonEmpty(ClinicDisplayUtils.getGenderText(item.getSex()), item.getAge() == null ? "" : item.getAge() + "岁", item.getPhone()));
    }
}
