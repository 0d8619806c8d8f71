/*
 * Shows one clinic's clock-in statistics as a calendar, a two-slice pie chart and five count
 * items, all built from two requests. The calendar drives both requests: a month or week change
 * fetches the abnormal days for that range and marks them, and a tapped day stores its time in
 * selectedTime and fetches that day's totals. Day totals go through bindDetail, which fills the
 * chart and the counters, while the loading holder wraps the content area and reports success,
 * empty or failure. Clicks from the layout reach onViewClick through clickHandler and open month
 * or day activities for the chosen date.
 */
package com.drasazo.veldafen.module.attendance;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.ClinicSelectedDayAttendanceDetailRespBean;
import com.drasazo.veldafen.bean.UnusualAttendanceDayReqBean;
import com.drasazo.veldafen.bean.UnusualAttendanceDayRespBean;
import com.drasazo.veldafen.databinding.FragmentClinicClockInStatisticsBinding;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

public class ClinicClockInStatisticsFragment extends BaseCommonFragment<FragmentClinicClockInStatisticsBinding, BaseViewModel> implements View.OnTouchListener {

    /**
     * Produces and parses the zero-padded "yyyy-MM-dd" strings used both in request bodies and for
     * the month bounds.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Epoch milliseconds of the day whose totals are shown; set to now in initCalendar and
     * replaced by each tapped day.
     */
    private long selectedTime;

    private Gloading.Holder loadingHolder;
    /**
     * Both stay -1 until the first month-change callback, and onViewClick uses that as the sign to
     * fall back to selectedTime.
     */
    private int selectedYear = -1;
    private int selectedMonth = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinic_clock_in_statistics;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // initCalendar must run first because it sets selectedTime; otherwise the month bounds
        // below would be taken from the epoch.
        initCalendar();
        initPieChart();
        // The holder must exist before fetchDetail, because its callbacks report through
        // loadingHolder.
        initLoading();

        String firstDayOfMonth = getFirstDayOfMonth(new Date(selectedTime));
        String lastDayOfMonth = getLastDayOfMonth(new Date(selectedTime));
        fetchUnusualDays(firstDayOfMonth, lastDayOfMonth);
        fetchDetail();
    }

    /**
     * Retry only repeats the day-detail request; the abnormal-days request is not repeated.
     */
    private void initLoading() {
        loadingHolder = Gloading.getDefault().wrap(binding.clinicDayStatisticsContentLl).withRetry(() -> {
            fetchDetail();
        });
    }

    /**
     * Posts the selectedTime date as currentTime. Success with data shows content and binds it,
     * success with null data shows empty, and a failed response shows the failed state. A thrown
     * error shows failed when the network is connected and status 5 when it is not.
     */
    private void fetchDetail() {
        // The date comes from dateFormat, so a tap on 7 March 2024 sends
        // {"data":{"currentTime":"2024-03-07"}}.
        String body = String.format(Locale.CHINA, "{\"data\":{\"currentTime\":\"%s\"}}", dateFormat.format(new Date(selectedTime)));
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getDayStaByClinic(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        ClinicSelectedDayAttendanceDetailRespBean respBean = (ClinicSelectedDayAttendanceDetailRespBean) rsp.getData();
                        if (respBean != null) {
                            loadingHolder.showLoadSuccess();
                            bindDetail(respBean);
                        } else {
                            loadingHolder.showEmpty();
                        }
                    } else {
                        loadingHolder.showLoadFailed();
                    }
                }, throwable -> {
                    LogUtils.errorWithTag(tag, "fetchTodayClinicAttendanceDetail error message = " + throwable.getMessage());
                    if (NetworkUtils.isConnected()) {
                        loadingHolder.showLoadFailed();
                    } else {
                        loadingHolder.showLoadingStatus(5);
                    }
                });
        // Registered in the inherited compositeDisposable so the subscription is held with the
        // others.
        compositeDisposable.add(disposable);
    }


    /**
     * Sets up a ring chart with a large hole for the center text, no slice labels, no rotation and
     * no tap highlight, with a vertical legend outside the chart at the top right.
     */
    private void initPieChart() {
        binding.clockInChart.setDrawHoleEnabled(true);
        binding.clockInChart.setHoleRadius(74f);
        binding.clockInChart.setDrawCenterText(true);
        binding.clockInChart.setCenterTextTypeface(Typeface.DEFAULT);
        binding.clockInChart.setDrawEntryLabels(false);
        binding.clockInChart.getDescription().setEnabled(false);
        binding.clockInChart.setRotationAngle(0);
        binding.clockInChart.setRotationEnabled(false);
        binding.clockInChart.setHighlightPerTapEnabled(false);
        Legend legend = binding.clockInChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setTextSize(14f);
        legend.setFormSize(12f);
        legend.setXEntrySpace(16f);
        legend.setYEntrySpace(5f);
        legend.setYOffset(90f);
        legend.setFormToTextSpace(5f);
        legend.setEnabled(true);
    }

    /**
     * Asks for the abnormal days between two "yyyy-MM-dd" bounds, wrapped in a BaseReqBean. A
     * non-empty list marks those days, and an empty list clears every mark. A failed response
     * leaves the current marks in place, and an error is only logged.
     */
    private void fetchUnusualDays(String startTime, String endTime) {
        UnusualAttendanceDayReqBean bean = new UnusualAttendanceDayReqBean(startTime, endTime);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(bean)), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getClockExpByDate(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        List<UnusualAttendanceDayRespBean> beanList = (List<UnusualAttendanceDayRespBean>) rsp.getData();
                        if (!ListUtils.isEmpty(beanList)) {
                            setSchemeDates(beanList);
                        } else {
                            binding.calendarView.clearSchemeDate();
                        }
                    }
                }, throwable -> LogUtils.errorWithTag(tag, "getUnusualAttendanceDay error message = " + throwable.getMessage()));
        compositeDisposable.add(disposable);
    }

    private void initCalendar() {
        binding.calendarView.scrollToCurrent();

        // The header label is the year and month number joined with the 年 and 月 suffixes.
        String date = binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月";
        selectedTime = System.currentTimeMillis();
        binding.dateTv.setText(date);

        // On a month change the header is updated and the month is remembered for onViewClick. The
        // first day is built as "yyyy-MM-01" and parsed, and the month's first and last days
        // become the range for fetchUnusualDays; if parsing fails nothing is fetched.
        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            LogUtils.debugWithTag(tag, "onMonthChange year = " + year + " month = " + month);
            String date1 = year + "年" + month + "月";
            binding.dateTv.setText(date1);
            selectedYear = year;
            selectedMonth = month;
            Date date2 = null;
            try {
                // Single-digit months are padded, so month 3 of 2024 becomes "2024-03-01".
                String newFormat = year + "-" + (String.valueOf(month).length() == 1 ? "0" + month : month) + "-01";
                LogUtils.debugWithTag(tag, "onMonthChange newFormat = " + newFormat);
                date2 = dateFormat.parse(newFormat);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date2 != null) {
                String firstDayOfMonth = getFirstDayOfMonth(date2);
                String lastDayOfMonth = getLastDayOfMonth(date2);
                LogUtils.debugWithTag(tag, "onMonthChange firstDayOfMonth = " + firstDayOfMonth + " lastDayOfMonth = " + lastDayOfMonth);
                fetchUnusualDays(firstDayOfMonth, lastDayOfMonth);
            }
        });
        // A week view sends its days in order, so the first and last entries bound the range to
        // fetch; an empty list is ignored.
        binding.calendarView.setOnWeekChangeListener(list -> {
            if (!ListUtils.isEmpty(list)) {
                com.haibin.calendarview.Calendar firstCalendar = list.get(0);
                int beginYear = firstCalendar.getYear();
                int beginMonth = firstCalendar.getMonth();
                int beginDay = firstCalendar.getDay();

                com.haibin.calendarview.Calendar lastCalendar = list.get(list.size() - 1);
                int endYear = lastCalendar.getYear();
                int endMonth = lastCalendar.getMonth();
                int endDay = lastCalendar.getDay();

                String date1;
                // A week that crosses a month shows the end month, so a week from 29 January to 4
                // February 2024 is labelled with February.
                if (beginYear == endYear && beginMonth == endMonth) {
                    date1 = beginYear + "年" + beginMonth + "月";
                } else {
                    date1 = endYear + "年" + endMonth + "月";
                }
                binding.dateTv.setText(date1);

                String startTime = formatDate(beginYear, beginMonth, beginDay);
                String endTime = formatDate(endYear, endMonth, endDay);

                LogUtils.debugWithTag(tag, "onWeekChange startTime = " + startTime + " endTime = " + endTime);
                fetchUnusualDays(startTime, endTime);

            }
        });

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only real taps change the day, so selections the calendar fires on its own do
                // not trigger a detail request.
                if (isClick) {
                    selectedTime = calendar.getTimeInMillis();
                    fetchDetail();
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });

    }

    @NonNull
    private String formatDate(int year, int month, int day) {
        // Pads month and day to two digits, so (2024, 3, 7) gives "2024-03-07" and (2024, 11, 15)
        // stays "2024-11-15".
        return year + "-" + (String.valueOf(month).length() == 1 ? "0" + month : month) + "-" + (String.valueOf(day).length() == 1 ? "0" + day : day);
    }

    /**
     * The scheme color and the empty Scheme make the calendar draw a mark on that date.
     */
    private com.haibin.calendarview.Calendar createSchemeCalendar(int year, int month, int day, @ColorInt int color) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    /**
     * Moves to day 1 and then to that month's actual maximum day, which accounts for month length
     * and leap years, so any date in February 2024 gives "2024-02-29".
     */
    private String getLastDayOfMonth(Date date) {
        Calendar cale = new GregorianCalendar();
        cale.setTime(date);
        cale.add(Calendar.MONTH, 0);
        cale.set(Calendar.DAY_OF_MONTH, 1);//设置为1号
        //设置1号后，获取该月的最大次序.
        int last = cale.getActualMaximum(Calendar.DATE);
        cale.set(Calendar.DATE, last);
        String lastDay = dateFormat.format(cale.getTime());
        LogUtils.debugWithTag(tag, "getLastDayOfMonth lastDay = " + lastDay);
        return lastDay;
    }

    private String getFirstDayOfMonth(Date date) {
        Calendar cale = new GregorianCalendar();
        cale.setTime(date);
        cale.add(Calendar.MONTH, 0);
        cale.set(Calendar.DAY_OF_MONTH, 1);//设置为1号
        String firstDay = dateFormat.format(cale.getTime());
        LogUtils.debugWithTag(tag, "getFirstDayOfMonth firstDay = " + firstDay);
        return firstDay;
    }

    /**
     * When both counts are zero the chart is made invisible, which keeps its space in the layout,
     * and nothing else is set.
     */
    private void setPieData(ClinicSelectedDayAttendanceDetailRespBean data) {
        int normal = data.getAllOkNum();
        int abNormal = data.getNoAllOkNum();
        boolean isShowNoData = false;
        if (normal == 0 && abNormal == 0) {
            isShowNoData = true;
        }
        binding.clockInChart.setVisibility(isShowNoData ? View.INVISIBLE : View.VISIBLE);
        if (isShowNoData) {
            return;
        }
        binding.clockInChart.setCenterText(buildCenterText(normal, abNormal));
        binding.clockInChart.setCenterTextSize(14f);
        // The first entry holds the normal count and the second the abnormal count, and the color
        // list below pairs with them in that order.
        PieEntry totalEntry = new PieEntry(normal, "正常");
        PieEntry toBeBookEntry = new PieEntry(abNormal, "异常");
        List<PieEntry> entries = new ArrayList<>();
        entries.add(totalEntry);
        entries.add(toBeBookEntry);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setDrawValues(false);

        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#31D09F"));
        colorList.add(Color.parseColor("#FF9928"));
        dataSet.setColors(colorList);

        PieData data1 = new PieData(dataSet);
        binding.clockInChart.setData(data1);
        binding.clockInChart.animateXY(800, 800);
    }

    /**
     * The offsets depend on the fixed text: the normal count starts after the three-character
     * prefix, and the abnormal count starts five characters after it ends, past the suffix, the
     * newline and the second prefix. For normal=12 and abnormal=3 the first span covers 3–5 and
     * the second covers 10–11.
     */
    private SpannableString buildCenterText(int normal, int abnormal) {
        String text = "正常：" + normal + "人\n异常：" + abnormal + "人";
        SpannableString spannableString = new SpannableString(text);
        int start1 = 3;
        int end1 = start1 + String.valueOf(normal).length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.global_black)), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start2 = end1 + 5;
        int end2 = start2 + String.valueOf(abnormal).length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9928")), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void bindDetail(ClinicSelectedDayAttendanceDetailRespBean data) {
        setPieData(data);
        binding.clinicLateItemTv.setTopNum(String.valueOf(data.getGoWorkLateNum()));
        binding.clinicLeaveEarlyItemTv.setTopNum(String.valueOf(data.getOffWorkLateNum()));
        // The not-clocked-in item shows the sum of the missing go-work and off-work counts.
        binding.clinicUnClockInItemTv.setTopNum(String.valueOf((data.getGoWorkNoNum() + data.getOffWorkNoNum())));
        binding.clinicReClockInItemTv.setTopNum(String.valueOf(data.getCardNum()));
        binding.clinicVacationItemTv.setTopNum(String.valueOf(data.getLeaveNum()));
    }

    /**
     * Each day string is split on "-" and needs at least three numeric parts. Blank strings, short
     * strings and numbers that fail to parse are skipped, and the other days are still marked.
     * Keys come from a Calendar with the same date, so duplicate days collapse into one entry.
     */
    private void setSchemeDates(List<UnusualAttendanceDayRespBean> beans) {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (UnusualAttendanceDayRespBean bean : beans) {
            if (!TextUtils.isEmpty(bean.getDay())) {
                try {
                    String[] ymd = bean.getDay().split("-");
                    if (ymd.length >= 3) {
                        int year = Integer.parseInt(ymd[0]);
                        int month = Integer.parseInt(ymd[1]);
                        int day = Integer.parseInt(ymd[2]);
                        com.haibin.calendarview.Calendar calendar = createSchemeCalendar(year, month, day, Color.parseColor("#FF4F28"));
                        map.put(buildSchemeKey(year, month, day), calendar);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Old marks are cleared before the new map is set, so days that are no longer abnormal
        // lose their mark.
        binding.calendarView.clearSchemeDate();
        binding.calendarView.setSchemeDate(map);
    }

    private String buildSchemeKey(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar.toString();
    }

    /**
     * The month entry opens on the first day of the last month scrolled to, or on selectedTime if
     * the month was never changed. The detail entry always opens on selectedTime.
     */
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clinic_clock_in_statistics_month_tv:
                if (selectedYear != -1 && selectedMonth != -1) {
                    String date = selectedYear + "-" + (String.valueOf(selectedMonth).length() == 1 ? "0" + selectedMonth : selectedMonth) + "-01";
                    try {
                        LogUtils.debugWithTag(tag, "date = " + date);
                        Date parseDate = dateFormat.parse(date);
                        ClinicMonthAttendanceActivity.launch(getContext(), parseDate.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    ClinicMonthAttendanceActivity.launch(getContext(), selectedTime);
                }
                break;
            case R.id.clinic_clock_in_detail_tv:
                ClinicClockInDayDetailActivity.launch(getContext(), selectedTime);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps onViewClick so the layout's click bindings can call it once bindVariables has set this
     * fragment on the binding.
     */
    public final com.veldafen.mvvm.binding.command.BindingCommand<View> clickHandler = new com.veldafen.mvvm.binding.command.BindingCommand<>(this::onViewClick);

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(63, this);
    }
}
