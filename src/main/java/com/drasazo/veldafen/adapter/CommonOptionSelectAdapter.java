/*
 * Renders a list of SelectableOption items as tappable labels, taking each label's text and
 * styling from the item itself. BaseQuickAdapter calls convert for each visible row, and the
 * item's selected flag alone picks between a primary-stroked background with primary-coloured text
 * and a plain background with black text.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;

import java.util.List;

import com.drasazo.veldafen.widget.SelectableOption;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonOptionSelectAdapter<T extends SelectableOption> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String optionFilter;

    public CommonOptionSelectAdapter(int layoutId, @Nullable List<T> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        final TextView optionName = helper.getView(R.id.option_name);
        optionName.setText(item.showOptionPickerName());
        // Background and text colour are both set on every bind, so a recycled row never keeps the
        // styling of the item it showed before.
        final boolean isSelected = item.isSelected();
        optionName.setBackgroundResource(isSelected ?
                R.drawable.shape_white_bg_8dp_radius_primary_stroke : R.drawable.shape_white_bg_8dp_radius);
        optionName.setTextColor(isSelected ?
                ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary) :
                ContextCompat.getColor(getContext(), R.color.global_black));
    }
}
