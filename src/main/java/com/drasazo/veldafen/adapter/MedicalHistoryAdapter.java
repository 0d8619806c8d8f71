/*
 * Renders the selectable consult projects in a medical record template picker. Each row shows the
 * project name and a checked or unchecked box taken from the bean's selected flag.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @ClassName MedicalHistoryAdapter
 * @Description 门诊-诊室看诊-病历信息-病历模板-选择项目-适配器
 */
public class MedicalHistoryAdapter extends BaseQuickAdapter<ConsultProjectRespBean, BaseViewHolder> {

    public MedicalHistoryAdapter(int layoutResId, @Nullable List<ConsultProjectRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConsultProjectRespBean item) {
        ImageView ivSelect = helper.findView(R.id.select_iv);
        TextView tvContent = helper.findView(R.id.content_tv);
        // The icon follows isSelected on every bind, so toggling a bean's flag and refreshing its
        // row is enough to update it.
        ivSelect.setImageResource(item.isSelected() ? R.mipmap.check_primary : R.mipmap.uncheck);
        tvContent.setText(item.getConsultProjectName());
    }

}
