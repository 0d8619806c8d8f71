/*
 * Lists a staff member's attendance exceptions for one month. Each row parses the exception's
 * date-time once and builds a line from the date and a label for the exception type. Late arrivals
 * and early leaves also show the clock time. The handling status is shown in a fixed color, and
 * the three formatter fields split parsing from date and time printing.
 */
package com.drasazo.veldafen.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRespBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的-打卡-异常情况-按月查看-详细信息-适配器
 */
public class MineMonthClockInUnusualInfoAdapter extends BaseQuickAdapter<StaffMonthUnusualAttendanceListRespBean, BaseViewHolder> {

    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public MineMonthClockInUnusualInfoAdapter(int layoutResId, @Nullable List<StaffMonthUnusualAttendanceListRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StaffMonthUnusualAttendanceListRespBean item) {

        //异常信息
        TextView unusualTv = helper.getView(R.id.unusual_info_tv);
        String expDateTime = item.getExpDateTime();// 异常日期，yyyy-MM-dd HH:mm:ss

        Date expDate;
        try {
            // A string that does not match yyyy-MM-dd HH:mm:ss yields a null date and an empty
            // line instead of a partial one.
            expDate = dateTimeFormat.parse(expDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            expDate = null;
        }

        if (expDate == null) {
            unusualTv.setText("");
        } else {
            // Both parts come from the same parsed Date: a late arrival at 09:12:40 reads as the
            // date, a space, then 上班迟到（09:12）.
            String timeStr = dateFormat.format(expDate);
            int exceptionType = item.getExceptionType();//异常类型：0-上班未打卡，1-下班未打卡，2-上班迟到，3-下班早退
            StringBuilder exceptionSB = new StringBuilder();

            // Types 0 and 1 are missing punches, so no time is shown; types 2 and 3 append the
            // actual punch time as HH:mm.
            if (exceptionType == 0) {
                exceptionSB.append("上班未打卡");
            } else if (exceptionType == 1) {
                exceptionSB.append("下班未打卡");
            } else if (exceptionType == 2) {
                exceptionSB.append("上班迟到").append("（").append(timeFormat.format(expDate)).append("）");
            } else if (exceptionType == 3) {
                exceptionSB.append("下班早退").append("（").append(timeFormat.format(expDate)).append("）");
            } else {
                // An unknown type leaves only the date followed by a trailing space.
                exceptionSB.append("");
            }
            unusualTv.setText(timeStr + " " + exceptionSB);
        }

        //状态
        TextView statusTv = helper.getView(R.id.unusual_info_status_tv);
        int expStatus = item.getExpStatus();/* 异常状态：0-未处理，1-处理中，2-已处理 */
        // Statuses 0, 1 and 2 map to red, blue and green text; any other value clears the text.
        if (expStatus == 0) {
            statusTv.setText("未处理");
            statusTv.setTextColor(Color.parseColor("#FF4F28"));
        } else if (expStatus == 1) {
            statusTv.setText("处理中");
            statusTv.setTextColor(Color.parseColor("#3363FF"));
        } else if (expStatus == 2) {
            statusTv.setText("已处理");
            statusTv.setTextColor(Color.parseColor("#31D09F"));
        } else {
            statusTv.setText("");
        }
    }
}
