/*
 * Fills each row of the clinic list with one clinic's name from the user's corps list. The row
 * gets a stroked background when its corpId equals the corpId of the user held by UserInfoManager.
 * The item layout must contain a TextView with id clinic_name.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.manager.UserInfoManager;

import java.util.List;

public class ChangeClinicListAdapter extends BaseQuickAdapter<UserInfoBean.CorpsDTO,BaseViewHolder> {

    public ChangeClinicListAdapter(int layoutResId, @Nullable List<UserInfoBean.CorpsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UserInfoBean.CorpsDTO corpsDTO) {
        TextView textView = baseViewHolder.findView(R.id.clinic_name);
        textView.setText(corpsDTO.getCorpName());
        // This is worked out again on every bind, so the highlight only moves to a newly chosen
        // clinic once the adapter rebinds its rows.
        boolean isCurrentClinic = UserInfoManager.getInstance().getUserInfo().getCorpId() == corpsDTO.getCorpId();
        textView.setBackgroundResource(isCurrentClinic ? R.drawable.shape_white_bg_8dp_radius_primary_stroke : R.drawable.shape_white_bg_8dp_radius);
    }
}
