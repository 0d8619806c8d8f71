// Stand-in for CalendarView (com.haibin.calendarview, a local fork; not served by Maven Central): a week bar over a month grid (or one week row when its CalendarLayout shrinks it); a horizontal swipe turns the month (or week), a tap selects a day, scheme days get a dot in their colour; its content description says the month shown, the chosen day and the marked days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {

    private static final String[] WEEK_NAMES = {"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"};

    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    private Calendar selected = today;
    /** First day (Sunday) of the first row shown. */
    private java.util.Calendar shownStart;
    /** Month shown in month mode (1-based) and its year. */
    private int shownYear;
    private int shownMonth;
    private boolean weekMode;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The custom calendar XML attributes are ignored here, so sizes, colours and the Sunday week
     * start are fixed; the library reads them from attrs.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(14));
        showMonth(today.getYear(), today.getMonth(), false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    turn(vx < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    select(day, true);
                }
                return day != null;
            }
        });
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it has no date range; the library calls it when a
         * tapped day falls outside the set min/max range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    /** Shows and selects today. */
    public void scrollToCurrent() {
        if (weekMode) {
            showWeekOf(today, true);
        } else {
            showMonth(today.getYear(), today.getMonth(), true);
        }
        select(today, false);
    }

    /** Keys are Calendar.toString() of the day. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    /** Called by CalendarLayout: one row (the selected day's week) or the whole month. */
    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        if (weekMode) {
            showWeekOf(selected, true);
        } else {
            showMonth(selected.getYear(), selected.getMonth(), true);
        }
        requestLayout();
    }

    private void showMonth(int year, int month, boolean notify) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        shownStart = c;
        invalidate();
        if (notify && changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void showWeekOf(Calendar day, boolean notify) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        shownStart = c;
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        invalidate();
        if (notify && weekChangeListener != null) {
            List<Calendar> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                week.add(dayAtIndex(i));
            }
            weekChangeListener.onWeekChange(week);
        }
    }

    /** Next (+1) or previous (-1) month, or week in week mode. */
    private void turn(int direction) {
        if (weekMode) {
            java.util.Calendar c = (java.util.Calendar) shownStart.clone();
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            Calendar first = Calendar.of(c);
            int oldMonth = shownMonth;
            showWeekOf(first, true);
            if (oldMonth != first.getMonth() && monthChangeListener != null) {
                monthChangeListener.onMonthChange(first.getYear(), first.getMonth());
            }
        } else {
            int month = shownMonth + direction;
            int year = shownYear;
            if (month < 1) {
                month = 12;
                year--;
            } else if (month > 12) {
                month = 1;
                year++;
            }
            showMonth(year, month, true);
        }
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        if (!weekMode && (day.getYear() != shownYear || day.getMonth() != shownMonth)) {
            showMonth(day.getYear(), day.getMonth(), true);
        }
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private int rows() {
        return weekMode ? 1 : 6;
    }

    private Calendar dayAtIndex(int index) {
        java.util.Calendar c = (java.util.Calendar) shownStart.clone();
        c.add(java.util.Calendar.DAY_OF_MONTH, index);
        return Calendar.of(c);
    }

    private float weekBarHeight() {
        return dp(32);
    }

    private float rowHeight() {
        return dp(48);
    }

    private Calendar dayAt(float x, float y) {
        if (y < weekBarHeight() || getWidth() == 0) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - weekBarHeight()) / rowHeight());
        if (column < 0 || column > 6 || row < 0 || row >= rows()) {
            return null;
        }
        return dayAtIndex(row * 7 + column);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (weekBarHeight() + rowHeight() * rows());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** What the grid shows, for accessibility: "2024年5月，选中5月12日（有标记），标记：3日、12日". */
    private void describe() {
        StringBuilder marked = new StringBuilder();
        for (int i = 0; i < rows() * 7; i++) {
            Calendar day = dayAtIndex(i);
            if ((weekMode || day.getMonth() == shownMonth) && schemes.containsKey(day.toString())) {
                marked.append(marked.length() == 0 ? "" : "、").append(day.getDay()).append("日");
            }
        }
        setContentDescription(shownYear + "年" + shownMonth + "月，选中" + selected.getMonth() + "月" + selected.getDay() + "日（"
                + (schemes.containsKey(selected.toString()) ? "有" : "无") + "标记），" + (marked.length() == 0 ? "无标记" : "标记：" + marked));
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (shownStart != null) {
            describe();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        textPaint.setTextSize(sp(12));
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cellW * i + cellW / 2, weekBarHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        textPaint.setTextSize(sp(15));
        for (int i = 0; i < rows() * 7; i++) {
            Calendar day = dayAtIndex(i);
            float cx = cellW * (i % 7) + cellW / 2;
            float top = weekBarHeight() + rowHeight() * (i / 7);
            float cy = top + rowHeight() / 2;
            boolean inMonth = weekMode || day.getMonth() == shownMonth;
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                fillPaint.setColor(0xFF3F88F5);
                canvas.drawCircle(cx, cy, Math.min(cellW, rowHeight()) * 0.38f, fillPaint);
            }
            textPaint.setColor(isSelected ? Color.WHITE : day.equals(today) ? 0xFF3F88F5 : inMonth ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                fillPaint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + rowHeight() * 0.32f, dp(2.5f), fillPaint);
            }
        }
    }
}
