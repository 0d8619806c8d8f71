/*
 * Renders one schedule block on top of BaseSchedulingChildView: bind picks a compact form for
 * spans of thirty minutes or less, and a fuller form with separate doctor and remark lines
 * otherwise.
 */
package com.drasazo.veldafen.widget.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

/**
 * @description: 排班子项View。
 */
public class ScheduleChildView extends BaseSchedulingChildView {

    /**
     * 1,800,000 ms; unlike the appointment view, a span equal to this uses the compact form.
     */
    public static final long THIRTY_MINUTES_MILLIS = 1000 * 60 * 30;

    private TextView topicText;
    /** 排班医生名字。 */
    private TextView scheduleDoctorNameText;
    /** 医生。 */
    private TextView doctorNameText;

    /** 备注 */
    private TextView markText;

    public ScheduleChildView(@NonNull Context context) {
        this(context, null);
    }

    public void bind(long duration, String typeStr, String doctorName, String remark) {
        // In the compact form the doctor name sits in the short layout and the remark is hidden
        // whatever its value.
        if (duration <= THIRTY_MINUTES_MILLIS) {
            topicText.setText(typeStr);
            scheduleDoctorNameText.setVisibility(VISIBLE);
            scheduleDoctorNameText.setText(doctorName);
            doctorNameText.setVisibility(GONE);
            markText.setVisibility(GONE);
        } else {
            topicText.setText(typeStr);
            scheduleDoctorNameText.setVisibility(GONE);
            doctorNameText.setVisibility(VISIBLE);
            doctorNameText.setText(doctorName);
            markText.setVisibility(VISIBLE);
            // A null or empty remark hides the remark line; otherwise it shows, so a 45-minute
            // span with a remark shows topic, doctor and remark.
            if (TextUtils.isEmpty(remark)) {
                markText.setVisibility(GONE);
            } else {
                markText.setVisibility(VISIBLE);
                markText.setText(remark);
            }
        }
    }

    public ScheduleChildView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleChildView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view so the four text views below can be found; bind relies on them
        // being set here.
        LayoutInflater.from(context).inflate(R.layout.schedule_child_view, this, true);

        topicText = findViewById(R.id.schedule_topic_tv);
        scheduleDoctorNameText = findViewById(R.id.schedule_doctor_name_tv);
        doctorNameText = findViewById(R.id.doctor_name_tv);
        markText = findViewById(R.id.schedule_mark_tv);
    }
}
