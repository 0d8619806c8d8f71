/*
 * Renders SMS send records, filling sender, time, phone, content and reply from each bean and
 * turning the numeric getSmStatus value into a colored status label.
 */
package com.drasazo.veldafen.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.SmsRecordRespBean;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SmsHistoryAdapter extends BaseQuickAdapter<SmsRecordRespBean, BaseViewHolder> {

    public SmsHistoryAdapter(int layoutResId, @Nullable List<SmsRecordRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SmsRecordRespBean item) {
        // The sender label is rebuilt on every bind from UiUtil.buildSpacedText with 4 as its
        // width argument, then a full-width colon is appended to the returned builder.
        helper.setText(R.id.sender_name_tv, UiUtil.buildSpacedText("发送人",4).append("："));
        helper.setText(R.id.sms_sender_tv, item.getSenderName());
        helper.setText(R.id.sms_send_time_tv, item.getSendTime());
        helper.setText(R.id.sms_send_phone_num_tv, item.getPhone());
        helper.setText(R.id.sms_content_tv, item.getContent());
        helper.setText(R.id.sms_reply_content_tv, item.getReply());
        TextView labelView = helper.getView(R.id.label_view);
        // Status 1 shows sending, 3 arrived, and both 2 and 4 not arrived, each with its own
        // background drawable and text color; every branch sets the label fully because holders
        // are recycled.
        if (item.getSmStatus() == 1){
            labelView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_sending_sms_left_bottom_4dp_radius));
            labelView.setText("发送中");
            labelView.setTextColor(Color.parseColor("#3363FF"));
        } else if (item.getSmStatus() == 3){
            labelView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_send_sms_success_left_bottom_4dp_radius));
            labelView.setText("已到达");
            labelView.setTextColor(Color.parseColor("#2DC324"));
        } else if (item.getSmStatus() == 2 || item.getSmStatus() == 4){
            labelView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_send_sms_failed_left_bottom_4dp_radius));
            labelView.setText("未到达");
            labelView.setTextColor(Color.parseColor("#FF4F28"));
        } else {
            // Any other status clears the background and text; the text color is left unchanged,
            // which does not show with empty text.
            labelView.setBackground(null);
            labelView.setText("");
        }
    }

}
