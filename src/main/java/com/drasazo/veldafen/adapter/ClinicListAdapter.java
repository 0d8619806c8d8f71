/*
 * Lists the clinics (CorpsDTO) the user belongs to and marks the one matching the current user's
 * corpId from UserInfoManager. The current clinic is looked up again on each bind, so the marker
 * follows whatever UserInfoManager holds when rows are drawn.
 */
package com.drasazo.veldafen.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.manager.UserInfoManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClinicListAdapter extends BaseQuickAdapter<UserInfoBean.CorpsDTO, BaseViewHolder> {
    public ClinicListAdapter(int layoutResId, @Nullable List<UserInfoBean.CorpsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserInfoBean.CorpsDTO bean) {
        holder.<TextView>getView(R.id.clinic_name).setText(bean.getCorpName());
        final TextView textView = holder.getView(R.id.current_clinic_tv);
        // The current-clinic marker is touched only if the row layout has that view.
        if (textView != null) {
            final UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            // With no stored user info, the marker's visibility is left as it was.
            if (userInfoBean != null) {
                // The marker shows only on the row whose corpId equals the logged-in user's
                // corpId, and is GONE on all others.
                textView.setVisibility(userInfoBean.getCorpId() == bean.getCorpId() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
