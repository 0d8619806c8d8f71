/*
 * Turns a PatientOrderBean into a flat list of timed blocks for SchedulingParentView, with
 * appointment children first and schedule entries after them. The parent view asks for item count
 * and type, calls createChildView to build an AppointmentChildView or ScheduleChildView, then
 * bindChildView to fill it. Binding parses each bean's start and end strings into epoch
 * milliseconds, hands the duration to the child and sets its period, with the end capped at
 * maxTime. Taps and long presses on a child go to a SchedulingListener; a long press also marks
 * the bean so its child is drawn invisible while being dragged.
 */
package com.drasazo.veldafen.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.drasazo.veldafen.bean.BaseSchedulingBean;
import com.drasazo.veldafen.bean.PatientOrderBean;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.widget.order.AppointmentChildView;
import com.drasazo.veldafen.widget.order.BaseSchedulingChildView;
import com.drasazo.veldafen.widget.order.ScheduleChildView;
import com.drasazo.veldafen.widget.order.SchedulingParentView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SchedulingAdapter extends SchedulingParentView.Adapter {
    private static final String TAG = "SchedulingAdapter";
    /**
     * Lets lint check that createChildView only receives the three constants below; SOURCE
     * retention keeps the annotation out of the compiled class.
     */
    @IntDef({TYPE_NONE, TYPE_APPOINTMENT, TYPE_SCHEDULE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SchedulingType {}
    private static final int TYPE_NONE = -1;
    private static final int TYPE_APPOINTMENT = 1;
    private static final int TYPE_SCHEDULE = 2;
    private final List<BaseSchedulingBean> items = new ArrayList<>();
    /**
     * One formatter is shared by every bind; a string that does not fit the pattern fails to parse
     * and leaves that bean's times at -1.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SchedulingListener listener;
    private Context context;
    /**
     * Upper bound, in epoch milliseconds, for a child's end period; later ends are clamped to it
     * in bindChild.
     */
    private long maxTime;

    public SchedulingAdapter(Context context, PatientOrderBean patientOrderBeans, long maxTime) {
        this.context = context;
        this.maxTime = maxTime;
        // Appointments take the lower positions and schedules follow; a null or empty list from
        // either getter simply adds nothing.
        items.clear();
        if (!ListUtils.isEmpty(patientOrderBeans.getOrderChildBeans())) {
            items.addAll(patientOrderBeans.getOrderChildBeans());
        }
        if (!ListUtils.isEmpty(patientOrderBeans.getScheduleInfoRespBeans())) {
            items.addAll(patientOrderBeans.getScheduleInfoRespBeans());
        }
    }

    @NonNull
    private static String joinProjectNames(PatientOrderBean.PatientOrderChildBean child) {
        List<PatientOrderBean.PatientOrderChildBean.ProjectsDTO> projects = child.getProjects();
        StringBuilder sb = new StringBuilder();
        if (!ListUtils.isEmpty(projects)) {
            for (int i = 0; i < projects.size(); i++) {
                PatientOrderBean.PatientOrderChildBean.ProjectsDTO project = projects.get(i);
                sb.append(project.getName());
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    private void bindChild(BaseSchedulingChildView childView, BaseSchedulingBean bean, int itemType) {
        // A value of -1 marks a time that could not be parsed; it stays in place when parsing
        // throws.
        long schedulingStartTime = -1;
        long schedulingEndTime = -1;
        switch (itemType) {
            case TYPE_APPOINTMENT: {
                PatientOrderBean.PatientOrderChildBean child = (PatientOrderBean.PatientOrderChildBean) bean;
                try {
                    // Example: start "… 09:00" and end "… 10:30" on the same day parse to values
                    // 5,400,000 ms apart, which becomes the appointment's duration.
                    schedulingStartTime = dateFormat.parse(child.getAppointmentTime()).getTime();
                    schedulingEndTime = dateFormat.parse(child.getEndTime()).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.errorWithTag(TAG, "SchedulingAdapter parse time error, appointmentTime = " + child.getAppointmentTime() + " appointmentEndTime = " + child.getEndTime());
                }
                // Only an AppointmentChildView receives the hint; any other child view still gets
                // its period set after the switch.
                if (childView instanceof AppointmentChildView) {
                    AppointmentChildView appointmentChildView = (AppointmentChildView) childView;
                    String projectNames = joinProjectNames(child);
                    AppointmentChildView.AppointmentData appointmentData = new AppointmentChildView.AppointmentData(child.getPatientName(), child.getDoctorName(),
                            projectNames, child.getRemark(), schedulingEndTime - schedulingStartTime, child.getStatus());
                    appointmentChildView.setHint(appointmentData);
                }
                break;
            }
            case TYPE_SCHEDULE: {
                ScheduleInfoRespBean scheduleInfoRespBean = (ScheduleInfoRespBean) bean;
                try {
                    schedulingStartTime = dateFormat.parse(scheduleInfoRespBean.getDailyStartTime()).getTime();
                    schedulingEndTime = dateFormat.parse(scheduleInfoRespBean.getDailyEndTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                    LogUtils.errorWithTag(TAG, "SchedulingAdapter parse time error, scheduleTime = " + scheduleInfoRespBean.getDailyStartTime() + " scheduleEndTime = " + scheduleInfoRespBean.getDailyEndTime());
                }
                if (childView instanceof ScheduleChildView) {
                    ScheduleChildView scheduleChildView = (ScheduleChildView) childView;
                    scheduleChildView.bind(schedulingEndTime - schedulingStartTime, scheduleInfoRespBean.getMedicalType(),
                            scheduleInfoRespBean.getDoctorName(), scheduleInfoRespBean.getRemark());
                }
                break;
            }
        }
        // Example: an end one hour past maxTime is moved back to maxTime while the start is left
        // unchanged, so the block stops at the bound.
        if (schedulingEndTime > maxTime) {
            schedulingEndTime = maxTime;
        }
        childView.setStartPeriod(schedulingStartTime);
        childView.setEndPeriod(schedulingEndTime);
    }

    @Override
    public void bindChildView(int position, BaseSchedulingChildView childView) {
        // getItem returns null for an out-of-range position, and getItemType reports that position
        // as TYPE_NONE, so the early return also keeps a null bean away from bindChild.
        BaseSchedulingBean bean = getItem(position);
        int type = getItemType(position);
        if (type == TYPE_NONE) {
            return;
        }
        bindChild(childView, bean, type);
        // A new listener is attached on each bind so its callbacks capture the bean now at this
        // position.
        childView.setSchedulingChildViewLongClickListener(new BaseSchedulingChildView.SchedulingChildListener() {
            @Override
            public void onTap() {
                if (listener != null) {
                    listener.onChildClick(bean);
                }
            }

            @Override
            public void onLongPress(int x, int y, float childLeftOffset, float childTopOffset) {
                // With no listener set, a long press marks nothing hidden and has no effect.
                if (listener != null) {
                    // The bean is marked before the listener is told, so the drag handler already
                    // sees it hidden; the visibility line below applies that flag whenever the
                    // child is bound again.
                    bean.setHideViewWhenDrag(true);
                    listener.onChildDrag(bean, x, y, childLeftOffset, childTopOffset);
                }
            }
        });
        // Runs on every bind so a reused child view reflects the current bean's hidden flag rather
        // than a previous one's.
        childView.setVisibility(bean.isHideViewWhenDrag() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public BaseSchedulingChildView createChildView(boolean editable, @SchedulingType int itemType) {
        if (itemType == TYPE_APPOINTMENT) {
            BaseSchedulingChildView childView = new AppointmentChildView(context);
            childView.setEditable(editable);
            return childView;
        } else if (itemType == TYPE_SCHEDULE) {
            BaseSchedulingChildView childView = new ScheduleChildView(context);
            childView.setEditable(editable);
            return childView;
        }
        // Any type other than appointment or schedule yields no view.
        return null;
    }

    @Override
    public BaseSchedulingBean getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        if (position >= 0 && position < items.size()) {
            BaseSchedulingBean bean = items.get(position);
            // The type follows the bean's runtime class; a bean of any other class is TYPE_NONE
            // and bindChildView skips it.
            if (bean instanceof PatientOrderBean.PatientOrderChildBean) {
                return TYPE_APPOINTMENT;
            } else if (bean instanceof ScheduleInfoRespBean) {
                return TYPE_SCHEDULE;
            } else {
                return TYPE_NONE;
            }
        } else {
            return TYPE_NONE;
        }
    }

    public interface SchedulingListener {
        void onChildClick(BaseSchedulingBean childBean);
        /**
         * bindChildView passes the long-press x and y through as timeZoneId and rowIndex.
         */
        void onChildDrag(BaseSchedulingBean childBean, int timeZoneId, int rowIndex, float leftOffset, float topOffset);
    }

    public void setListener(SchedulingListener listener) {
        this.listener = listener;
    }
}
