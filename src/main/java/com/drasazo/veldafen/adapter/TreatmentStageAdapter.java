/*
 * Binds each treatment stage row as one line of text: the stage name, a space, then the register
 * time.
 */
package com.drasazo.veldafen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TreatmentStageRespBean;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class TreatmentStageAdapter extends BaseQuickAdapter<TreatmentStageRespBean, BaseViewHolder> {


    public TreatmentStageAdapter(int layoutResId, @Nullable List<TreatmentStageRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder base_viewHolder, TreatmentStageRespBean item) {
        // String concatenation prints a null name or time as the text "null"; the time is shown
        // exactly as stored.
        base_viewHolder.setText(R.id.treatment_stage_name, item.getTreatmentName() + " " + item.getRegisterTime());
    }
}
