/*
 * Lists SMS templates with a title and an ExpandableTextView whose expand or collapse state is
 * remembered per adapter position in a SparseBooleanArray, so recycled rows restore it.
 */
package com.drasazo.veldafen.adapter;

import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.SmsTemplateDetailRespBean;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SmsTemplateAdapter extends BaseQuickAdapter<SmsTemplateDetailRespBean, BaseViewHolder> {

    private SparseBooleanArray expandedStates = new SparseBooleanArray();

    public SmsTemplateAdapter(int layoutResId, @Nullable List<SmsTemplateDetailRespBean> data) {
        super(layoutResId, data);
    }

    private void setExpandedState(int position, TextView textView, boolean isExpanded) {
        // The library's array holds collapsed flags, so the expanded value from the callback is
        // inverted before it is stored.
        expandedStates.put(position, !isExpanded);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SmsTemplateDetailRespBean item) {
        helper.setText(R.id.sms_template_title_tv, item.getName());
        ExpandableTextView expandableTextView = helper.getView(R.id.sms_template_expand_text_view);
        // The position is looked up from the data list and captured as final, so the listener
        // writes to the same slot that setText reads back for this item.
        final int position = getItemPosition(item);

        expandableTextView.setOnExpandStateChangeListener((textView, isExpanded) -> setExpandedState(position, textView, isExpanded));
        expandableTextView.setText(item.getContent(), expandedStates, position);
    }
}
