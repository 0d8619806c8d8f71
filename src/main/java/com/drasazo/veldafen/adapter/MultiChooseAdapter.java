/*
 * Renders the options of a multiple-choice field on the new-patient form as pill-shaped labels.
 * Each option shows its name and is enabled only while its delStatus is 0. A selected option is
 * styled white on the primary color, an unselected one black on gray.
 */
package com.drasazo.veldafen.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @ClassName MultiChooseAdapter
 * @Description 新建档案-基本信息-多选框-适配器
 */
public class MultiChooseAdapter extends BaseQuickAdapter<NewPatientCustomInfoDetailRespBean.Option, BaseViewHolder> {

    public MultiChooseAdapter(int layoutResId, @Nullable List<NewPatientCustomInfoDetailRespBean.Option> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NewPatientCustomInfoDetailRespBean.Option item) {

        helper.setText(R.id.choose_tv, item.getName());
        // Any delStatus other than 0 disables the label, but its name and styling are still shown.
        helper.setEnabled(R.id.choose_tv, item.getDelStatus() == 0);
        // Both branches set the background and the text color, so a recycled label never keeps the
        // other state's look.
        if (item.getSelected()) {
            helper.setTextColor(R.id.choose_tv, ContextCompat.getColor(getContext(), R.color.global_white));
            helper.setBackgroundResource(R.id.choose_tv, R.drawable.shape_primary_bg_20dp_radius);
        } else {
            helper.setBackgroundResource(R.id.choose_tv, R.drawable.shape_gray_bg_20dp_radius);
            helper.setTextColor(R.id.choose_tv, ContextCompat.getColor(getContext(), R.color.global_black));
        }
    }
}
