/*
 * Binding adapters for return-visit items. Two of them build a date title from a bean: they use
 * the planned date while the status is 0 and the executor time otherwise, and a null bean clears
 * the text. The third maps a status code to label text, a text color and an optional background
 * color.
 */
package com.drasazo.veldafen.binding;

import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.bean.PatientReturnVisitRespBean;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.util.DateUtils;

public class ReturnVisitBindings {

    @BindingAdapter("formatReturnVisitTitle")
    public static void bindReturnVisitTitle(TextView textView, ReturnVisitRespBean bean) {
        if (bean == null) {
            textView.setText("");
            return;
        }
        String titleDateTime;
        if (bean.getRevertStatus() == 0) { //待回访时，使用计划时间
            // The planned date holds only a date, while the executor time also has a clock part.
            // Both are rewritten from their own pattern to "yyyy-MM-dd EEEE", so the time of day
            // is dropped and the weekday name is added.
            titleDateTime = DateUtils.convertDateFormat(bean.getPlanDate(), "yyyy-MM-dd", "yyyy-MM-dd EEEE");
        } else {
            titleDateTime = DateUtils.convertDateFormat(bean.getExecutorTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd EEEE");
        }
        // A full-width bar separates the formatted date from the patient name.
        String title = titleDateTime + "｜" + bean.getPatientName();
        textView.setText(title);
    }

    @BindingAdapter("formatReturnVisitTitle2") // 不含患者姓名，仅显示时间
    public static void bindPatientReturnVisitTitle(TextView textView, PatientReturnVisitRespBean bean) {
        if (bean == null) {
            textView.setText("");
            return;
        }
        String titleDateTime;
        if (bean.getRevertStatus() == 0) { //待回访时，使用计划时间
            titleDateTime = DateUtils.convertDateFormat(bean.getPlanDate(), "yyyy-MM-dd", "yyyy-MM-dd EEEE");
        } else {
            titleDateTime = DateUtils.convertDateFormat(bean.getExecutorTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd EEEE");
        }
        textView.setText(titleDateTime);
    }

    @BindingAdapter(value = {"showReturnVisitStatus", "showStatusBackground"}, requireAll = false)
    public static void bindReturnVisitStatus(TextView textView, Integer returnVisitStatus, Boolean showBackground) {
        String statusText = null;
        String statusColor = "#FFFFFF";
        String backgroundColor = "#FFFFFF";

        /*
        0-待回访
        1-已完成
        2-未成功
        3-已终止
         */
        if (returnVisitStatus != null) {
            // A null status, or any code other than 0 to 3, leaves the text null and the colors at
            // their white "#FFFFFF" defaults.
            switch (returnVisitStatus) {
                case 0:
                    statusText = "待回访";
                    statusColor = "#FF7D00";
                    backgroundColor = "#FFF1E3";
                    break;
                case 1:
                    statusText = "已完成";
                    statusColor = "#0ABA51";
                    backgroundColor = "#DDFFEB";
                    break;
                case 2:
                    statusText = "未成功";
                    statusColor = "#7128FF";
                    backgroundColor = "#F6F1FF";
                    break;
                case 3:
                    statusText = "已终止";
                    statusColor = "#F53F3F";
                    backgroundColor = "#FFE5E5";
                    break;
            }
        }
        textView.setText(statusText);
        textView.setTextColor(Color.parseColor(statusColor));
        // The background is set only for TRUE; null or false leaves whatever background the view
        // already had.
        if (Boolean.TRUE.equals(showBackground)) {
            textView.setBackgroundColor(Color.parseColor(backgroundColor));
        }
    }
}
