/*
 * Shows one staff member's attendance for a chosen day, with a calendar that marks the days with
 * unusual attendance in the visible month or week. When the view is set up, the calendar and
 * loading holder are prepared, then two requests run: one for the unusual days of the current
 * month and one for the selected day's statistics. Both post JSON with the person id, run on the
 * IO scheduler and deliver results on the main thread. Statistics results rebuild two containers,
 * the application rows and the shift card, and their child counts decide whether the holder shows
 * success or its empty status. The fields selectedTime, selectedYear and selectedMonth carry the
 * calendar's state into later requests and into the activities this screen opens.
 */
package com.drasazo.veldafen.module.attendance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.billy.android.loading.Gloading;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.StaffClockInStatisticsReqBean;
import com.drasazo.veldafen.bean.StaffClockInStatisticsRespBean;
import com.drasazo.veldafen.bean.UnusualAttendanceDayReqBean;
import com.drasazo.veldafen.bean.UnusualAttendanceDayRespBean;
import com.drasazo.veldafen.databinding.FragmentStaffClockInSatisticsBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.annotation.NonNull;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.drasazo.veldafen.event.EventMessage;

public class StaffClockInStatisticsFragment extends BaseCommonFragment<FragmentStaffClockInSatisticsBinding, BaseViewModel>
        implements View.OnTouchListener {

    /**
     * Wraps binding.infoRl; it is assigned in initLoading, which runs before the first statistics
     * request, so the response handlers can use it.
     */
    private Gloading.Holder loadingHolder;

    /**
     * Parses the server's createTime strings; a value that doesn't match this pattern leaves the
     * row title unset.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Turns a parsed createTime into the short month-day and hour-minute text placed inside the
     * row title's full-width brackets.
     */
    private final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * Formats the request dates and the dates passed to the re-clock-in screen, and parses the
     * first-of-month string built on a month change.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Stays -1 until the calendar reports its first month change; openMonthAttendance then falls
     * back to the month of selectedTime. Week changes never update it.
     */
    private int selectedYear = -1;
    private int selectedMonth = -1;

    /**
     * Epoch millis of the day whose statistics are shown. It is set to now in initCalendar and
     * replaced only when the user clicks a day.
     */
    private long selectedTime;

    /**
     * 打开月考勤详情
     */
    public final BindingCommand<View> viewClickHandler = new BindingCommand<>(this::openMonthAttendance);

    /**
     * Rebuilds the application rows. The container is cleared before the empty check, so an empty
     * or null list leaves it with no rows, which updateEmptyState then counts as empty.
     */
    private void showAttendanceList(StaffClockInStatisticsRespBean data) {
        binding.attendanceApplyContainer.removeAllViews();
        List<StaffClockInStatisticsRespBean.AttendanceTypeDTO> attendanceList = data.getAttendanceList();
        if (ListUtils.isEmpty(attendanceList)) {
            return;
        }

        for (StaffClockInStatisticsRespBean.AttendanceTypeDTO attendanceType : attendanceList) {
            int type = attendanceType.getAttendanceType();
            // Each item gets its own inflated row, and the row keeps its own type and DTO through
            // the click lambda below.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_vacation_and_re_clock_in_info, null, false);
            TextView attendanceNameTv = inflate.findViewById(R.id.vacation_and_re_clock_in_name_tv);
            String createTime = attendanceType.getCreateTime();
            // The title is set only when createTime is non-empty, parses, and type is 0 or 1. In
            // every other case the row keeps the text from its layout.
            if (!TextUtils.isEmpty(createTime)) {
                Date parse = null;
                try {
                    parse = dateTimeFormat.parse(createTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (null != parse) {
                    String format = shortDateTimeFormat.format(parse);
                    if (type == 0) {
                        attendanceNameTv.setText("补卡申请" + "（" + format + "）");
                    } else if (type == 1) {
                        attendanceNameTv.setText("请假申请" + "（" + format + "）");
                    }
                }
            }

            inflate.setOnClickListener(v -> openAttendanceDetail(type, attendanceType, v));

            // status--审批的状态：0-审批中；1-已驳回；2-已撤回;3-已通过;
            TextView vacationAndReClockInStatusTv = inflate.findViewById(R.id.vacation_and_re_clock_in_status_tv);
            // Status values outside 0 to 3 leave the badge with its layout text and background.
            int status = attendanceType.getStatus();
            if (status == 0) {
                vacationAndReClockInStatusTv.setText("审批中");
                vacationAndReClockInStatusTv.setBackgroundResource(R.drawable.shape_attendance_under_approve);
            } else if (status == 1) {
                vacationAndReClockInStatusTv.setText("已驳回");
                vacationAndReClockInStatusTv.setBackgroundResource(R.drawable.shape_attendance_rejected_approve);
            } else if (status == 2) {
                vacationAndReClockInStatusTv.setText("已撤回");
                vacationAndReClockInStatusTv.setBackgroundResource(R.drawable.shape_attendance_rejected_approve);
            } else if (status == 3) {
                vacationAndReClockInStatusTv.setText("已通过");
                vacationAndReClockInStatusTv.setBackgroundResource(R.drawable.shape_attendance_pass_approve);
            }

            // Rows have a fixed height of 56 dp, converted to pixels for this context.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dpToPx(getContext(), 56.0F)
            );

            binding.attendanceApplyContainer.addView(inflate, params);
        }
    }

    /**
     * Call this only after both containers are rebuilt. If both have no children, the holder gets
     * status code 100; if either has children, it shows success.
     */
    private void updateEmptyState() {
        if (binding.attendanceApplyContainer.getChildCount() == 0 && binding.clockInDataContainer.getChildCount() == 0) {
            loadingHolder.showLoadingStatus(100);
        } else {
            loadingHolder.showLoadSuccess();
        }
    }

    /**
     * Asks for the day held in selectedTime, formatted yyyy-MM-dd. This is also the retry action
     * of the loading holder.
     */
    private void requestStatistics() {
        StaffClockInStatisticsReqBean reqBean = new StaffClockInStatisticsReqBean(
                dateFormat.format(new Date(selectedTime)), UserInfoManager.getInstance().getPersonId()
        );

        RequestBody body = RequestBody.Companion.create(
                new Gson().toJson(new BaseReqBean<StaffClockInStatisticsReqBean>(reqBean)),
                MediaType.parse("application/json; charset=utf-8")
        );

        Disposable disposable = HttpClientHelper.getInstance().createApi(ClockInApi.class).getDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatisticsResponse, this::onStatisticsError);
        // The subscription is kept in the base class's compositeDisposable rather than dropped.
        compositeDisposable.add(disposable);
    }

    /**
     * startTime and endTime are yyyy-MM-dd strings covering a whole month or a single week,
     * depending on the caller.
     */
    private void requestUnusualDays(String startTime, String endTime) {
        UnusualAttendanceDayReqBean reqBean = new UnusualAttendanceDayReqBean(startTime, endTime, UserInfoManager.getInstance().getPersonId());
        RequestBody body = RequestBody.Companion.create(
                new Gson().toJson(new BaseReqBean<>(reqBean)),
                MediaType.parse("application/json; charset=utf-8")
        );
        Disposable disposable = HttpClientHelper.getInstance().createApi(ClockInApi.class).getClockExpByDate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUnusualDaysResponse, this::onUnusualDaysError);
        compositeDisposable.add(disposable);
    }

    /**
     * Builds the map key through the calendar library's own Calendar.toString. Equal year, month
     * and day give equal keys, so a day listed twice in a response keeps only its last entry.
     */
    private String formatDayKey(int year, int month, int day) {
        com.haibin.calendarview.Calendar cal = new com.haibin.calendarview.Calendar();
        cal.setYear(year);
        cal.setMonth(month);
        cal.setDay(day);
        return cal.toString();
    }

    /**
     * 获取本月的第一天
     *
     * @param initialDate 日期
     * @return 本月份初的日期
     */
    private String getFirstDayOfMonth(Date initialDate) {
        // Returns the first day of initialDate's month as yyyy-MM-dd. Adding zero months leaves
        // the date as it is; only the day-of-month change takes effect.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(initialDate);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String firstDayOfMonth = dateFormat.format(calendar.getTime());
        LogUtils.debugWithTag(tag, "getFirstDayOfMonth firstDay = " + firstDayOfMonth);
        return firstDayOfMonth;
    }

    /**
     * 获取本月的最后一天
     *
     * @param initialDate 日期
     * @return 本月份末的日期
     */
    private String getLastDayOfMonth(Date initialDate) {
        // Returns the last day of initialDate's month as yyyy-MM-dd. The day is moved to 1 before
        // getActualMaximum is read, and that maximum then becomes the day. A February date gives
        // day 29 in a leap year and 28 otherwise.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(initialDate);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(
                Calendar.DAY_OF_MONTH,
                1
        );
        calendar.set(
                Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        );
        String lastDayOfMonth = dateFormat.format(calendar.getTime());
        LogUtils.debugWithTag(tag, "getLastDayOfMonth lastDay = " + lastDayOfMonth);
        return lastDayOfMonth;
    }

    /**
     * Produces a day for the calendar's scheme map, with bgColor as its scheme colour and one
     * empty Scheme attached.
     */
    private com.haibin.calendarview.Calendar buildSchemeDay(int year, int month, int day, @ColorInt int bgColor) {
        com.haibin.calendarview.Calendar unusualDay = new com.haibin.calendarview.Calendar();
        unusualDay.setYear(year);
        unusualDay.setMonth(month);
        unusualDay.setDay(day);
        unusualDay.setSchemeColor(bgColor);
        unusualDay.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return unusualDay;
    }

    @NonNull
    private String formatDateString(int year, int month, int day) {
        String monthValue = String.valueOf(month);
        String monthStr = String.valueOf(month).length() == 1 ? "0" + month : monthValue;
        String dayValue = String.valueOf(day);
        String dayStr = String.valueOf(day).length() == 1 ? "0" + day : dayValue;
        return year + "-" + monthStr + "-" + dayStr;
    }

    /**
     * 初始化日历控件
     */
    private void initCalendar() {

        // Scrolling to the current date first means getCurYear and getCurMonth below describe
        // today.
        binding.calendarView.scrollToCurrent();

        // 当前显示年月
        String initTime = binding.calendarView.getCurYear()
                + "年" + binding.calendarView.getCurMonth() + "月";

        // Must run before initView's requests, which read selectedTime to choose the month and the
        // day to load.
        selectedTime = System.currentTimeMillis();

        binding.dateTv.setText(initTime);
        // 月份滑动监听
        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            LogUtils.debugWithTag(tag, "onMonthChange year = " + year + " month = " + month);
            String currYearStr = year + "年" + month + "月";
            binding.dateTv.setText(currYearStr);
            selectedYear = year;
            selectedMonth = month;

            String monthValue = String.valueOf(month);
            String monthStr = String.valueOf(month).length() == 1 ? "0" + month : monthValue;

            Date startDate = null;
            try {
                // Builds the first of the month by hand, zero-padding the month, so dateFormat can
                // parse it. For month 3 the string ends in "-03-01".
                String newFormat = year + "-" + monthStr + "-01";
                LogUtils.debugWithTag(tag, "onMonthChange newFormat = " + newFormat);
                startDate = dateFormat.parse(newFormat);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If parsing fails, startDate stays null, no request is sent, and the marks from the
            // previous range remain.
            if (null != startDate) {
                // 获取本月份的第一天
                String startTime = getFirstDayOfMonth(startDate);
                // 获取本月份的最后一天
                String endTime = getLastDayOfMonth(startDate);
                LogUtils.debugWithTag(tag, "onMonthChange firstDayOfMonth = " + startTime + " lastDayOfMonth = " + endTime);
                requestUnusualDays(startTime, endTime);
            }

        });
        // In week view the request covers exactly the first through last day of the list the
        // calendar passes in. An empty list changes nothing.
        binding.calendarView.setOnWeekChangeListener(list -> {
            if (!ListUtils.isEmpty(list)) {
                com.haibin.calendarview.Calendar firstDay = list.get(0);
                // 周显示时，第一天的年月日
                int startYear = firstDay.getYear();
                int startMonth = firstDay.getMonth();
                int startDay = firstDay.getDay();
                com.haibin.calendarview.Calendar lastDay = list.get(list.size() - 1);
                // 周显示时，最后一天的年月日
                int endYear = lastDay.getYear();
                int endMonth = lastDay.getMonth();
                int endDay = lastDay.getDay();

                String currYearStr;
                // A week that crosses a month boundary is labelled with its last day's month. For
                // example, a week from the 29th of one month to the 4th of the next shows the
                // later month.
                if (startYear == endYear && startMonth == endMonth) {
                    currYearStr = startYear + "年" + startMonth + "月";
                } else {
                    currYearStr = endYear + "年" + endMonth + "月";
                }

                binding.dateTv.setText(currYearStr);

                String startTime = formatDateString(startYear, startMonth, startDay);

                String endTime = formatDateString(endYear, endMonth, endDay);
                LogUtils.debugWithTag(tag, "onWeekChange startTime = " + startTime + " endTime = " + endTime);
                requestUnusualDays(startTime, endTime);
            }

        });

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendarDay, boolean isClick) {
                // Only user clicks change the selected day and reload statistics; selections made
                // in code, such as scrollToCurrent, are ignored.
                if (isClick) {
                    selectedTime = calendarDay.getTimeInMillis();
                    requestStatistics();
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }
        });
    }

    private void initLoading() {
        // A retry reloads only the day's statistics, not the calendar's unusual days.
        loadingHolder = Gloading.getDefault()
                .wrap(binding.infoRl)
                .withRetry(this::requestStatistics);
    }

    /**
     * Type 0 opens the re-clock-in detail and type 1 the leave detail, both with the row's id and
     * false. Other types do nothing.
     */
    private void openAttendanceDetail(int type, StaffClockInStatisticsRespBean.AttendanceTypeDTO attendanceType, View view) {
        if (type == 0) {
            ReClockInDetailActivity.start(getContext(), attendanceType.getId(), false);
        } else if (type == 1) {
            VacationDetailActivity.start(getContext(), attendanceType.getId(), false);
        }
    }

    /**
     * 处理当日统计结果
     */
    private void onStatisticsResponse(RestHttpRsp rsp) throws Exception {
        // Non-null data rebuilds both containers before updateEmptyState reads their child counts.
        // A failed response with isSuccess false shows the failed state but leaves the previous
        // rows in place.
        if (rsp.isSuccess()) {
            StaffClockInStatisticsRespBean data = (StaffClockInStatisticsRespBean) rsp.getData();
            if (null != data) {
                showAttendanceList(data);
                bindShiftData(data);
                updateEmptyState();
            } else {
                // Null data clears both containers, so the earlier day's rows are not shown under
                // the failed state.
                binding.attendanceApplyContainer.removeAllViews();
                binding.clockInDataContainer.removeAllViews();
                loadingHolder.showLoadFailed();
            }
        } else {
            loadingHolder.showLoadFailed();
        }
    }

    /**
     * A transport or parsing error clears both containers and shows the failed state, whose retry
     * calls requestStatistics.
     */
    private void onStatisticsError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getAttendanceDetail error message = " + throwable.getMessage());
        binding.attendanceApplyContainer.removeAllViews();
        binding.clockInDataContainer.removeAllViews();
        loadingHolder.showLoadFailed();
    }

    /**
     * 处理异常天数
     */
    private void onUnusualDaysResponse(RestHttpRsp rsp) throws Exception {
        // A successful empty list clears every mark. An unsuccessful response leaves the current
        // marks unchanged.
        if (rsp.isSuccess()) {
            // The payload is cast without a check; its elements are read as
            // UnusualAttendanceDayRespBean only inside markUnusualDays.
            List<UnusualAttendanceDayRespBean> data = (List<UnusualAttendanceDayRespBean>) rsp.getData();
            if (!ListUtils.isEmpty(data)) {
                markUnusualDays(data);
            } else {
                binding.calendarView.clearSchemeDate();
            }
        }
    }

    /**
     * Only logs, so the calendar keeps whatever marks it had before the request.
     */
    private void onUnusualDaysError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getUnusualAttendanceDay error message = " + throwable.getMessage());
    }

    private void openMonthAttendance(View view) {
        // Does nothing unless both the nickname and the person id are available.
        if (UserInfoManager.getInstance().getNickName() == null || UserInfoManager.getInstance().getPersonId() == null) {
            return;
        }
        if (selectedYear != -1 && selectedMonth != -1) {
            StaffMonthAttendanceActivity.start(requireContext(), UserInfoManager.getInstance().getNickName(),
                    UserInfoManager.getInstance().getPersonId(), selectedYear, selectedMonth);
        } else {
            // Without a recorded month change, year and month come from selectedTime.
            // Calendar.MONTH counts from 0, so a selected day in March gives 2 and 3 is passed.
            Calendar calendar = Calendar.getInstance();
            Date today = new Date(selectedTime);
            calendar.setTime(today);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            StaffMonthAttendanceActivity.start(requireContext(), UserInfoManager.getInstance().getNickName(),
                    UserInfoManager.getInstance().getPersonId(), year, month + 1);
        }
    }

    /**
     * Both re-clock-in entries open the apply screen for the selected day as yyyy-MM-dd; the
     * go-work and off-work buttons send the same date.
     */
    private void openReClockInAfterWork(View view) {
        ReClockInApplyActivity.start(getContext(), dateFormat.format(new Date(selectedTime)));
    }

    private void openReClockInGoWork(View view) {
        ReClockInApplyActivity.start(getContext(), dateFormat.format(new Date(selectedTime)));
    }

    /**
     * Fills the off-work half of the shift card in view. isOk is unboxed, so it must not be null.
     */
    private void bindOffWorkItem(StaffClockInStatisticsRespBean.OffWorkDtoDTO offWorkDto, View view) {
        TextView clockInAfterWorkTimeTv = view.findViewById(R.id.clock_in_after_work_time_tv);
        TextView clockInAfterWorkTv = view.findViewById(R.id.clock_in_after_work_tv);
        TextView hasAfterWorkReClockInTv = view.findViewById(R.id.has_after_work_re_clock_in_tv);
        TextView clockInAfterWorkHintTv = view.findViewById(R.id.clock_in_after_work_hint_tv);
        TextView reClockInTv = view.findViewById(R.id.re_clock_in_tv_after_work);
        clockInAfterWorkTimeTv.setText(offWorkDto.getShiftTime());
        String clockDate = offWorkDto.getClockDate();
        Integer isOk = offWorkDto.getIsOk();
        // A normal record with no clock date hides the hint and the re-clock button and returns
        // early. The badge and the status colour then keep their layout values.
        if (TextUtils.isEmpty(clockDate) && isOk == 1) {
            clockInAfterWorkHintTv.setVisibility(View.GONE);
            reClockInTv.setVisibility(View.GONE);
            return;
        }
        // The badge shows 补卡 when isCard is 1; otherwise it shows 审批中 when isOk is 2, and it is
        // hidden in every other case.
        if (offWorkDto.getIsCard() == 1) {
            hasAfterWorkReClockInTv.setVisibility(View.VISIBLE);
            hasAfterWorkReClockInTv.setText("补卡");
        } else if (offWorkDto.getIsOk() == 2) {
            hasAfterWorkReClockInTv.setVisibility(View.VISIBLE);
            hasAfterWorkReClockInTv.setText("审批中");
        } else {
            hasAfterWorkReClockInTv.setVisibility(View.GONE);
        }
        // Re-clock-in is offered only for an abnormal record (isOk 0) on a day other than today,
        // since a punch may still be made today.
        boolean canRe = offWorkDto.getIsOk() == 0;
        boolean today = DateUtils.isToday(selectedTime);
        reClockInTv.setVisibility((canRe && !today) ? View.VISIBLE : View.GONE);
        reClockInTv.setOnClickListener(v -> openReClockInAfterWork(v));

        // Anything other than isOk 1, that is abnormal or pending, is drawn in orange, both here
        // and on the hint below.
        boolean showRed = offWorkDto.getIsOk() != 1;
        clockInAfterWorkTv.setTextColor(
                showRed ? ContextCompat.getColor(getContext(), R.color.global_orange_FF4F28) : ContextCompat.getColor(getContext(), R.color.global_black_99000000)
        );

        StringBuilder sb = new StringBuilder();
        /**
         * exceptionType--异常类型;0-上班未打卡;1-下班未打卡;2-上班迟到;3-下班早退;
         * isOk--是否"正常";0-异常;1-正常;2-审批中;
         */
        if (offWorkDto.getIsOk() == 1 && offWorkDto.getIsCard() == 0) {
            sb.append("正常打卡");
        } else if (offWorkDto.getExceptionType() == 0) {
            sb.append("上班未打卡");
        } else if (offWorkDto.getExceptionType() == 1) {
            sb.append("下班未打卡");
        } else if (offWorkDto.getExceptionType() == 2) {
            sb.append("上班迟到");
        } else if (offWorkDto.getExceptionType() == 3) {
            sb.append("下班早退");
        } else {
            sb.append("正常打卡");
        }

        // When present, the clock date is appended in full-width brackets after the status text.
        if (!TextUtils.isEmpty(offWorkDto.getClockDate())) {
            sb.append("（");
            sb.append(offWorkDto.getClockDate());
            sb.append("）");
        }
        clockInAfterWorkHintTv.setText(sb);
        clockInAfterWorkHintTv.setTextColor(
                showRed ? ContextCompat.getColor(getContext(), R.color.global_orange_FF4F28) : ContextCompat.getColor(getContext(), R.color.global_black_99000000)
        );
    }

    /**
     * Mirrors bindOffWorkItem for the go-work half, using the go-work view ids and the go-work
     * re-clock handler; the same rules and isOk precondition apply.
     */
    private void bindGoWorkItem(StaffClockInStatisticsRespBean.GoWorkDtoDTO goWorkDto, View view) {
        TextView clockIn2WorkTimeTv = view.findViewById(R.id.clock_in_go_2_work_time_tv);
        TextView clockIn2WorkTv = view.findViewById(R.id.clock_in_go_2_work_tv);
        TextView hasGo2WorkReClockInTv = view.findViewById(R.id.has_go_2_work_re_clock_in_tv);
        TextView clockIn2WorkHintTv = view.findViewById(R.id.clock_in_go_2_work_hint_tv);
        TextView reClockInTv = view.findViewById(R.id.re_clock_in_go_2_work_tv);
        clockIn2WorkTimeTv.setText(goWorkDto.getShiftTime());
        String clockDate = goWorkDto.getClockDate();
        Integer isOk = goWorkDto.getIsOk();
        if (TextUtils.isEmpty(clockDate) && isOk == 1) {
            clockIn2WorkHintTv.setVisibility(View.GONE);
            reClockInTv.setVisibility(View.GONE);
            return;
        }
        if (goWorkDto.getIsCard() == 1) {
            hasGo2WorkReClockInTv.setVisibility(View.VISIBLE);
            hasGo2WorkReClockInTv.setText("补卡");
        } else if (goWorkDto.getIsOk() == 2) {
            hasGo2WorkReClockInTv.setVisibility(View.VISIBLE);
            hasGo2WorkReClockInTv.setText("审批中");
        } else {
            hasGo2WorkReClockInTv.setVisibility(View.GONE);
        }
        boolean canRe = goWorkDto.getIsOk() == 0;
        boolean today = DateUtils.isToday(selectedTime);
        reClockInTv.setVisibility((canRe && !today) ? View.VISIBLE : View.GONE);
        reClockInTv.setOnClickListener(v -> openReClockInGoWork(v));

        boolean showRed = goWorkDto.getIsOk() != 1;
        clockIn2WorkTv.setTextColor(
                showRed ? ContextCompat.getColor(getContext(), R.color.global_orange_FF4F28) : ContextCompat.getColor(getContext(), R.color.global_black_99000000)
        );

        StringBuilder sb = new StringBuilder();
        /**
         * exceptionType--异常类型;0-上班未打卡;1-下班未打卡;2-上班迟到;3-下班早退;
         * isOk--是否"正常";0-异常;1-正常;2-审批中;
         */
        if (goWorkDto.getIsOk() == 1 && goWorkDto.getIsCard() == 0) {
            sb.append("正常打卡");
        } else if (goWorkDto.getExceptionType() == 0) {
            sb.append("上班未打卡");
        } else if (goWorkDto.getExceptionType() == 1) {
            sb.append("下班未打卡");
        } else if (goWorkDto.getExceptionType() == 2) {
            sb.append("上班迟到");
        } else if (goWorkDto.getExceptionType() == 3) {
            sb.append("下班早退");
        } else {
            sb.append("正常打卡");
        }

        if (!TextUtils.isEmpty(goWorkDto.getClockDate())) {
            sb.append("（");
            sb.append(goWorkDto.getClockDate());
            sb.append("）");
        }
        clockIn2WorkHintTv.setText(sb);
        clockIn2WorkHintTv.setTextColor(
                showRed ? ContextCompat.getColor(getContext(), R.color.global_orange_FF4F28) : ContextCompat.getColor(getContext(), R.color.global_black_99000000)
        );

    }

    /**
     * 日历塞入异常日期
     */
    private void markUnusualDays(List<UnusualAttendanceDayRespBean> data) {
        // Only days written as at least three dash-separated parts are marked; the first three
        // parts must be integers, or parseInt throws.
        Map<String, com.haibin.calendarview.Calendar> schemes = new HashMap<>();
        for (UnusualAttendanceDayRespBean unusualAttendanceDay : data) {
            String day = unusualAttendanceDay.getDay();
            if (!TextUtils.isEmpty(day)) {
                String[] split = day.split("-");
                if (split.length >= 3) {
                    int year = Integer.parseInt(split[0]);
                    int month = Integer.parseInt(split[1]);
                    int dayOfMonth = Integer.parseInt(split[2]);
                    // Every unusual day gets the same orange scheme colour.
                    com.haibin.calendarview.Calendar schemeDay3 = buildSchemeDay(
                            year, month, dayOfMonth, Color.parseColor("#FF4F28")
                    );
                    schemes.put(formatDayKey(year, month, dayOfMonth), schemeDay3);
                }
            }
        }

        // Clearing before setting makes the calendar show only this response's days, with no marks
        // left from an earlier month or week.
        binding.calendarView.clearSchemeDate();
        // 添加schemeDate，标识异常日期
        binding.calendarView.setSchemeDate(schemes);
    }

    /**
     * Rebuilds the shift card. It is added only when both DTOs exist and both shift times are
     * non-empty; otherwise the container stays empty for updateEmptyState.
     */
    private void bindShiftData(StaffClockInStatisticsRespBean data) {
        binding.clockInDataContainer.removeAllViews();
        StaffClockInStatisticsRespBean.GoWorkDtoDTO goWorkDto = data.getGoWorkDto();
        StaffClockInStatisticsRespBean.OffWorkDtoDTO offWorkDto = data.getOffWorkDto();
        if (null == goWorkDto || null == offWorkDto) {
            return;
        }

        String startTime = goWorkDto.getShiftTime();
        String endTime = offWorkDto.getShiftTime();

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_statistics_clock_in_data, null, false);
        TextView mineClockInTodayShiftNameTv = view.findViewById(R.id.mine_clock_in_today_shift_name_tv);
        TextView hasVacationHistoryTv = view.findViewById(R.id.has_vacation_history_tv);
        mineClockInTodayShiftNameTv.setText("班次：" + data.getShiftName());

        /**
         * isLeave--员工当天是否请假;0:否;1是
         */
        hasVacationHistoryTv.setVisibility((data.getIsLeave() == 1) ? View.VISIBLE : View.GONE);

        // 绑定当天有效签到数据
        bindGoWorkItem(goWorkDto, view);
        bindOffWorkItem(offWorkDto, view);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.clockInDataContainer.addView(view, params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staff_clock_in_satistics;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // initCalendar must come first because it sets selectedTime, which both requests below
        // read. initLoading must precede requestStatistics because its handlers use loadingHolder.
        initCalendar();
        initLoading();

        // 先加载本月 所有不打卡时间，用于日历标亮，再加载当天
        requestUnusualDays(getFirstDayOfMonth(new Date(selectedTime)), getLastDayOfMonth(new Date(selectedTime)));
        requestStatistics();
    }

    /**
     * Delivered on the main thread, so the refresh can touch views directly. Only events with code
     * 1019 reload the day's statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUserDetailUpdate(EventMessage eventMessage) {

        if (eventMessage.code == 1019) {
            requestStatistics();
        }
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Exposes this fragment, including viewClickHandler, to the layout under binding variable
        // id 63.
        binding.setVariable(63, this);
    }
}
