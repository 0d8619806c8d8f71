/*
 * Shows one appointment as a card. The constructors inflate a fixed layout into this view,
 * initViews caches two header texts and three labelled rows, and setProject copies an
 * AppointmentVo into them; setProject can be called again to show another appointment.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.AppointmentVo;
import com.drasazo.veldafen.util.DateUtils;

import app.constants.ClinicDisplayUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordAppointmentView extends RelativeLayout {

    private TextView timeView;
    private TextView doctorView;
    private VerticalItemLayout statusItem;
    private VerticalItemLayout timeItem;
    private VerticalItemLayout projectItem;

    public RecordAppointmentView(Context context) {
        this(context, null);
    }

    public RecordAppointmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here with null attributes and style 0, so the layout is
     * inflated once whichever constructor the framework uses. Attaching to this view makes the
     * inflated children descendants of it, which initViews relies on to find them.
     */
    public RecordAppointmentView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(
                R.layout.layout_medical_record_order_item, this, true);

        initViews();
    }

    private void initViews() {
        timeView = findViewById(R.id.order_time_tv);
        doctorView = findViewById(R.id.order_doctor_tv);

        statusItem = findViewById(R.id.order_status);
        timeItem = findViewById(R.id.order_time);
        projectItem = findViewById(R.id.order_project);
    }

    public void setProject(final AppointmentVo appointmentVo) {
        // The stored time is parsed with seconds and reformatted for the header without them and
        // with slashes instead of dashes, while the time row further down gets the raw stored
        // string.
        Date date = DateUtils.parseDate(appointmentVo.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss");
        String dateString = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
        timeView.setText(dateString);
        doctorView.setText("主治医生：" + appointmentVo.getDoctorName());

        statusItem.setSummary(ClinicDisplayUtils.getAppointmentStatusText(appointmentVo.getStatus()));
        timeItem.setSummary(appointmentVo.getAppointmentTime());

        // When the project list is null the row keeps whatever summary it had before; otherwise
        // each name is followed by a space, so projects A and B show as "A B ".
        if(appointmentVo.getProjects() != null){
            StringBuilder projects = new StringBuilder();
            for(AppointmentVo.Project item : appointmentVo.getProjects()){
                projects.append(item.getName()).append(" ");
            }
            projectItem.setSummary(projects.toString());
        }
    }
}
