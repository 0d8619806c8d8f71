/*
 * Lists follow-up SMS templates, and each row shows the template name as a title and its body in a
 * collapsible text view.
 */
package com.drasazo.veldafen.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpSmsTemplateRespBean;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FollowUpMessageTemplateAdapter extends BaseQuickAdapter<FollowUpSmsTemplateRespBean, BaseViewHolder> {
    public FollowUpMessageTemplateAdapter(int layoutResId, @Nullable List<FollowUpSmsTemplateRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowUpSmsTemplateRespBean item) {
        TextView titleTv = helper.findView(R.id.title_tv);
        ExpandableTextView expandTv = helper.findView(R.id.expand_text_view);
        titleTv.setText(item.getSmsName());
        // The body goes into the expandable view, which does its own collapsing and expanding of
        // long text.
        expandTv.setText(item.getSmsModel());
    }
}
