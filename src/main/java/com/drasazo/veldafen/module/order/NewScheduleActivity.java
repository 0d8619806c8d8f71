/*
 * Form page for creating or editing a doctor's schedule. start and startForEdit pass the time unit
 * and clinic id, plus the schedule when editing; initView fills the form from them and asks the
 * view model for the clinic's doctors. Button taps arrive as view-model events observed in
 * initViewObservable, which open pickers or submit, and the pickers write into the doctor, time
 * and day fields here. submit checks those fields, turns them into a date plus start and end
 * strings, and calls addSchedule or editSchedule depending on whether a schedule was passed.
 */
package com.drasazo.veldafen.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.databinding.ActivityNewScheduleBinding;
import com.drasazo.veldafen.module.order.viewmodel.NewScheduleViewModel;
import com.drasazo.veldafen.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新建或编辑医生日程：主题、医生、起止时间（或全天）、备注
 */
public class NewScheduleActivity extends BaseCommonActivity<ActivityNewScheduleBinding, NewScheduleViewModel> {
    /**
     * dayFormat gives the date sent and the day shown; minuteFormat shows and parses times;
     * secondFormat formats the times sent.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final SimpleDateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 时间刻度单位（分钟），选择的时间按它取整
     */
    private int minorUnit;
    /**
     * Clinic passed by the caller, or -1 when absent; it is sent unchanged with the doctor list
     * request and with the schedule.
     */
    private int clinicId;
    /**
     * 编辑的日程，新建时为空
     */
    private ScheduleInfoRespBean schedule;
    /**
     * -1 means no doctor chosen. An edited schedule supplies only the name, so submit looks the id
     * up by name.
     */
    private int doctorId = -1;
    private String doctorName;
    /**
     * Picked times after alignment; null until chosen or parsed from an edited schedule.
     */
    private Date startTime;
    private Date endTime;
    /**
     * 全天日程的日期
     */
    private Date wholeDay;

    public static void start(Context context, int minorUnit, int clinicId) {
        Intent intent = new Intent(context, NewScheduleActivity.class);
        intent.putExtra("minorUnit", minorUnit);
        intent.putExtra("clinicId", clinicId);
        context.startActivity(intent);
    }

    public static void startForEdit(Context context, int minorUnit, int clinicId, ScheduleInfoRespBean schedule) {
        Intent intent = new Intent(context, NewScheduleActivity.class);
        intent.putExtra("minorUnit", minorUnit);
        intent.putExtra("clinicId", clinicId);
        intent.putExtra("schedule", schedule);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_schedule;
    }

    @Override
    public int getVariableId() {
        return BR.newScheduleViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Defaults to 15 and never drops below 1, which keeps alignToUnit from dividing by zero.
        minorUnit = Math.max(1, getIntent().getIntExtra("minorUnit", 15));
        clinicId = getIntent().getIntExtra("clinicId", -1);
        // Null for a new schedule. When non-null, it switches the title, fills the form and makes
        // submit edit rather than add.
        schedule = (ScheduleInfoRespBean) getIntent().getSerializableExtra("schedule");

        binding.titleBar.setCommonToolBarClickListener(this::finish);
        binding.titleBar.setTitle(schedule == null ? "新建日程" : "编辑日程");
        binding.topicInfoBar.setLeftName("日程主题");
        binding.firstChooseInfoBar.setLeftName("医生");
        binding.thirdChooseInfoBar.setLeftName("开始时间");
        binding.secondChooseInfoBar.setLeftName("结束时间");
        binding.fourthChooseInfoBar.setLeftName("日期");
        binding.scheduleText.setText("保存");
        if (schedule != null) {
            binding.topicInfoBar.setInputContent(schedule.getMedicalType());
            doctorName = schedule.getDoctorName();
            binding.firstChooseInfoBar.setChooseInfo(doctorName);
            // The daily start and end strings are parsed to the minute; an empty or unparseable
            // string leaves the time unset.
            startTime = parse(schedule.getDailyStartTime());
            endTime = parse(schedule.getDailyEndTime());
            if (!TextUtils.isEmpty(schedule.getRemark())) {
                binding.backendEditLayout.setContent(schedule.getRemark());
            }
        }
        // showWholeDay runs after startTime is parsed, so its default day can come from the edited
        // schedule.
        showTimes();
        showWholeDay();
        // Requested last; both the doctor picker and the name lookup in submit use this list.
        viewModel.loadDoctorList(clinicId);
    }

    @Override
    public void initViewObservable() {
        viewModel.getChooseDoctor().observe(this, o -> showDoctorPicker());
        viewModel.getChooseWholeDay().observe(this, o -> showWholeDay());
        viewModel.getChooseStartTime().observe(this, o -> showTimePicker(true));
        viewModel.getChooseEndTime().observe(this, o -> showTimePicker(false));
        viewModel.getWholeDayTime().observe(this, o -> showDayPicker());
        viewModel.getNewSchedule().observe(this, o -> submit());
    }

    private boolean isWholeDay() {
        // The checkbox state lives in the view model; null counts as not whole day.
        return Boolean.TRUE.equals(viewModel.getIsChooseWholeDay().get());
    }

    /**
     * 全天时只选日期，否则选起止时间
     */
    private void showWholeDay() {
        boolean wholeDayChosen = isWholeDay();
        binding.scheduleImage.setImageResource(wholeDayChosen ? R.drawable.svg_check_round_primary : R.drawable.svg_unchecked_round_gray);
        binding.thirdChooseInfoBar.setVisibility(wholeDayChosen ? View.GONE : View.VISIBLE);
        binding.secondChooseInfoBar.setVisibility(wholeDayChosen ? View.GONE : View.VISIBLE);
        binding.fourthChooseInfoBar.setVisibility(wholeDayChosen ? View.VISIBLE : View.GONE);
        // The day is set only once, from the start time if there is one and otherwise today; later
        // toggles keep the chosen day.
        if (wholeDayChosen && wholeDay == null) {
            wholeDay = startTime != null ? startTime : new Date();
            binding.fourthChooseInfoBar.setChooseInfo(dayFormat.format(wholeDay));
        }
    }

    private void showTimes() {
        binding.thirdChooseInfoBar.setChooseInfo(startTime == null ? "" : minuteFormat.format(startTime));
        binding.secondChooseInfoBar.setChooseInfo(endTime == null ? "" : minuteFormat.format(endTime));
    }

    private void showDoctorPicker() {
        List<StaffInfoRespBean> doctors = viewModel.getDoctorList();
        // With an empty list, whether not loaded yet or without doctors, a toast shows instead of
        // an empty picker.
        if (doctors.isEmpty()) {
            ToastUtils.showPureTextToast("暂无可选医生");
            return;
        }
        OptionsPickerView<StaffInfoRespBean> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 is an index into the same list passed to setPicker, so it maps straight
            // back to the doctor.
            StaffInfoRespBean doctor = doctors.get(options1);
            doctorId = doctor.getPersonId();
            doctorName = doctor.getPersonName();
            binding.firstChooseInfoBar.setChooseInfo(doctorName);
        }).applyDefaultStyle().build();
        picker.setPicker(doctors);
        picker.show();
    }

    private void showTimePicker(boolean start) {
        // The picker opens at the field's current value, or at now when the field is unset.
        Calendar selected = Calendar.getInstance();
        Date current = start ? startTime : endTime;
        if (current != null) {
            selected.setTime(current);
        }
        new TimePickerBuilder(this, (date, v) -> {
            // Aligned before storing: with a 30-minute unit, 14:47 is stored as 14:30, with
            // seconds cleared.
            Date aligned = alignToUnit(date);
            if (start) {
                startTime = aligned;
            } else {
                endTime = aligned;
            }
            showTimes();
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selected)
                .applyDefaultStyle()
                .build()
                .show();
    }

    private void showDayPicker() {
        Calendar selected = Calendar.getInstance();
        if (wholeDay != null) {
            selected.setTime(wholeDay);
        }
        new TimePickerBuilder(this, (date, v) -> {
            // The picked day keeps whatever clock time the picker gives; submit later resets it to
            // the start and end of that day.
            wholeDay = date;
            binding.fourthChooseInfoBar.setChooseInfo(dayFormat.format(date));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selected)
                .applyDefaultStyle()
                .build()
                .show();
    }

    /**
     * 分钟向下取整到刻度：刻度15时 09:40 → 09:30
     */
    private Date alignToUnit(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Integer division floors the minute: with unit 20, minute 59 becomes 59 / 20 * 20 = 40.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) / minorUnit * minorUnit);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 校验后新建或保存日程，成功后由 ViewModel 关闭页面
     */
    private void submit() {
        String topic = binding.topicInfoBar.getInputContent();
        // A blank or whitespace-only topic counts as empty; the trimmed topic is what gets sent.
        if (TextUtils.isEmpty(topic == null ? null : topic.trim())) {
            ToastUtils.showPureTextToast("请输入日程主题");
            return;
        }
        // In edit mode only the name is known, so the id is taken from the loaded doctor list;
        // with duplicate names the last match wins. If the list has not loaded, the lookup finds
        // nothing and the user is asked to pick a doctor.
        if (doctorId == -1 && !TextUtils.isEmpty(doctorName)) {
            for (StaffInfoRespBean doctor : viewModel.getDoctorList()) {
                if (TextUtils.equals(doctorName, doctor.getPersonName())) {
                    doctorId = doctor.getPersonId();
                }
            }
        }
        if (doctorId == -1) {
            ToastUtils.showPureTextToast("请选择医生");
            return;
        }
        Date from;
        Date to;
        // A whole-day schedule covers 00:00:00 to 23:59:00 of the chosen day; seconds stay 0 from
        // the first reset.
        if (isWholeDay()) {
            Calendar day = Calendar.getInstance();
            day.setTime(wholeDay);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            from = day.getTime();
            day.set(Calendar.HOUR_OF_DAY, 23);
            day.set(Calendar.MINUTE, 59);
            to = day.getTime();
        } else {
            if (startTime == null) {
                ToastUtils.showPureTextToast("请选择开始时间");
                return;
            }
            if (endTime == null) {
                ToastUtils.showPureTextToast("请选择结束时间");
                return;
            }
            // Equal start and end times are rejected as well as earlier end times.
            if (!endTime.after(startTime)) {
                ToastUtils.showPureTextToast("结束时间需晚于开始时间");
                return;
            }
            from = startTime;
            to = endTime;
        }
        String remark = binding.backendEditLayout.getContent();
        // A missing remark is sent as an empty string, never null.
        if (remark == null) {
            remark = "";
        }
        if (schedule == null) {
            // The date sent is the start's day, and start and end are sent with seconds; for
            // example, a start of 09:30 goes out as 09:30:00.
            viewModel.addSchedule(topic.trim(), clinicId, doctorId, dayFormat.format(from), secondFormat.format(from),
                    secondFormat.format(to), remark, isWholeDay());
        } else {
            viewModel.editSchedule(schedule.getId(), topic.trim(), clinicId, doctorId, dayFormat.format(from),
                    secondFormat.format(from), secondFormat.format(to), remark, isWholeDay());
        }
    }

    @Nullable
    private Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text, so a value
            // with seconds is parsed down to the minute.
            return minuteFormat.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
