/*
 * Static date helpers built on Calendar and SimpleDateFormat in the device's default time zone and
 * locale. A fresh formatter is made on each call, so no formatter is shared between threads. Range
 * helpers copy a moment into a Calendar, move it to the range's first or last day, clamp it with
 * startOfDay or endOfDay, and format it. Day comparisons go through daysFromToday.
 */
package com.drasazo.veldafen.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Server times are strings in "yyyy-MM-dd HH:mm:ss"; range helpers return
 * that pattern unless one is passed in. Weeks start on Monday.
 */
public class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Formats with the caller's formatter, so its pattern, zone and locale decide the text.
     */
    public static String millisToString(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatMillis(long millis) {
        return millisToString(millis, getDateFormat(DATE_TIME_PATTERN));
    }

    /**
     * Null for a null date.
     */
    public static String formatDate(Date date, String pattern) {
        return date == null ? null : getDateFormat(pattern).format(date);
    }

    /**
     * Null on a null or unparsable value.
     */
    public static Date parseDate(String value, String pattern) {
        // Empty and null both return null before parsing, and a ParseException also becomes null,
        // so callers cannot tell the two cases apart.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // SimpleDateFormat starts lenient, so out-of-range fields roll over instead of
            // failing, and parse stops at the end of a matching prefix, so trailing text does not
            // fail.
            return getDateFormat(pattern).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rewrites a time string from one pattern into another: "" for null or empty input, the input
     * itself when it does not match fromPattern.
     */
    public static String convertDateFormat(String value, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        Date date = parseDate(value, fromPattern);
        // Never returns null, since a date that parsed always formats.
        return date == null ? value : formatDate(date, toPattern);
    }

    /**
     * Millis of a "yyyy-MM-dd HH:mm:ss" string, or -1 when it is empty or does not parse.
     */
    public static long parseToMillis(String value) {
        Date date = parseDate(value, DATE_TIME_PATTERN);
        return date == null ? -1L : date.getTime();
    }

    /**
     * Compares calendar days, not 24-hour spans, so a time late last night gives -1 even if it was
     * under an hour ago.
     */
    public static boolean isToday(long millis) {
        return daysFromToday(millis) == 0;
    }

    /**
     * False when the value does not parse with the given format.
     */
    public static boolean isToday(String value, SimpleDateFormat format) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return isToday(format.parse(value).getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isYesterday(long millis) {
        return daysFromToday(millis) == -1;
    }

    public static boolean isThisYear(long millis) {
        // The current year is read before the same Calendar is moved to millis, so one object
        // serves both reads.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR) == year;
    }

    /**
     * True for a "yyyy-MM-dd HH:mm:ss" time within the last three days.
     */
    public static boolean isRecentlyCreated(String createTime) {
        // Unparsable or empty input gives -1 and therefore false.
        long millis = parseToMillis(createTime);
        if (millis < 0) {
            return false;
        }
        long age = System.currentTimeMillis() - millis;
        // Three days is 259,200,000 ms. A future time gives a negative age and false, and a time
        // exactly three days old is already excluded.
        return age >= 0 && age < 3L * 24 * 60 * 60 * 1000;
    }

    public static Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    public static Date getNowDate() {
        return new Date();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentTime() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * Start and end of today in the default zone, as DATE_TIME_PATTERN text; endOfDay sets 999 ms,
     * which the pattern drops, so the end reads 23:59:59.
     */
    public static String getTodayStartTime() {
        return format(startOfDay(Calendar.getInstance()), DATE_TIME_PATTERN);
    }

    public static String getTodayEndTime() {
        return format(endOfDay(Calendar.getInstance()), DATE_TIME_PATTERN);
    }

    public static String getCurrentWeekBegin() {
        return getCurrentWeekBegin(DATE_TIME_PATTERN, System.currentTimeMillis());
    }

    public static String getCurrentWeekEnd() {
        return getCurrentWeekEnd(DATE_TIME_PATTERN, System.currentTimeMillis());
    }

    public static String getCurrentWeekBeginText(String pattern) {
        return getCurrentWeekBegin(pattern, System.currentTimeMillis());
    }

    public static String getCurrentWeekEndText(String pattern) {
        return getCurrentWeekEnd(pattern, System.currentTimeMillis());
    }

    /**
     * Monday 00:00:00 of the week holding millis.
     */
    public static String getCurrentWeekBegin(String pattern, long millis) {
        Calendar calendar = calendarOf(millis);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and (d + 5) % 7 counts days since Monday:
        // Monday 2 gives 0, Wednesday 4 gives 2, Sunday 1 gives 6.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // A negative add rolls back across month and year ends, since Calendar carries the borrow
        // into the larger fields.
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return format(startOfDay(calendar), pattern);
    }

    /**
     * Sunday 23:59:59 of the week holding millis.
     */
    public static String getCurrentWeekEnd(String pattern, long millis) {
        Calendar calendar = calendarOf(millis);
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Moving 6 - offset days forward lands on Sunday: from Wednesday, offset 2, it adds 4;
        // from Sunday, offset 6, it adds 0.
        calendar.add(Calendar.DAY_OF_MONTH, 6 - offset);
        return format(endOfDay(calendar), pattern);
    }

    public static String getCurrentMonthBegin() {
        return getCurrentMonthBegin(DATE_TIME_PATTERN, System.currentTimeMillis());
    }

    public static String getCurrentMonthEnd() {
        return getCurrentMonthEnd(DATE_TIME_PATTERN, System.currentTimeMillis());
    }

    public static String getCurrentMonthBegin(String pattern, long millis) {
        Calendar calendar = calendarOf(millis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(startOfDay(calendar), pattern);
    }

    public static String getCurrentMonthEnd(String pattern, long millis) {
        Calendar calendar = calendarOf(millis);
        // getActualMaximum reads the length of that very month, so February gives 28 or 29
        // depending on the year and April gives 30.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(endOfDay(calendar), pattern);
    }

    public static String getCurrentYearBegin() {
        return getCurrentYearBegin(DATE_TIME_PATTERN, System.currentTimeMillis());
    }

    public static String getCurrentYearEnd() {
        return getCurrentYearEnd(DATE_TIME_PATTERN, System.currentTimeMillis());
    }

    public static String getCurrentYearBegin(String pattern, long millis) {
        Calendar calendar = calendarOf(millis);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return format(startOfDay(calendar), pattern);
    }

    public static String getCurrentYearEnd(String pattern, long millis) {
        Calendar calendar = calendarOf(millis);
        // The same approach works for the year: the last day of the year is 365, or 366 in a leap
        // year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return format(endOfDay(calendar), pattern);
    }

    /**
     * 0 for today, -1 for yesterday, 1 for tomorrow.
     */
    private static int daysFromToday(long millis) {
        // Both days are clamped to midnight before subtracting, so the hour of millis plays no
        // part.
        Calendar day = startOfDay(calendarOf(millis));
        Calendar today = startOfDay(Calendar.getInstance());
        long diff = day.getTimeInMillis() - today.getTimeInMillis();
        // Rounding absorbs days of 23 or 25 hours at a daylight-saving change: 23 hours is 0.958
        // of a day and rounds to 1.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Calendar calendarOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static Calendar startOfDay(Calendar calendar) {
        // Mutates and returns the same Calendar, so callers can chain it straight into format.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    private static String format(Calendar calendar, String pattern) {
        return formatDate(calendar.getTime(), pattern);
    }

}
