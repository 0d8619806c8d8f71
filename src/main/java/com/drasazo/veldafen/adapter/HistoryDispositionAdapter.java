/*
 * Lists a past visit's treatment items, each with a tooth diagram, a selection check image, the
 * treatment name and a price-times-quantity line.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.widget.ToothView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * <pre>
 *     desc   : 显示历史就诊里面下的诊疗记录列表
 * </pre>
 */
public class HistoryDispositionAdapter extends BaseQuickAdapter<DisposalVo.PatientDisposal, BaseViewHolder> {

    public HistoryDispositionAdapter(int layoutResId, @Nullable List<DisposalVo.PatientDisposal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DisposalVo.PatientDisposal item) {
        ToothView toothView = helper.findView(R.id.history_item_tooth_view);
        ImageView chooseStatusIv = helper.findView(R.id.disposition_item_choose_iv);
        TextView infoTv = helper.findView(R.id.history_item_info_tv);
        TextView describeTv = helper.findView(R.id.history_item_describe_tv);
        toothView.setToothList(item.getToothBitDto());
        // The icon reflects only the item's selected flag, so a change in selection shows once the
        // row is bound again.
        chooseStatusIv.setImageResource(item.isSelected() ? R.mipmap.check_primary : R.mipmap.uncheck);
        infoTv.setText(item.getDisposalName());
        // Price, 元, quantity and unit are concatenated, e.g. price 50.0, num 2 and unit 颗 give
        // 50.0元*2颗.
        describeTv.setText(item.getPrice() + "元*" + item.getNum() + item.getUnit());
    }
}
