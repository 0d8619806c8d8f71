/*
 * Draws a grid or list of payment-mode choices, each showing a name, an icon and a selected style.
 * The selected flag lives on each ChargeModeRespBean, so callers change the selection in the beans
 * and refresh the adapter to redraw.
 */
package com.drasazo.veldafen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeModeRespBean;
import app.constants.ClinicDisplayUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 缴费模式官选中样式适配器
 */
public class ChargeModeAdapter extends BaseQuickAdapter<ChargeModeRespBean, BaseViewHolder> {
    public ChargeModeAdapter(int layoutResId, @Nullable List<ChargeModeRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChargeModeRespBean bean) {
        holder.setText(R.id.charge_mode_tv,bean.getName());

        // Each branch sets both the background and the check mark, so a recycled row cannot keep
        // the look of its previous item. setGone(id, false) shows the check mark, and setGone(id,
        // true) hides it.
        if (bean.isSelected()){
            holder.setBackgroundResource(R.id.charge_mode_root_rl,R.drawable.shape_charge_slected_item);
            holder.setGone(R.id.charge_selected_iv,false);
        }else {
            holder.setBackgroundResource(R.id.charge_mode_root_rl,R.drawable.shape_white_bg_8dp_radius_gray_stroke);
            holder.setGone(R.id.charge_selected_iv,true);

        }

        // The icon is chosen only from the bean's code through
        // ClinicDisplayUtils.getChargeTypeIcon, whatever the selection state.
        holder.setImageResource(R.id.charge_mode_iv, ClinicDisplayUtils.getChargeTypeIcon(bean.getCode()));

    }
}
