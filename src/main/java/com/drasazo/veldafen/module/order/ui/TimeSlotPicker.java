/*
 * Builds a two-column date-and-time picker and reports the chosen slot as one "yyyy-MM-dd HH:mm"
 * string. For each day in the range it lists times from the business start to the business end in
 * steps of `unit` minutes. A day with no remaining slots is dropped. The lists days, dayValues and
 * slots are filled in lockstep, so one picker index addresses the same day in all three. The
 * listener must be set before the user confirms, or the choice is discarded.
 */
package com.drasazo.veldafen.module.order.ui;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 预约/就诊时间选择：左列日期，右列营业时间内按刻度排开的时段，选中后回调 "yyyy-MM-dd HH:mm"
 */
public class TimeSlotPicker {
    /**
     * 可选的天数
     */
    private static final int DAYS = 60;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, because Calendar numbers Sunday as 1 through Saturday
     * as 7.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Formats only the date half of the result; the time half is the slot string itself.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private Function1<String, Unit> onTimeSelectedListener;

    public void setOnTimeSelectedListener(Function1<String, Unit> onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    /**
     * 从今天起可选，今天已过去的时段不可选
     */
    public void show(Activity activity, String businessStart, String businessEnd, int unit) {
        // Uses the default title, starts today, and hides past days and slots already gone by.
        show(activity, businessStart, businessEnd, unit, null, new Date(), false, false);
    }

    /**
     * @param businessStart       第一个时段 "HH:mm"，空时为 00:00
     * @param businessEnd         最后一个时段不晚于它 "HH:mm"，空时为 23:59
     * @param unit                时段间隔（分钟）
     * @param title               标题，null 为“选择时间”
     * @param firstDay            可选的第一天
     * @param pastDaysSelectable  为 true 时 firstDay 之前的 {@link #DAYS} 天也可选
     * @param pastSlotsSelectable 为 false 时当前时刻之前的时段不列出
     */
    public void show(Activity activity, String businessStart, String businessEnd, int unit, String title, Date firstDay,
                     boolean pastDaysSelectable, boolean pastSlotsSelectable) {
        // Example: "09:30" gives 9*60+30 = 570; null, text without ":" or a non-numeric part gives
        // the fallback.
        int startMinute = minuteOfDay(businessStart, 0);
        int endMinute = minuteOfDay(businessEnd, 23 * 60 + 59);
        // Keeps the slot loop advancing: a unit of 0 or less yields one-minute slots instead of
        // looping forever.
        int step = Math.max(1, unit);
        // Read once, so every slot of every day is compared with the same instant.
        long now = System.currentTimeMillis();

        Calendar day = Calendar.getInstance();
        day.setTime(firstDay == null ? new Date() : firstDay);
        if (pastDaysSelectable) {
            // The range then runs from DAYS days before firstDay to DAYS-1 days after it, 2*DAYS
            // days in total.
            day.add(Calendar.DAY_OF_MONTH, -DAYS);
        }
        int dayCount = pastDaysSelectable ? DAYS * 2 : DAYS;

        final List<String> days = new ArrayList<>();
        final List<String> dayValues = new ArrayList<>();
        final List<List<String>> slots = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            List<String> daySlots = new ArrayList<>();
            // The end is inclusive: with start 540 (09:00), end 600 (10:00) and step 30, the slots
            // are 09:00, 09:30 and 10:00. If start is after end, no day gets any slot.
            for (int minute = startMinute; minute <= endMinute; minute += step) {
                Calendar slot = (Calendar) day.clone();
                slot.set(Calendar.HOUR_OF_DAY, minute / 60);
                slot.set(Calendar.MINUTE, minute % 60);
                slot.set(Calendar.SECOND, 0);
                // A slot exactly at the current instant still counts as selectable.
                if (pastSlotsSelectable || slot.getTimeInMillis() >= now) {
                    daySlots.add(String.format(Locale.getDefault(), "%02d:%02d", minute / 60, minute % 60));
                }
            }
            // Skipping a day drops it from all three lists together, so their indexes stay
            // aligned. Today after closing time is one such day.
            if (!daySlots.isEmpty()) {
                dayValues.add(dayFormat.format(day.getTime()));
                days.add(String.format(Locale.getDefault(), "%d月%d日 %s", day.get(Calendar.MONTH) + 1,
                        day.get(Calendar.DAY_OF_MONTH), WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1]));
                slots.add(daySlots);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // With nothing to offer, no picker is shown and the listener is never called.
        if (days.isEmpty()) {
            return;
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            if (onTimeSelectedListener != null) {
                // options1 selects the day and options2 the slot within that day's own list, for
                // example dayValues entry + " " + "09:30".
                onTimeSelectedListener.invoke(dayValues.get(options1) + " " + slots.get(options1).get(options2));
            }
        }).applyDefaultStyle().setTitleText(title == null ? "选择时间" : title).build();
        // A null third list gives two linked columns, with the right column following the day
        // chosen on the left.
        picker.setPicker(days, slots, null);
        picker.show();
    }

    /**
     * "HH:mm" 转为当天的分钟数，无法解析时取默认值
     */
    private static int minuteOfDay(String time, int fallback) {
        if (time == null) {
            return fallback;
        }
        // Parts beyond the second, such as seconds, are ignored. Values are not range-checked, so
        // "9:5" gives 545.
        String[] parts = time.trim().split(":");
        if (parts.length < 2) {
            return fallback;
        }
        try {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
