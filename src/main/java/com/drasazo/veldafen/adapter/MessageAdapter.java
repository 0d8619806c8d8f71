/*
 * Binds message-category rows: an unread dot, the category title, an icon chosen by the category
 * id, and a preview of the latest notice with its time. convert delegates to bindMessageView,
 * which reads the nested noticeMsg for the preview and the date. The three SimpleDateFormat fields
 * are shared by all binds. dateTimeFormat parses the create time, and timeFormat or dateFormat
 * prints it depending on whether it falls today.
 */
package com.drasazo.veldafen.adapter;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MessageListRespBean;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 消息adapter
 */
public class MessageAdapter extends BaseQuickAdapter<MessageListRespBean, BaseViewHolder> {
    /**
     * Parses the notice create time and is also handed to DateUtils.isToday.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public MessageAdapter(int layoutResId, @Nullable List<MessageListRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageListRespBean item) {
        bindMessageView(helper, item);
    }

    private void bindMessageView(BaseViewHolder helper, MessageListRespBean respBean) {
        ImageView iconView = helper.getView(R.id.message_iv);
        TextView titleView = helper.getView(R.id.message_title_tv);
        TextView messageView = helper.getView(R.id.message_subtitle_tv);
        TextView dateView = helper.getView(R.id.message_date_tv);
        MaterialBadgeTextView materialBadgeTextView = helper.getView(R.id.message_unread_tv);
        // Unread categories get a dot-only badge with no count; read ones hide the badge.
        if (respBean.isNoRead()) {
            materialBadgeTextView.setDotMode();
        } else {
            materialBadgeTextView.hideBadge();
        }
        titleView.setText(respBean.getPrimaryName());


        //预约提醒
        if ("95fbe7d80f7b42acbbcb159105faecab".equals(respBean.getId())) {
            iconView.setImageResource(R.drawable.svg_appointment_msg);
        }
        //看诊提醒
        else if ("554a33ca3bed4bb3a4dba597646fe857".equals(respBean.getId())) {
            iconView.setImageResource(R.drawable.svg_clinical_treat_msg);
        }
        //收费类型提醒
        else if ("1590c2d064664635a26b5cbf2c426bf4".equals(respBean.getId())) {
            iconView.setImageResource(R.mipmap.charge_type_msg_icon);
        }
        else if ("9656e1a932b6478d9aed370bc8a7c274".equals(respBean.getId())) {
            iconView.setImageResource(R.mipmap.see_dental_image);
        }
        //平台消息
        else if ("70b49c5f2330416c89b4006e89e3cf1b".equals(respBean.getId())) {
            iconView.setImageResource(R.drawable.svg_platform_msg);
        }
        //报告消息
        else if ("b6788ea14cb04674a2eba40f57483eca".equals(respBean.getId())) {
            iconView.setImageResource(R.drawable.svg_message_report);
        }
        //默认消息
        else {
            iconView.setImageResource(R.drawable.svg_appointment_msg);
        }

        MessageListRespBean.MessageListRespBeanInnerClass noticeMsg = respBean.getNoticeMsg();
        // With no notice, both the preview and the date are cleared so a recycled row shows
        // nothing stale.
        if (noticeMsg == null) {
            messageView.setText("");
            dateView.setText("");
        } else {
            String messageDigest = noticeMsg.getMessageDigest();
            // The digest is preferred; when it is empty, the full message content is used instead.
            if (TextUtils.isEmpty(messageDigest)) {
                messageDigest = noticeMsg.getMessageContent();
            }
            if (TextUtils.isEmpty(messageDigest)) {
                messageView.setText("");
            } else {
                // Newlines become <br /> because fromHtml treats raw line breaks as plain
                // whitespace; compact mode keeps block spacing tight.
                Spanned spanned = HtmlCompat.fromHtml(messageDigest.replace("\n", "<br />"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT);
                messageView.setText(spanned);
            }

            if (TextUtils.isEmpty(noticeMsg.getCreateTime())) {
                dateView.setText("");
            } else {
                // A notice from today shows only the hour and minute, such as 14:05; an older one
                // shows the year, month and day.
                boolean hasTime = DateUtils.isToday(noticeMsg.getCreateTime(), dateTimeFormat);
                try {
                    // The string is parsed again because isToday returns only a boolean, not the
                    // parsed Date.
                    Date date = dateTimeFormat.parse(noticeMsg.getCreateTime());
                    dateView.setText(hasTime ? timeFormat.format(date) : dateFormat.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
