package com.drasazo.veldafen.binding;

import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.constants.ClinicDisplayUtils;

import com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean;
import com.drasazo.veldafen.util.DateUtils;

/**
 * Binding adapters of a follow-up in the workbench to-do list. A null follow-up clears the text.
 */
public class FollowUpStatusBinding {

    @BindingAdapter("followUpName")
    public static void bindFollowUpName(TextView textView, TodoFollowUpDetailRespBean details) {
        textView.setText(details != null ? details.getPatientName() : null);
    }

    /**
     * Status text in its status colour, e.g. 未随访 in blue, 随访超时 in red.
     */
    @BindingAdapter("followUpStatus")
    public static void bindFollowUpStatus(TextView textView, TodoFollowUpDetailRespBean details) {
        if (details == null) {
            // Returns before the colour is set, so a null bean clears the text but leaves the last
            // colour on the view.
            textView.setText(null);
            return;
        }
        textView.setText(ClinicDisplayUtils.getFollowUpStatusText(details.getFollowUpStatus()));
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // status must map to a valid colour string.
        textView.setTextColor(Color.parseColor(ClinicDisplayUtils.getFollowUpColorHex(details.getFollowUpStatus())));
    }

    /**
     * The planned time without seconds, e.g. "2024-05-01 09:30".
     */
    @BindingAdapter("followUpTime")
    public static void bindFollowUpTime(TextView textView, TodoFollowUpDetailRespBean details) {
        textView.setText(details != null
                ? DateUtils.convertDateFormat(details.getFollowUpTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                : null);
    }
}
