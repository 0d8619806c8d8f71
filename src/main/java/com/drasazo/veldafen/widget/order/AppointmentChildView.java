/*
 * Renders one appointment block for the scheduling grid: AppointmentData carries patient, doctor,
 * project text, remark, duration and status, and setHint maps them onto the inflated text views.
 * Blocks longer than thirty minutes use a multi-line form with a separate project line and an
 * optional remark, while shorter ones put the projects on one line. Block and mark drawables are
 * chosen from the status through ClinicDisplayUtils, and touch handling and column placement come
 * from BaseSchedulingChildView.
 */
package com.drasazo.veldafen.widget.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import app.constants.ClinicDisplayUtils;

/**
 * @description: 预约列子项安排View。
 */
public class AppointmentChildView extends BaseSchedulingChildView {

    private static final String TAG = "SchedulingChildView";
    /**
     * 1000 * 60 * 30 = 1,800,000 ms; the int product fits without overflow before it is widened to
     * long.
     */
    public static final long THIRTY_MINUTES_MILLIS = 1000 * 60 * 30;

    /** 预约安排根view **/
    private RelativeLayout rootLayout;
    /** 标记占位view **/
    private View markView;
    /** 病人名字。 */
    private TextView patientNameText;
    /** 预约项目。 */
    private TextView projectText;
    /** 备注 */
    private TextView remarkText;
    /**
     * Project line used only in the compact form, for blocks of thirty minutes or less.
     */
    private TextView singleProjectText;

    public AppointmentChildView(Context context) {
        this(context, null);
    }

    /**
     * 设置提示内容。
     *
     * @param data 预约数据
     */
    @SuppressLint("SetTextI18n")
    public void setHint(AppointmentData data) {
        // Strictly greater, so a block of exactly 1,800,000 ms takes the compact branch; data must
        // be non-null, and the view must be constructed so that the text fields are set.
        if (data.getDurationMillis() > THIRTY_MINUTES_MILLIS) {
            singleProjectText.setVisibility(GONE);
            projectText.setVisibility(VISIBLE);
            // A null or empty remark hides the remark line and leaves its old text untouched.
            remarkText.setVisibility(TextUtils.isEmpty(data.getRemark()) ? GONE : VISIBLE);

            // String concatenation turns a null name into the literal "null", e.g. patient "A"
            // with a null doctor shows "A|null".
            patientNameText.setText(data.getPatientName() + "|" + data.getDoctorName());
            projectText.setText(data.getProjectsText());
            if (!TextUtils.isEmpty(data.getRemark())) {
                remarkText.setText(data.getRemark());
            }
        } else {
            // 显示在一行
            singleProjectText.setVisibility(VISIBLE);
            projectText.setVisibility(GONE);
            remarkText.setVisibility(GONE);

            patientNameText.setText(data.getPatientName() + "|" + data.getDoctorName());
            singleProjectText.setText(data.getProjectsText());
        }
        // Both resources are looked up from the status in either branch, so every call resets the
        // block and mark backgrounds.
        rootLayout.setBackgroundResource(ClinicDisplayUtils.getSchedulingBlockBg(data.getStatus()));
        markView.setBackgroundResource(ClinicDisplayUtils.getSchedulingMarkBg(data.getStatus()));
    }

    public AppointmentChildView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppointmentChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout directly to this view; the lookups below need these ids to exist in
        // it.
        LayoutInflater.from(context).inflate(R.layout.appointment_child_view, this, true);

        rootLayout = findViewById(R.id.scheduling_child_view_root);
        markView = findViewById(R.id.mark_view);

        patientNameText = findViewById(R.id.patient_name_tv);
        projectText = findViewById(R.id.patient_order_project_tv);
        remarkText = findViewById(R.id.patient_order_remark_tv);

        singleProjectText = findViewById(R.id.patient_order_project_single_tv);
    }

    /**
     * 病人预约数据展示类。
     */
    public static class AppointmentData {
        /** 病人名字 */
        private  String patientName;
        /** 医生名字 */
        private  String doctorName;
        /** 项目内容 */
        private  String projectsText;
        /** 备注内容 */
        private  String remark;
        /** 预约安排时间长 */
        private  long durationMillis;
        /** 预约安排状态 */
        private int status;

        /**
         * Plain mutable holder. durationMillis is in milliseconds, and the drag listener converts
         * minutes by multiplying by 60,000, e.g. 45 minutes gives 2,700,000 ms and the multi-line
         * form.
         */
        public AppointmentData(String patientName, String doctorName, String projectsText,String remark, long durationMillis,int status) {
            this.patientName = patientName;
            this.doctorName = doctorName;
            this.projectsText = projectsText;
            this.remark = remark;
            this.durationMillis = durationMillis;
            this.status = status;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getProjectsText() {
            return projectsText;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public long getDurationMillis() {
            return durationMillis;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setProjectsText(String projectsText) {
            this.projectsText = projectsText;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
        }
    }
}
