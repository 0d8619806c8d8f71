/*
 * Lists follow-up content templates, one row per template, with its script content as the title
 * text.
 */
package com.drasazo.veldafen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpContentTemplateRespBean;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 随访内容模板选择列表
 */
public class FollowUpContentTemplateAdapter extends BaseQuickAdapter<FollowUpContentTemplateRespBean, BaseViewHolder> {


    public FollowUpContentTemplateAdapter(int layoutResId, @Nullable List<FollowUpContentTemplateRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowUpContentTemplateRespBean item) {
        // The layout passed to the constructor must contain title_tv, the only view this row
        // fills.
        helper.setText(R.id.title_tv, item.getScriptContent());
    }
}
