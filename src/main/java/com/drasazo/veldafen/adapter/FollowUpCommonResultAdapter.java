/*
 * Lists follow-up result scripts, binding each item's script content into the title text view.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpResultRespBean;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 随访公共结果选择列表
 */
public class FollowUpCommonResultAdapter extends BaseQuickAdapter<FollowUpResultRespBean, BaseViewHolder> {
    public FollowUpCommonResultAdapter(int layoutResId, @Nullable List<FollowUpResultRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowUpResultRespBean item) {
        final TextView titleTv = helper.findView(R.id.title_tv);
        // Only the script content is shown; no other field of the item affects the row.
        titleTv.setText(item.getScriptContent());
    }
}
