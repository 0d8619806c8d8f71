/*
 * Renders each project option as one text chip whose colour and background follow the item's
 * selected flag.
 */
package com.drasazo.veldafen.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChooseProjectAdapter extends BaseQuickAdapter<ClassicCaseProjectListRespBean, BaseViewHolder> {
    public ChooseProjectAdapter(int layoutResId, @Nullable List<ClassicCaseProjectListRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassicCaseProjectListRespBean item) {
        holder.setText(R.id.choose_project_tv, item.getName());

        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous item's look: selected uses the primary colour on a light primary stroked shape,
        // unselected uses dark grey on a plain grey shape.
        if (item.isSelected()) {
            holder.setTextColor(R.id.choose_project_tv, ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
            holder.setBackgroundResource(R.id.choose_project_tv, R.drawable.shape_light_primary_bg_8dp_radius_primary_stroke);
        } else {
            holder.setTextColor(R.id.choose_project_tv, ContextCompat.getColor(getContext(), R.color.global_black_FF333333));
            holder.setBackgroundResource(R.id.choose_project_tv, R.drawable.shape_gray_bg_8dp_radius);
        }
    }
}
