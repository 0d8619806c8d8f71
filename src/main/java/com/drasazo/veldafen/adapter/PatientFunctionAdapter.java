/*
 * Binds each PatientFunctionMenuBean to a menu button. A disabled item gets a fixed green disabled
 * background and cannot be clicked. An enabled item gets a selector background whose look follows
 * the view's selected state, taken from the bean.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientFunctionMenuBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatientFunctionAdapter extends BaseQuickAdapter<PatientFunctionMenuBean, BaseViewHolder> {

    public PatientFunctionAdapter(int layoutResId, @Nullable List<PatientFunctionMenuBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatientFunctionMenuBean item) {
        helper.setText(R.id.menu_item_name_tv, item.getName());

        TextView tvPatientName = (TextView) helper.getView(R.id.menu_item_name_tv);
        /**
         * 禁用状态
         */
        if (item.isDisable()) {
            // Selected state is not applied on this path. The disabled drawable is fixed, so the
            // selection has no visual effect.
            tvPatientName.setEnabled(false);
            tvPatientName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_disable_green_bg_8dp_radius));

        } else {
            tvPatientName.setEnabled(true);
            // The selector drawable switches between white and primary according to setSelected on
            // the next line. The order matters: the background is set first, then the state.
            tvPatientName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_common_white_primary_8dp_selected_unselected_btn));
            tvPatientName.setSelected(item.isSelected());
        }


    }
}
